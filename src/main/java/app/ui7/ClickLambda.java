package app.ui7;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import app.browse.CatalogViewModel;

/**
 * Click handler over the catalogue's view model and one mutable state (the menu's open flag); kind picks the action:
 * 0 and the default send an address to add (connectTo), 1 reads the catalogue again, 2 opens the add-on's settings.
 */
public final class ClickLambda implements nb.a_2 {
    public final int kind;
    public final CatalogViewModel model;
    public final MutableState state;

    public ClickLambda(CatalogViewModel model, MutableState state, int kind) {
        this.kind = kind;
        this.model = model;
        this.state = state;
    }

    // The kind picks which click action runs.
    @Override
    public final Object c() {
        switch (this.kind) {
            case 0:
                // Kind 0 submits the current text as is, whatever it holds.
                String str = (String) this.state.getValue();
                CatalogViewModel viewModel = this.model;
                viewModel.connectTo(str, null);
                return ya.x_2.a;
            case 1:
                // The flag is cleared before confirm runs, so it is already false even if confirm
                // throws.
                FailureReason.setVisible(this.state, false);
                this.model.startDownload();
                return ya.x_2.a;
            case 2:
                FailureReason.setVisible(this.state, false);
                this.model.editSettings();
                return ya.x_2.a;
            default:
                State composeState = this.state;
                // Unlike kind 0, this submits only when wb.m_2.u0 returns false for the current
                // text.
                if (!wb.m_2.u0((String) composeState.getValue())) {
                    String str2 = (String) composeState.getValue();
                    CatalogViewModel viewModel2 = this.model;
                    viewModel2.connectTo(str2, null);
                }
                return ya.x_2.a;
        }
    }
}
