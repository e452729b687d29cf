package keyboard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.browse.BrowseRepository;
import app.browse.CategoryTab;
import app.iptv.IptvList;
import app.ui7.IptvParts;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable content of the phone IPTV screens, by kind: 7 the open list's category tabs (the available categories,
 * the selected one, repository), 8 the remove dialog's confirm button (repository, the list, the pending state).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class SelectionContent implements Function2<Composer, Integer, Unit> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public SelectionContent(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (kind == 7) {
                IptvParts.categoryTabs((List) first, (CategoryTab) second, (BrowseRepository) third, composer, 0);
            } else {
                IptvParts.removeConfirm((BrowseRepository) first, (IptvList) second, (MutableState) third, composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
