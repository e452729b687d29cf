/*
 * Item callback for two lazy lists of channels. Kind 0 renders each channel with the section label
 * "fav", and any other kind uses "all". Both call MultiviewUiKt.showPickItem with the same
 * favorites set, tag, focus requester and callback.
 */
package app.settings;

import app.core.Channel;
import java.util.ArrayList;
import java.util.Set;

public final class SectionLambda implements nb.g_2 {
    public final int kind;
    public final ArrayList items;
    public final Set favorites;
    public final String tag;
    public final androidx.compose.ui.focus.FocusRequester style;
    public final nb.c_2 callback;

    /**
     * Kind is the last argument, and the remaining arguments map in order onto items, favorites,
     * tag, style and callback.
     */
    public SectionLambda(ArrayList arrayList, Set set, String str, androidx.compose.ui.focus.FocusRequester focusRequester, nb.c_2 function1, int i) {
        this.kind = i;
        this.items = arrayList;
        this.favorites = set;
        this.tag = str;
        this.style = focusRequester;
        this.callback = function1;
    }

    @Override
    public final Object f(Object p0, Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0: {
                androidx.compose.foundation.lazy.LazyItemScope items = (androidx.compose.foundation.lazy.LazyItemScope) p0;
                int index = ((Number) p1).intValue();
                b1.u $composer = b1.u.of(p2);
                int $changed = ((Number) p3).intValue();
                int $dirty;
                // Bits 4 or 2 record the scope check, and bits 32 or 16 record $composer.d on the
                // index.
                if (($changed & 6) == 0) {
                    $dirty = ($composer.f(items) ? 4 : 2) | $changed;
                } else {
                    $dirty = $changed;
                }
                if (($changed & 0x30) == 0) {
                    $dirty |= $composer.d(index) ? 32 : 16;
                }
                // Skipped only when dirty & 0x93 equals 146; for example, flags 2 | 16 | 128 skip.
                if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
                    // An index outside items throws IndexOutOfBoundsException, and an element that
                    // is not a Channel throws ClassCastException.
                    Channel item = (Channel) this.items.get(index);
                    // Each branch opens its own group key, here -405864890 and -578582723 in the
                    // default branch, and closes it with p(false).
                    $composer.a0(-405864890);
                    MultiviewUiKt.showPickItem(
                            this.favorites,
                            this.tag,
                            this.style,
                            this.callback,
                            "fav",
                            item,
                            $composer
                    );
                    $composer.p(false);
                } else {
                    $composer.U();
                }
                return ya.x_2.a;
            }
            // Every kind other than 0 lands here and uses the label "all".
            default: {
                androidx.compose.foundation.lazy.LazyItemScope items = (androidx.compose.foundation.lazy.LazyItemScope) p0;
                int index = ((Number) p1).intValue();
                b1.u $composer = b1.u.of(p2);
                int $changed = ((Number) p3).intValue();
                int $dirty;
                if (($changed & 6) == 0) {
                    $dirty = ($composer.f(items) ? 4 : 2) | $changed;
                } else {
                    $dirty = $changed;
                }
                if (($changed & 0x30) == 0) {
                    $dirty |= $composer.d(index) ? 32 : 16;
                }
                if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
                    Channel item = (Channel) this.items.get(index);
                    $composer.a0(-578582723);
                    MultiviewUiKt.showPickItem(
                            this.favorites,
                            this.tag,
                            this.style,
                            this.callback,
                            "all",
                            item,
                            $composer
                    );
                    $composer.p(false);
                } else {
                    $composer.U();
                }
                return ya.x_2.a;
            }
        }
    }
}
