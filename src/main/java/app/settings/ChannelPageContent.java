/*
 * Fills a lazy column with three items in fixed order: title, body and actions. Each wraps a
 * content object in j1.f_2 with its own numeric key. The website URL feeds the title. The WhatsApp
 * number, URL, enabled flag, offer, expired flag and end date feed CineSignInContent. The focus
 * requester, expired flag, SyncManager, view model and two callbacks feed VodSectionContent.
 */
package app.settings;

import app.premium.CineOffer;
import app.premium.SyncManager;
import app.ui7.ScreenContent;

public final class ChannelPageContent implements nb.c_2 {
    public final /* synthetic */ SyncManager $bannerState;
    public final /* synthetic */ boolean $enabled;
    public final /* synthetic */ long $endDateMs;
    public final /* synthetic */ boolean $expired;
    public final /* synthetic */ nb.a_2 $onChangeMac;
    public final /* synthetic */ nb.a_2 $onChangeServer;
    public final /* synthetic */ androidx.compose.ui.focus.FocusRequester $onManage;
    public final /* synthetic */ CineOffer $onRenew;
    public final /* synthetic */ ChannelViewModel $viewModel;
    public final /* synthetic */ String $websiteUrl;
    public final /* synthetic */ String $whatsappNumber;

    public ChannelPageContent(String str, String str2, boolean z10, CineOffer cineOffer, boolean z11, long j10, androidx.compose.ui.focus.FocusRequester refresher, SyncManager syncManager, ChannelViewModel channelViewModel, nb.a_2 function0, nb.a_2 function02) {
        this.$websiteUrl = str;
        this.$whatsappNumber = str2;
        this.$enabled = z10;
        this.$onRenew = cineOffer;
        // The same expired flag goes to both the body and the actions item, so both read one value
        // per instance.
        this.$expired = z11;
        this.$endDateMs = j10;
        this.$onManage = refresher;
        this.$bannerState = syncManager;
        this.$viewModel = channelViewModel;
        this.$onChangeServer = function0;
        this.$onChangeMac = function02;
    }

    @Override // nb.c_2
    public final Object a(Object obj) {
        androidx.compose.foundation.lazy.LazyListScope lazyColumn = (androidx.compose.foundation.lazy.LazyListScope) obj;
        ob.j_2.g(lazyColumn, "$this$LazyColumn");
        // ScreenContent receives only the website URL, with variant 3.
        z.f_2.o(lazyColumn, "title", new j1.f_2(419456489, new ScreenContent(this.$websiteUrl, 3), true), 2);
        z.f_2.o(lazyColumn, "body", new j1.f_2(-1574860576, new CineSignInContent(this.$whatsappNumber, this.$websiteUrl, this.$enabled, this.$onRenew, this.$expired, this.$endDateMs), true), 2);
        z.f_2.o(lazyColumn, "actions", new j1.f_2(-1565090015, new VodSectionContent(this.$onManage, this.$expired, this.$bannerState, this.$viewModel, this.$onChangeServer, this.$onChangeMac), true), 2);
        return ya.x_2.a;
    }
}
