/*
 * Redirects focus in two stages, selected by variant. Variant 1 receives FocusProperties and
 * installs, as the onEnter handler, a variant-0 copy that shares the same requester map and view
 * model. Variant 0 then runs on each enter event, reads the view model's current
 * NavigationDestination and focuses the requester mapped to it.
 */
package app.settings;

import java.util.Map;

public final class FocusPropertiesLambda implements nb.c_2 {
    public final int variant;
    public final Map focusRequesters;
    public final ChannelViewModel viewModel;

    public FocusPropertiesLambda(Map map, ChannelViewModel channelViewModel, int variant) {
        this.variant = variant;
        this.focusRequesters = map;
        this.viewModel = channelViewModel;
    }

    @Override
    public final Object a(Object arg) {
        switch (this.variant) {
            case 0:
                androidx.compose.ui.focus.FocusEnterExitScope direction = (androidx.compose.ui.focus.FocusEnterExitScope) arg;
                ob.j_2.g(direction, "<this>");
                // For any direction other than Enter, focus the requester mapped to the current section.
                if (!TvScreensKit.isEnterDirection(direction)) {
                    // The destination read at call time and the map go to za.w_2.w. The result is
                    // cast to FocusRequester before s1.s_2.b receives it, so a changed screen is
                    // picked up on the next event.
                    s1.s_2.b((androidx.compose.ui.focus.FocusRequester) za.w_2.w((NavigationDestination) this.viewModel.screen.getValue(), this.focusRequesters));
                }
                return ya.x_2.a;
            default:
                androidx.compose.ui.focus.FocusProperties properties = (androidx.compose.ui.focus.FocusProperties) arg;
                ob.j_2.g(properties, "$this$focusProperties");
                // A new variant-0 instance is created each time these properties are applied. It
                // holds the same map and view model as this one.
                properties.setOnEnter(new FocusPropertiesLambda(this.focusRequesters, this.viewModel, 0));
                return ya.x_2.a;
        }
    }
}
