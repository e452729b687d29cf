/*
 * Callback with two behaviours chosen by the stored variant. Variant 0 receives a DisposableEffect
 * scope and returns a b0.v_2 built from 15 and the view model. Any other variant receives an
 * IptvList, shows a message through the view model and returns ya.x_2.a.
 */
package app.settings;

import app.iptv.IptvList;
import tv.ixdelio.app.R;

public final /* synthetic */ class ChannelAddedHandler implements nb.c_2 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ ChannelViewModel viewModel;

    public /* synthetic */ ChannelAddedHandler(ChannelViewModel channelViewModel, int i10) {
        this.variant = i10;
        this.viewModel = channelViewModel;
    }

    @Override // nb.c_2
    public final Object a(Object obj) {
        switch (this.variant) {
            case 0:
                ob.j_2.g((androidx.compose.runtime.DisposableEffectScope) obj, "$this$DisposableEffect");
                return new b0.v_2(15, this.viewModel);
            // Every variant other than 0 lands here, so the argument must be an IptvList or the
            // cast throws.
            default:
                IptvList list = (IptvList) obj;
                ob.j_2.g(list, "it");
                // The list's name fills the format argument of the iptv_added string.
                this.viewModel.showMessage(R.string.iptv_added, new Object[]{list.name});
                return ya.x_2.a;
        }
    }
}
