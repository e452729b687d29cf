/*
 * Keeps one shared AppConfig built from zero, false, empty and newly created parts. It also
 * remembers a LazyItemContext across compositions through RememberHelper, with a
 * ProviderFactory(0) as the provider.
 */
package app.dispatch;

import app.coroutines.AppDispatchers;
import app.media.session.MediaSessionHolder;
import app.state.RememberHelper;
import app.time.FrameClockProvider;
import kotlin.jvm.functions.Function0;
import t.u0;

/** Default values shared by the lazy item state. */
public abstract class AppDefaults {

    /** Default instance built from empty values. */
    public static final AppConfig defaults = new AppConfig(
        null, 0, false, 0.0f, new EmptyMeasureResult(), 0f, false,
        zb.a0_2.b(AppDispatchers.INSTANCE), FrameClockProvider.create(),
        0, new SwitchFunction(1), new SwitchFunction(2),
        za.s_2.k, 0, 0, 0, u0.Vertical, 0, 0
    );

    /** Remembers a {@link LazyItemContext} across compositions. */
    public static LazyItemContext rememberAppState(b1.u composer) {
        b1.u c = composer;
        MediaSessionHolder key = LazyItemContext.sessionKey;

        Object[] keys = new Object[0];

        boolean changed = composer.d(0) | composer.d(0);

        Object r1 = composer.O();
        // A new ProviderFactory(0) is made and stored through c.l0 only when composer.d reports a
        // change or the stored slot is b1.n_2.a. Otherwise the stored provider is reused.
        if (changed || r1 == b1.n_2.a) {
            r1 = new ProviderFactory(0);
            c.l0(r1);
        }
        return (LazyItemContext) RememberHelper.rememberWith(keys, key, (Function0) r1, c, 0);
    }
}
