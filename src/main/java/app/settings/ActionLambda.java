/*
 * Adapts a two-argument callback into a call of TvScreens.showPlaybackStatus for the stored
 * session and modifier. It passes on the composer it receives and a flags value from b1.b_2.E(1),
 * and every mode takes the same path.
 */
package app.settings;

public final class ActionLambda implements nb.e_2 {
    public final int mode;
    public final app.browse.CatalogViewModel session;
    public final androidx.compose.ui.Modifier modifier;

    public ActionLambda(app.browse.CatalogViewModel viewModel, androidx.compose.ui.Modifier modifier, int n, int mode) {
        this.mode = mode;
        this.session = viewModel;
        this.modifier = modifier;
    }

    @Override
    public final Object k(Object composer, Object iValue) {
        int changedFlags;
        int mode = this.mode;
        // iValue must be an Integer, because the cast two lines down throws otherwise; its value
        // is not used.
        b1.u composer2 = b1.u.of(composer);
        ((Integer) iValue).getClass();
        switch (mode) {
            case 0:
                changedFlags = b1.b_2.E(1);
                TvScreens.showPlaybackStatus(this.session, this.modifier, composer2, changedFlags);
                break;
            default:
                changedFlags = b1.b_2.E(1);
                TvScreens.showPlaybackStatus(this.session, this.modifier, composer2, changedFlags);
                break;
        }
        return ya.x_2.a;
    }
}
