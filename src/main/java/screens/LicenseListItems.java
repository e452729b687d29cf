package screens;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.ui6.PlayerUiUtils;
import app.ui6.TileContent;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The licences screen's list: the intro line, then one row per library of the loaded list (a click selects it
 * into the selection state). While the list is still loading (null) only the intro shows. (app/ui6/SkinListBuilder
 * mode 0, still pending, has the same shape and may be its recovered form.)
 */
public final class LicenseListItems implements Function1<LazyListScope, Unit> {
    private final MutableState licenses;
    private final MutableState selected;

    public LicenseListItems(MutableState licenses, MutableState selected) {
        this.licenses = licenses;
        this.selected = selected;
    }

    @Override
    public Unit invoke(LazyListScope scope) {
        scope.item(null, null, (kotlin.jvm.functions.Function3) PlayerUiUtils.lambdaClose);
        List list = (List) licenses.getValue();
        if (list != null) {
            scope.items(list.size(), null, index -> null,
                    (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-1966358421, true, new TileContent(list, selected, 0)));
        }
        return Unit.INSTANCE;
    }
}
