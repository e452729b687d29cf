/*
 * Zero-argument callback whose invoke runs one of two actions picked by variant, casting its five
 * captured objects back in constructor order. Variant 0 either marks a BrowseRepository active or
 * hands a coroutine scope and a new o0.f_2 to zb.a0_2.u. Any other variant sets a ChannelViewModel
 * selection and then clears two pieces of UI state.
 */
package app.ui7;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import app.browse.BrowseRepository;
import app.core.Channel;
import app.settings.ChannelRow;
import app.settings.ChannelViewModel;
import app.settings.FocusTarget;
import app.settings.TvScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Field names fit neither variant. Variant 0 holds a BrowseRepository, a zb.y_2, a State, an
 * x0.v6_2 and a String. Any other variant holds a ChannelViewModel, a Channel, a ChannelRow and
 * two MutableState states. Constructor argument order must match these casts.
 */
public final class DeferredAction2 implements Function0 {
    public final int variant;
    public final Object $channel$inlined;
    public final Object $onVoiceSearch$inlined;
    public final Object $positionLead;
    public final Object $scope$inlined;
    public final Object $supportInfo$inlined;

    /**
     * Arguments land in fields by position: obj goes to $scope$inlined, obj2 to $channel$inlined,
     * obj3 to $onVoiceSearch$inlined, obj4 to $positionLead and obj5 to $supportInfo$inlined. A
     * different order makes a cast in invoke throw ClassCastException.
     */
    public DeferredAction2(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.variant = i;
        this.$scope$inlined = obj;
        this.$channel$inlined = obj2;
        this.$onVoiceSearch$inlined = obj3;
        this.$positionLead = obj4;
        this.$supportInfo$inlined = obj5;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                BrowseRepository browseRepository = (BrowseRepository) this.$scope$inlined;
                kotlinx.coroutines.CoroutineScope plus_details = (kotlinx.coroutines.CoroutineScope) this.$channel$inlined;
                State selectedItem = (State) this.$onVoiceSearch$inlined;
                androidx.compose.material3.SnackbarHostState hostState = (androidx.compose.material3.SnackbarHostState) this.$positionLead;
                String message = (String) this.$supportInfo$inlined;
                // A true Boolean in selectedItem only calls setActive(true). A false value takes
                // the other branch and leaves the repository untouched.
                if (((Boolean) selectedItem.getValue()).booleanValue()) {
                    browseRepository.setActive(true);
                } else {
                    zb.a0_2.u(plus_details, null, new o0.f_2(hostState, message, null, 2), 3);
                }
                return Unit.INSTANCE;
            default:
                ChannelViewModel mainViewModel = (ChannelViewModel) this.$scope$inlined;
                Channel channel = (Channel) this.$channel$inlined;
                ChannelRow firstRow = (ChannelRow) this.$onVoiceSearch$inlined;
                MutableState showPinEntry$delegate = (MutableState) this.$positionLead;
                MutableState selectedChannel$delegate = (MutableState) this.$supportInfo$inlined;
                // The focus target pairs channel.id with firstRow.key. The selection is set before
                // showPinEntry is switched off and selectedChannel is cleared to null.
                mainViewModel.setSelection(new FocusTarget(channel.id, firstRow.key));
                TvScreens.setBooleanState(showPinEntry$delegate, false);
                selectedChannel$delegate.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
