/*
 * Holds the arguments of a save-status, save-button or action-button composable and calls it again
 * with a given composer. invoke takes the composer and an Integer and dispatches on kind. The
 * first constructor takes kind from the caller and stores a CatalogViewModel and a VodRef. The
 * second fixes kind 4 and stores a label String and an ImageVector in the same Object fields.
 */
package app.ui7;

import app.browse.CatalogViewModel;
import app.settings.TvScreens;
import androidx.compose.runtime.Composer;
import app.state.ComposerUtils;
import app.vod.VodRef;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import lang.Unit;

public final class ComposeRenderer implements Function2 {
    public final int kind;
    public final Object target;
    public final boolean flag;
    public final Object modifier;
    public final Function0 callback;
    public final int changed;
    public final int changed2;

    /**
     * Kinds 0 and 1 both reach VodSaveStatus, and kinds 2 and 3 both reach VodSaveButton. Any
     * other value takes the ActionButton branch, which casts target to String.
     */
    public ComposeRenderer(CatalogViewModel catalogViewModel, VodRef vodRef, boolean flag, Function0 callback, int changed, int changed2, int kind) {
        this.kind = kind;
        this.target = catalogViewModel;
        this.modifier = vodRef;
        this.flag = flag;
        this.callback = callback;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj2).getClass();
                // Bit 0 is set on the stored changed bits before ComposerUtils.updateChangedFlags;
                // changed2 is passed through unchanged.
                BellebexScreensKt.VodSaveStatus((CatalogViewModel) this.target, (VodRef) this.modifier, this.flag, this.callback, (Composer) obj, ComposerUtils.updateChangedFlags(this.changed | 1), this.changed2);
                break;
            case 1:
                ((Integer) obj2).getClass();
                BellebexScreensKt.VodSaveStatus((CatalogViewModel) this.target, (VodRef) this.modifier, this.flag, this.callback, (Composer) obj, ComposerUtils.updateChangedFlags(this.changed | 1), this.changed2);
                break;
            case 2:
                ((Integer) obj2).getClass();
                TvScreens.VodSaveButton((CatalogViewModel) this.target, (VodRef) this.modifier, this.flag, this.callback, (Composer) obj, ComposerUtils.updateChangedFlags(this.changed | 1), this.changed2);
                break;
            case 3:
                ((Integer) obj2).getClass();
                TvScreens.VodSaveButton((CatalogViewModel) this.target, (VodRef) this.modifier, this.flag, this.callback, (Composer) obj, ComposerUtils.updateChangedFlags(this.changed | 1), this.changed2);
                break;
            default:
                ((Integer) obj2).getClass();
                TvScreens.ActionButton((String) this.target, this.flag, (androidx.compose.ui.graphics.vector.ImageVector) this.modifier, this.callback, (Composer) obj, ComposerUtils.updateChangedFlags(this.changed | 1), this.changed2);
                break;
        }
        return Unit.INSTANCE;
    }

    public ComposeRenderer(String str, boolean z, androidx.compose.ui.graphics.vector.ImageVector iconVector, Function0 function0, int i, int i2) {
        this.kind = 4;
        this.target = str;
        this.flag = z;
        this.modifier = iconVector;
        this.callback = function0;
        this.changed = i;
        this.changed2 = i2;
    }
}
