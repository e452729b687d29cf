/*
 * Captures one SkinTile call's skin, selection, unlock state, click callback and change flags, and
 * replays that call whenever the composition runtime invokes it with a composer.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import app.ui6.Skin;

/** Restart block of AccountScreenKt.SkinTile: composes it again with the same arguments. */
public final class SkinTileLambda implements Function2<Composer, Integer, Unit> {
    public final Skin skin;
    public final boolean selected;
    public final boolean unlocked;
    public final Function0 onClick;
    public final int changed;

    public SkinTileLambda(Skin skin, boolean selected, boolean unlocked, Function0 onClick, int changed) {
        this.skin = skin;
        this.selected = selected;
        this.unlocked = unlocked;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The Integer passed in is ignored; the saved flags get bit 1 set first, so 4 becomes 5,
        // before updateChangedFlags sees them.
        AccountScreenKt.SkinTile(skin, selected, unlocked, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
