/*
 * Bundles fixed references to settings, a store and a listener, fixed at construction, along with
 * a per-instance queue and a class-wide logger.
 */
package app.secure;

import java.util.EnumSet;

import t9.x_2;

public final class PlaybackContext {

    public static final vd.b_2 logger = vd.d_2.b(PlaybackContext.class);

    public final PageState settings;
    public final la.b_2 store;
    public final PlaybackListener listener;

    public final c5.h_2 queue = new c5.h_2();

    public PlaybackContext(PageState settings, la.b_2 store, PlaybackListener listener) {
        EnumSet.noneOf(x_2.class);
        this.settings = settings;
        this.store = store;
        this.listener = listener;
    }
}
