/*
 * Callback that calls TvScreens.showNotice with the captured view model and modifier and the
 * composer taken from its first argument. Both variant branches make the identical call with
 * b1.b_2.E(1) as flags, so the variant never changes the outcome.
 */
package app.settings;

public final /* synthetic */ class ScreenWrapper implements nb.e_2 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ ChannelViewModel viewModel;
    public final /* synthetic */ androidx.compose.ui.Modifier modifier;

    public /* synthetic */ ScreenWrapper(ChannelViewModel channelViewModel, androidx.compose.ui.Modifier modifier, int i10, int i11) {
        this.variant = i11;
        this.viewModel = channelViewModel;
        this.modifier = modifier;
    }

    @Override // nb.e_2
    public final Object k(Object obj, Object obj2) {
        b1.u composer = b1.u.of(obj);
        ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                int iE = b1.b_2.E(1);
                TvScreens.showNotice(this.viewModel, this.modifier, composer, iE);
                return ya.x_2.a;
            default:
                int iE2 = b1.b_2.E(1);
                TvScreens.showNotice(this.viewModel, this.modifier, composer, iE2);
                return ya.x_2.a;
        }
    }
}
