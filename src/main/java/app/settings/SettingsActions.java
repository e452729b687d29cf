/*
 * Wraps single view-model operations as no-argument callbacks for the settings screens. Kind picks
 * a refresh, raising the loading flag, switching screen or page, or reading the normalized search
 * query.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import ya.Unit;

/* Settings screen actions on the view model; kind selects the action. */
public final class SettingsActions implements Function0 {
    public final ChannelViewModel viewModel;
    public final int kind;

    public SettingsActions(ChannelViewModel channelViewModel, int kind) {
        this.kind = kind;
        this.viewModel = channelViewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // Kinds 0, 2 and 4 all do the same refresh.
                this.viewModel.refresh();
                return Unit.INSTANCE;
            }
            case 1: {
                ChannelViewModel channelViewModel = this.viewModel;
                // The loading flag is raised only while playback has a current item; otherwise
                // this kind does nothing.
                if (channelViewModel.getPlaybackUiState().current != null) {
                    channelViewModel.isLoading.setValue(true);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                this.viewModel.refresh();
                return Unit.INSTANCE;
            }
            case 3: {
                NavigationDestination navigationDestination = NavigationDestination.SETTINGS;
                this.viewModel.screen.setValue(navigationDestination);
                return Unit.INSTANCE;
            }
            case 4: {
                this.viewModel.refresh();
                return Unit.INSTANCE;
            }
            case 5: {
                // Unlike the other kinds, this one returns a value: the current query passed
                // through TvScreensUi.normalize.
                return TvScreensUi.normalize((String) this.viewModel.query.getValue());
            }
            case 6: {
                Section section = Section.SKINS;
                this.viewModel.page.setValue(section);
                return Unit.INSTANCE;
            }
            default: {
                // Every kind above 6, and any negative kind, opens the ACCOUNT page.
                Section section2 = Section.ACCOUNT;
                this.viewModel.page.setValue(section2);
                return Unit.INSTANCE;
            }
        }
    }
}
