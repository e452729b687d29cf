/*
 * Zero-argument callback whose id picks one fixed action on a single MutableState: write 0, flip a
 * Boolean, write TRUE, FALSE or null, run a Function0 held in the state, or set it through
 * BellebexScreensKt.setFlag. Many ids share the same action, so callers differ only in the number
 * they pass. Only id 14 returns something other than Unit.
 */
package app.ui7;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateSetter implements Function0 {

    public final int $r8$classId;
    public final androidx.compose.runtime.MutableState state;

    /**
     * The id is not checked; any value outside 0 to 28 falls to the default branch and writes
     * TRUE.
     */
    public /* synthetic */ StateSetter(androidx.compose.runtime.MutableState state, int i2) {
        this.$r8$classId = i2;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch ($r8$classId) {
            // Writes the Integer 0, so the state used with this id holds a number rather than a
            // Boolean.
            case 0:
                this.state.setValue(0);
                return Unit.INSTANCE;
            // Reads, negates and writes back, so FALSE becomes TRUE; the value must be a non-null
            // Boolean, or the cast or unboxing throws.
            case 1: {
                androidx.compose.runtime.MutableState state = this.state;
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return Unit.INSTANCE;
            }
            case 2:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 12:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // The state must hold a Function0; a null value passes the cast and then throws a
            // NullPointerException on invoke.
            case 13:
                ((Function0) this.state.getValue()).invoke();
                return Unit.INSTANCE;
            // Makes the same call as id 13, but returns Boolean.TRUE instead of Unit.
            case 14:
                ((Function0) this.state.getValue()).invoke();
                return Boolean.TRUE;
            case 15:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 16:
                this.state.setValue(null);
                return Unit.INSTANCE;
            // ScaffoldContent uses this id as the navigation bar's close action, which turns
            // $showSettings off.
            case 17:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 18:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 19:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 20:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 21:
                // Ids 21 and 22 write through BellebexScreensKt.setFlag rather than setValue.
                BellebexScreensKt.setFlag(this.state, true);
                return Unit.INSTANCE;
            case 22:
                BellebexScreensKt.setFlag(this.state, false);
                return Unit.INSTANCE;
            case 23:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 24:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 25:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 26:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 27:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 28:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // Covers ids 29 and above and all negative ids.
            default:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
