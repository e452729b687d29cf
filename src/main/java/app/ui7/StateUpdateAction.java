/*
 * Carries a kind and three captured objects, and on c either forwards them to a callback, updates
 * a Compose MutableState, or starts a catalog coroutine. The three-argument constructor always
 * builds kind 1 from a channel, a list and a state. The four-argument one stores source, value and
 * state in that order for any kind. Every cast depends on kind, so the objects passed in must
 * match the kind chosen, or c throws a ClassCastException.
 */
package app.ui7;

import app.browse.BrowseRepository;
import app.browse.CatalogViewModel;
import app.core.Channel;
import app.core.Programme;
import app.iptv.Season;
import java.util.List;
import app.settings.IptvScreenKt;
import app.settings.TvGuideScreenKt;
import app.coroutine.ResumeLambda;
import app.vod.VodCatalog;
import app.vod.VodEntry;
import app.vod.VodRef;
import app.vod.VodSaved;

public final class StateUpdateAction implements nb.a_2 {
    public final int kind;
    public final Object value;
    public final Object source;
    public final Object state;

    public StateUpdateAction(Channel channel, List list, androidx.compose.runtime.MutableState mutableState) {
        this.kind = 1;
        this.value = channel;
        this.source = list;
        this.state = mutableState;
    }

    public StateUpdateAction(Object obj, Object obj2, Object obj3, int i10) {
        this.kind = i10;
        this.source = obj;
        this.value = obj2;
        this.state = obj3;
    }

    @Override
    public final Object c() {
        Object obj = this.state;
        Object obj2 = this.value;
        Object obj3 = this.source;
        switch (this.kind) {
            case 0:
                ((nb.e_2) obj3).k((Channel) obj2, (Programme) obj);
                break;
            case 1:
                // Marks the state when the channel is the last one of the list
                if (ob.j_2.c((Channel) obj2, za.l_2.l0((List) obj3))) {
                    androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) obj;
                    float f = TvGuideScreenKt.DP_PER_MINUTE;
                    mutableState.setValue(Boolean.TRUE);
                }
                break;
            case 2: {
                // Kind 2 clears the boolean state first, then writes the season's number into
                // selectedSeason on the repository.
                androidx.compose.runtime.MutableState mutableState2 = (androidx.compose.runtime.MutableState) obj;
                List list = IptvScreenKt.PRIMARY_SWATCHES;
                mutableState2.setValue(Boolean.FALSE);
                BrowseRepository browseRepository = (BrowseRepository) obj3;
                Integer number = ((Season) obj2).number;
                browseRepository.selectedSeason.setValue(number);
                break;
            }
            case 3: {
                CatalogViewModel catalogViewModel = (CatalogViewModel) obj3;
                // pendingTitle is set even when there is no current catalog. The coroutine is
                // launched on the view model's scope only when currentCatalog() is non-null, with
                // ResumeLambda tag 15.
                catalogViewModel.pendingTitle = (String) obj2;
                VodRef vodRef = ((VodSaved) obj).ref;
                VodCatalog currentItem = catalogViewModel.currentCatalog();
                if (currentItem != null) {
                    zb.a0_2.u(catalogViewModel.scope, null, new ResumeLambda(vodRef, catalogViewModel, currentItem, null, 15), 3);
                }
                break;
            }
            // Any kind other than 0 to 3 lands here. It follows the same steps as kind 3, but
            // state is a VodEntry and the ResumeLambda tag is 16.
            default: {
                CatalogViewModel catalogViewModel2 = (CatalogViewModel) obj3;
                catalogViewModel2.pendingTitle = (String) obj2;
                VodEntry vodEntry = (VodEntry) obj;
                VodCatalog currentItem2 = catalogViewModel2.currentCatalog();
                if (currentItem2 != null) {
                    zb.a0_2.u(catalogViewModel2.scope, null, new ResumeLambda(vodEntry, catalogViewModel2, currentItem2, null, 16), 3);
                }
                break;
            }
        }
        return ya.x_2.a;
    }
}
