package app.ui7;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable content of the phone IPTV screens over one state, by kind: 11 the add form's source-type tabs (the
 * SourceType state), 12 the remove dialog's dismiss button (the pending-removal state).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class IptvFormContent implements Function2<Composer, Integer, Unit> {
    public final MutableState state;
    public final int kind;

    public IptvFormContent(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (kind == 11) {
                IptvParts.sourceTabs(state, composer, 0);
            } else {
                IptvParts.removeDismiss(state, composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
