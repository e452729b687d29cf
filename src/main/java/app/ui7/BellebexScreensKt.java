/*
 * Gives Java callers fixed entry points to the phone screens' composables and shared labels. Each
 * static method reorders its arguments into the order that the drawing function in BellebexPages,
 * CatalogPages, ContinueWatchingRow, PhoneScreens or BellebexUi takes. Where the caller's mask
 * asks for it, the method swaps in a default, and it passes on only the lowest bit of changed. The
 * static ComposableLambda fields wrap the label and icon blocks from BellebexUi, plus
 * ButtonContent and MenuIconLambda instances, once when the class loads, so every caller shares
 * the same instances. The IPTV methods at the end route through the other wrappers rather than
 * calling the drawing code directly.
 */
package app.ui7;

import addons2.AddonSetting;
import android.app.Activity;
import android.content.Context;
import android.view.Display;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import app.bellebex.Library;
import app.browse.CatalogViewModel;
import app.browse.PageState;
import app.browse.ServerStatus;
import app.browse.VodEpisode;
import app.core.Channel;
import app.core.MediaType;
import app.core.NowNext;
import app.core.PlaybackState2;
import app.torbevo.ListViewModel;
import app.torbevo.Show;
import app.torbevo.SignIn;
import app.vod.SourceErrorReason;
import app.vod.TraktSyncManager;
import app.vod.VodEntry;
import app.vod.VodRef;
import app.vod.VodTitle;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The phone screens as the rest of the app calls them: each member hands its arguments, in the
 * order its callers use, to the composable that draws it (BellebexUi, BellebexPages, VodPages,
 * PhoneScreens). A $default mask picks the default for each parameter whose bit is set.
 */
public final class BellebexScreensKt {
    /** True while the video shows on a second screen (set by ExternalVideo). */
    public static boolean initialized;

    /**
     * Every member is static; the private constructor keeps the class from being instantiated.
     */
    private BellebexScreensKt() {
    }

    /**
     * Turns a label or icon block into the ComposableLambda type the fields hold. key becomes the
     * lambda's composition key, so each field below is given its own key, counting down from -1000
     * to -1069.
     */
    private static ComposableLambda lambda(int key, Object block) {
        // A Kotlin composable lambda value is already a ComposableLambda (wrapping it again fails: the runtime's
        // ComposableLambdaImpl casts its block to a FunctionN that it does not implement itself).
        if (block instanceof ComposableLambda) {
            return (ComposableLambda) block;
        }
        // Anything that is not already a ComposableLambda is wrapped with tracked set to false.
        // Each wrapper sits in a static final field and its block is never replaced afterwards.
        return ComposableLambdaKt.composableLambdaInstance(key, false, block);
    }

    /**
     * Returns Modifier.Companion, the empty modifier, when the caller's mask has the given bit set
     * or modifier is null; otherwise it returns the modifier unchanged. With mask 6 and bit 2, 6 &
     * 2 = 2, so the default is taken even though a modifier was passed. With mask 0 and bit 0 the
     * mask test is always false, so only a null modifier is replaced.
     */
    private static Modifier orDefault(Modifier modifier, int mask, int bit) {
        return (mask & bit) != 0 || modifier == null ? Modifier.Companion : modifier;
    }

    /**
     * Each field is built once, during class initialization. The BellebexUi getters return the
     * Kotlin top-level lambdas from BellebexUi.kt. ButtonContent and MenuIconLambda instances are
     * wrapped as constructed, with their integer argument passed through unchanged.
     */
    public static final ComposableLambda telegramLabel = lambda(-1000, BellebexUi.getTelegramLabel());
    public static final ComposableLambda signInLabel = lambda(-1001, BellebexUi.getSignInLabel());
    /**
     * accessCodeLabel, linkingModeLabel and qrModeLabel are built from equal ButtonContent
     * arguments, yet each gets its own wrapper and key.
     */
    public static final ComposableLambda accessCodeLabel = lambda(-1002, new ButtonContent(6));
    public static final ComposableLambda signOutLabel = lambda(-1003, new ButtonContent(0));
    public static final ComposableLambda deleteLabel = lambda(-1004, new ButtonContent(1));
    public static final ComposableLambda linkingModeLabel = lambda(-1005, new ButtonContent(6));
    public static final ComposableLambda qrModeLabel = lambda(-1006, new ButtonContent(6));
    public static final ComposableLambda qrSecondaryLabel = lambda(-1007, new ButtonContent(7));
    public static final ComposableLambda openHereLabel = lambda(-1008, new ButtonContent(5));
    public static final ComposableLambda codeEnterLabel = lambda(-1009, BellebexUi.getCodeEnterLabel());
    public static final ComposableLambda codeBackLabel = lambda(-1010, new ButtonContent(2));
    public static final ComposableLambda codeFieldLabel = lambda(-1011, BellebexUi.getCodeFieldLabel());
    public static final ComposableLambda telegramAgainLabel = lambda(-1012, new ButtonContent(8));
    public static final ComposableLambda telegramSecondaryLabel = lambda(-1013, new ButtonContent(9));
    public static final ComposableLambda telegramTertiaryLabel = lambda(-1014, new ButtonContent(4));
    public static final ComposableLambda syncLabel = lambda(-1015, BellebexUi.getSyncLabel());
    public static final ComposableLambda activateLabel = lambda(-1016, BellebexUi.getActivateLabel());
    public static final ComposableLambda recoveryLabel = lambda(-1017, new ButtonContent(11));
    public static final ComposableLambda activateDialogTitle = lambda(-1018, BellebexUi.getActivateDialogTitle());
    public static final ComposableLambda activateDialogText = lambda(-1019, BellebexUi.getActivateDialogText());
    public static final ComposableLambda deleteDialogTitle = lambda(-1020, BellebexUi.getDeleteDialogTitle());
    public static final ComposableLambda activateConfirmContent = lambda(-1021, new ButtonContent(3));
    public static final ComposableLambda removeConfirmContent = lambda(-1022, BellebexUi.getRemoveConfirmContent());
    public static final ComposableLambda exitDialogTitle = lambda(-1023, BellebexUi.getExitDialogTitle());
    public static final ComposableLambda Footer = lambda(-1024, BellebexUi.getFooter());
    public static final ComposableLambda searchLabel = lambda(-1025, new MenuIconLambda(1));
    public static final ComposableLambda searchPlaceholder = lambda(-1026, BellebexUi.getSearchPlaceholder());
    public static final ComposableLambda MoreIcon = lambda(-1027, new MenuIconLambda(5));
    public static final ComposableLambda MoreLabel = lambda(-1028, new MenuIconLambda(6));
    public static final ComposableLambda moviesTabText = lambda(-1029, BellebexUi.getMoviesTabText());
    public static final ComposableLambda seriesTabText = lambda(-1030, BellebexUi.getSeriesTabText());
    public static final ComposableLambda handleUpperW = lambda(-1031, new ButtonContent(25));
    public static final ComposableLambda channelActionLabel = lambda(-1032, BellebexUi.getChannelActionLabel());
    public static final ComposableLambda liveActionLabel = lambda(-1033, BellebexUi.getLiveActionLabel());
    public static final ComposableLambda vodActionLabel = lambda(-1034, BellebexUi.getVodActionLabel());
    public static final ComposableLambda vodButtonContent = lambda(-1035, BellebexUi.getVodButtonContent());
    public static final ComposableLambda iconButtonContent = lambda(-1036, BellebexUi.getIconButtonContent());
    public static final ComposableLambda filledIconButtonContent = lambda(-1037, BellebexUi.getFilledIconButtonContent());
    public static final ComposableLambda refreshIconContent = lambda(-1038, BellebexUi.getRefreshIconContent());
    public static final ComposableLambda refreshContent = lambda(-1039, new MenuIconLambda(8));
    public static final ComposableLambda signOutContent = lambda(-1040, new MenuIconLambda(9));
    public static final ComposableLambda CloseButtonContent = lambda(-1041, new MenuIconLambda(3));
    public static final ComposableLambda catalogActionContent = lambda(-1042, new MenuIconLambda(21));
    public static final ComposableLambda NowPlayingTitleLambda = lambda(-1043, BellebexUi.getNowPlayingTitleLambda());
    public static final ComposableLambda playbackButtonContent = lambda(-1044, BellebexUi.getPlaybackButtonContent());
    public static final ComposableLambda voiceIcon = lambda(-1045, BellebexUi.getVoiceIcon());
    public static final ComposableLambda bodyStyle = lambda(-1046, BellebexUi.getBodyStyle());
    public static final ComposableLambda backButtonContent = lambda(-1047, new MenuIconLambda(4));
    public static final ComposableLambda tracksButtonContent = lambda(-1048, BellebexUi.getTracksButtonContent());
    public static final ComposableLambda handleUpperB1 = lambda(-1049, BellebexUi.getHandleUpperB1());
    public static final ComposableLambda handleUpperC1 = lambda(-1050, BellebexUi.getHandleUpperC1());
    public static final ComposableLambda railHeader = lambda(-1051, BellebexUi.getRailHeader());
    public static final ComposableLambda loadingContent = lambda(-1052, BellebexUi.getLoadingContent());
    public static final ComposableLambda emptyContent = lambda(-1053, BellebexUi.getEmptyContent());
    public static final ComposableLambda SearchLeadingIcon = lambda(-1054, BellebexUi.getSearchLeadingIcon());
    public static final ComposableLambda durationProgress = lambda(-1055, BellebexUi.getDurationProgress());
    public static final ComposableLambda externalRemoteStyle = lambda(-1056, BellebexUi.getExternalRemoteStyle());
    public static final ComposableLambda contentLambdaE = lambda(-1057, new ButtonContent(14));
    public static final ComposableLambda handleUpperF = lambda(-1058, new ButtonContent(15));
    public static final ComposableLambda emptyGridContent = lambda(-1059, BellebexUi.getEmptyGridContent());
    public static final ComposableLambda loadingGridContent = lambda(-1060, BellebexUi.getLoadingGridContent());
    public static final ComposableLambda formBackIcon = lambda(-1061, new MenuIconLambda(12));
    public static final ComposableLambda seriesBackIcon = lambda(-1062, new MenuIconLambda(13));
    public static final ComposableLambda closeIcon = lambda(-1063, BellebexUi.getCloseIcon());
    public static final ComposableLambda guideCloseIcon = lambda(-1064, BellebexUi.getGuideCloseIcon());
    public static final ComposableLambda guideIcon = lambda(-1065, new MenuIconLambda(11));
    public static final ComposableLambda guideLabel = lambda(-1066, new MenuIconLambda(10));
    public static final ComposableLambda refreshIcon = lambda(-1067, new MenuIconLambda(17));
    public static final ComposableLambda pickFileLabel = lambda(-1068, BellebexUi.getPickFileLabel());
    public static final ComposableLambda addButtonContent = lambda(-1069, BellebexUi.getAddButtonContent());

    /**
     * Hands the context to BellebexUi.findActivity, which walks the wrapper chain; the caller gets
     * null when no Activity is found on it.
     */
    public static Activity findActivity(Context context) {
        return BellebexUi.findActivity(context);
    }

    /**
     * Assigning the value goes through the Compose state, so composables reading that state
     * recompose.
     */
    public static void setFlag(MutableState state, boolean value) {
        BellebexUi.setFlag(state, value);
    }

    /**
     * Reading inside a composable subscribes it to later changes of the state.
     */
    public static boolean readBoolean(MutableState state) {
        return BellebexUi.readBoolean(state);
    }

    /**
     * Maps a VOD source error reason to a string resource id through CatalogPages.
     */
    public static int vodErrorStringRes(SourceErrorReason reason) {
        return CatalogPages.vodErrorStringRes(reason);
    }

    /**
     * Calls the composable formatter with 0 as its changed flags. The text depends only on value,
     * so 2f gives "2×" and 0.75f gives "0.75×".
     */
    public static String formatMultiplier(float value, Composer composer) {
        return BellebexUi.formatMultiplier(value, composer, 0);
    }

    // ---- Bellebex ----

    public static void BellebexScreen(PlaybackViewModel state, Modifier modifier, boolean handleBack, Composer composer, int changed, int mask) {
        // Bit 2 of mask swaps in the default modifier, and bit 4 forces handleBack to true. With
        // mask 4, a false handleBack becomes true while the given modifier is kept. As in every
        // wrapper here, changed & 1 keeps only the lowest bit; the higher bits, which Compose ties
        // to parameter positions, are dropped.
        BellebexPages.BellebexScreen(state, orDefault(modifier, mask, 2), (mask & 4) != 0 || handleBack, composer, changed & 1);
    }

    /**
     * This wrapper and the BellebexPages ones that follow it take no mask. Every argument is
     * forwarded as given, in the same order.
     */
    public static void HomeContent(ListViewModel model, Library library, Composer composer, int changed) {
        BellebexPages.HomeContent(model, library, composer, changed & 1);
    }

    public static void showBellebexMagnets(ListViewModel model, Library library, Composer composer, int changed) {
        BellebexPages.showBellebexMagnets(model, library, composer, changed & 1);
    }

    public static void bellebexShows(ListViewModel model, Library library, Composer composer, int changed) {
        BellebexPages.bellebexShows(model, library, composer, changed & 1);
    }

    /**
     * The selected Show is forwarded as the page's key argument next to the shared ListViewModel.
     */
    public static void showBellebexShow(ListViewModel model, Show key, Composer composer, int changed) {
        BellebexPages.showBellebexShow(model, key, composer, changed & 1);
    }

    public static void showBellebexSignIn(ListViewModel model, Composer composer, int changed) {
        BellebexPages.showBellebexSignIn(model, composer, changed & 1);
    }

    /**
     * The SignIn value is handed on unchanged for the PIN page to draw.
     */
    public static void bellebexPinPage(ListViewModel model, SignIn signIn, Composer composer, int changed) {
        BellebexPages.bellebexPinPage(model, signIn, composer, changed & 1);
    }

    /**
     * Arguments arrive in a different order from the one BellebexPages.showBellebexVideos takes,
     * which is title, videos, model, icon, showLabels. This method rebuilds that order, and the
     * composer comes next.
     */
    public static void showBellebexVideos(int changed, int mask, ImageVector icon, Composer composer, String title, List videos, ListViewModel model, boolean showLabels) {
        BellebexPages.showBellebexVideos(title, videos, model, icon, showLabels, composer, changed & 1);
    }

    /**
     * The icon, label, count text, click callback and test tag are forwarded in the same order.
     */
    public static void sectionRow(ImageVector icon, String label, String count, Function0 onClick, String tag, Composer composer, int changed) {
        BellebexPages.sectionRow(icon, label, count, onClick, tag, composer, changed & 1);
    }

    /**
     * Same shape as sectionRow, with a subtitle in place of the count.
     */
    public static void showBellebexInfoRow(ImageVector icon, String title, String subtitle, Function0 onClick, String tag, Composer composer, int changed) {
        BellebexPages.showBellebexInfoRow(icon, title, subtitle, onClick, tag, composer, changed & 1);
    }

    public static void BellebexItem(String text, Function0 onClick, Composer composer, int changed) {
        BellebexPages.BellebexItem(text, onClick, composer, changed & 1);
    }

    public static void BellebexLabel(String text, Composer composer, int changed) {
        BellebexPages.BellebexLabel(text, composer, changed & 1);
    }

    /**
     * changed and mask come first in this signature. Bit 2 defaults the modifier, which is the
     * second of title, modifier and onDismiss in BellebexPages' order.
     */
    public static void BackTopBar(int changed, int mask, Composer composer, String title, Modifier modifier, Function0 onDismiss) {
        BellebexPages.BackTopBar(title, orDefault(modifier, mask, 2), onDismiss, composer, changed & 1);
    }

    /**
     * Same argument handling as BackTopBar: bit 2 defaults the modifier, and title and onDismiss
     * pass through.
     */
    public static void MessageWithAction(int changed, int mask, Composer composer, String title, Modifier modifier, Function0 onDismiss) {
        BellebexPages.MessageWithAction(title, orDefault(modifier, mask, 2), onDismiss, composer, changed & 1);
    }

    // ---- VOD ----

    public static void showPlaybackState(PlaybackViewModel state, Modifier modifier, boolean handleBack, Composer composer, int changed, int mask) {
        // Same defaults as BellebexScreen (bit 2 for the modifier, bit 4 forcing handleBack to
        // true), but drawn by CatalogPages.
        CatalogPages.showPlaybackState(state, orDefault(modifier, mask, 2), (mask & 4) != 0 || handleBack, composer, changed & 1);
    }

    public static void VodGrid(CatalogViewModel model, Composer composer, int changed) {
        // The VOD grid is drawn by ContinueWatchingRow.VodGridWithContinue, not by CatalogPages
        // like the neighbouring VOD wrappers.
        ContinueWatchingRow.VodGridWithContinue(model, composer, changed & 1);
    }

    public static void VodDetails(CatalogViewModel model, Composer composer, int changed) {
        CatalogPages.VodDetails(model, composer, changed & 1);
    }

    /**
     * The chosen VodTitle travels with the CatalogViewModel to the detail screen.
     */
    public static void VodDetailScreen(CatalogViewModel model, VodTitle title, Composer composer, int changed) {
        CatalogPages.VodDetailScreen(model, title, composer, changed & 1);
    }

    public static void vodDownloadPage(CatalogViewModel model, Composer composer, int changed) {
        CatalogPages.vodDownloadPage(model, composer, changed & 1);
    }

    /**
     * fromPhone is handed on unchanged beside the model.
     */
    public static void AddVodContent(CatalogViewModel model, boolean fromPhone, Composer composer, int changed) {
        CatalogPages.AddVodContent(model, fromPhone, composer, changed & 1);
    }

    /**
     * The PageState, and the ServerStatus in the next wrapper, are forwarded with the model in the
     * same order.
     */
    public static void InstallContent(CatalogViewModel model, PageState page, Composer composer, int changed) {
        CatalogPages.InstallContent(model, page, composer, changed & 1);
    }

    public static void VodServerContent(CatalogViewModel model, ServerStatus status, Composer composer, int changed) {
        CatalogPages.VodServerContent(model, status, composer, changed & 1);
    }

    public static void AddonSetting(CatalogViewModel model, AddonSetting setting, Composer composer, int changed) {
        CatalogPages.AddonSetting(model, setting, composer, changed & 1);
    }

    public static void VodSaveStatus(CatalogViewModel model, VodRef ref, boolean downloaded, Function0 onClick, Composer composer, int changed, int mask) {
        CatalogPages.VodSaveStatus(model, ref, downloaded, onClick, composer, changed & 1);
    }

    /**
     * titleCard below takes the same title, watched flag and click callback in the same order.
     */
    public static void VodTitleItem(VodTitle title, boolean watched, Function0 onClick, Composer composer, int changed) {
        CatalogPages.VodTitleItem(title, watched, onClick, composer, changed & 1);
    }

    public static void titleCard(VodTitle title, boolean watched, Function0 onClick, Composer composer, int changed) {
        CatalogPages.titleCard(title, watched, onClick, composer, changed & 1);
    }

    /**
     * ContinueWatchingItem and VodEntryItem both take a VodEntry and a click callback, forwarded
     * unchanged.
     */
    public static void ContinueWatchingItem(VodEntry entry, Function0 onClick, Composer composer, int changed) {
        CatalogPages.ContinueWatchingItem(entry, onClick, composer, changed & 1);
    }

    public static void VodEntryItem(VodEntry entry, Function0 onClick, Composer composer, int changed) {
        CatalogPages.VodEntryItem(entry, onClick, composer, changed & 1);
    }

    /**
     * Two separate callbacks, onDownload and onClick, keep their order when forwarded.
     */
    public static void showVodEpisodeRow(VodEpisode episode, boolean watched, Function0 onDownload, Function0 onClick, Composer composer, int changed) {
        CatalogPages.showVodEpisodeRow(episode, watched, onDownload, onClick, composer, changed & 1);
    }

    /**
     * The TraktSyncManager, the sync callback and the close callback go straight to CatalogPages.
     */
    public static void showTraktDialog(TraktSyncManager trakt, Function0 onSync, Function0 onClose, Composer composer, int changed) {
        CatalogPages.showTraktDialog(trakt, onSync, onClose, composer, changed & 1);
    }

    /**
     * The options list and the onSelect callback are untyped Java List and Function1 here, passed
     * through as they are.
     */
    public static void showPickerItem(String hoster, String linkId, List options, Function1 onSelect, Composer composer, int changed) {
        CatalogPages.showPickerItem(hoster, linkId, options, onSelect, composer, changed & 1);
    }

    public static void showCodePicker(List items, String label, Function1 onSelect, Function0 onClose, Composer composer, int changed) {
        CatalogPages.showCodePicker(items, label, onSelect, onClose, composer, changed & 1);
    }

    /**
     * Bit 2 of mask defaults the modifier. code, size and style pass through, so size has no
     * default in this wrapper.
     */
    public static void showCode(String code, Modifier modifier, int size, TextStyle style, Composer composer, int changed, int mask) {
        CatalogPages.showCode(code, orDefault(modifier, mask, 2), size, style, composer, changed & 1);
    }

    public static void showCheckboxRow(String title, String subtitle, boolean checked, boolean enabled, Function1 onChange, Composer composer, int changed, int mask) {
        CatalogPages.showCheckboxRow(title, subtitle, checked, enabled, onChange, composer, changed & 1);
    }

    public static void RemoteImage(String url, Modifier modifier, Composer composer, int changed) {
        // With mask and bit both 0, orDefault only replaces a null modifier with
        // Modifier.Companion. The other mask-less wrappers below make the same call.
        BellebexUi.RemoteImage(url, orDefault(modifier, 0, 0), composer, changed & 1);
    }

    public static void CinePaywall(Modifier modifier, String text, boolean enabled, Function0 onClick, Composer composer, int changed, int mask) {
        // Here the modifier is the first parameter, so its default bit is 1. text, enabled and
        // onClick reach CatalogPages unchanged.
        CatalogPages.CinePaywall(orDefault(modifier, mask, 1), text, enabled, onClick, composer, changed & 1);
    }

    public static void LabeledButton(ImageVector icon, String title, Modifier modifier, float subtitleAlpha, long color, String value, Function0 onClick, Composer composer, int changed, int mask) {
        // Bit 4 of mask defaults the modifier, and bit 8 sets subtitleAlpha to 1f. Mask 12 gives
        // Modifier.Companion and full opacity whatever was passed, while mask 0 keeps both as
        // passed. icon, title, color, value and onClick are never defaulted.
        CatalogPages.LabeledButton(icon, title, orDefault(modifier, mask, 4), (mask & 8) != 0 ? 1f : subtitleAlpha, color, value, onClick, composer, changed & 1);
    }

    // ---- phone shell ----

    public static void StateContent(PlaybackViewModel state, MediaType kind, Modifier modifier, Composer composer, int changed) {
        PhoneScreens.StateContent(state, kind, orDefault(modifier, 0, 0), composer, changed & 1);
    }

    public static void ChannelListContent(PlaybackViewModel state, List sections, Modifier modifier, String notice, PaddingValues padding, Map nowNext, Function0 onMore, Composer composer, int changed, int mask) {
        // Bit 4 of mask defaults the modifier, which is the third parameter. sections, notice,
        // padding, nowNext and onMore are forwarded untouched. channelList below routes through
        // this method.
        PhoneScreens.ChannelListContent(state, sections, orDefault(modifier, mask, 4), notice, padding, nowNext, onMore, composer, changed & 1);
    }

    public static void ChannelItem(Channel channel, NowNext nowNext, boolean selected, boolean playing, Function0 onClick, Function0 onFavorite, Modifier modifier, Function1 onMove, boolean hasPrevious, boolean hasNext, boolean noFavorites, boolean geoBlocked, Composer composer, int changed) {
        // Passes modifier as given and a trailing mask of 0, so PhoneScreens.ChannelItem takes
        // every argument as passed. ChannelItemRow below does the same.
        PhoneScreens.ChannelItem(channel, nowNext, selected, playing, onClick, onFavorite, modifier, onMove, hasPrevious, hasNext, noFavorites, geoBlocked, composer, changed & 1, 0);
    }

    public static void ChannelItemRow(Channel channel, NowNext nowNext, boolean selected, boolean playing, Function0 onClick, Function0 onFavorite, Modifier modifier, Function1 onMove, boolean hasPrevious, boolean hasNext, boolean noFavorites, boolean geoBlocked, Composer composer, int changed) {
        PhoneScreens.ChannelItemRow(channel, nowNext, selected, playing, onClick, onFavorite, modifier, onMove, hasPrevious, hasNext, noFavorites, geoBlocked, composer, changed & 1, 0);
    }

    public static void SearchBar(PlaybackViewModel state, Modifier modifier, Composer composer, int changed) {
        PhoneScreens.SearchBar(state, orDefault(modifier, 0, 0), composer, changed & 1);
    }

    public static void SearchResults(PlaybackViewModel state, Modifier modifier, Composer composer, int changed) {
        PhoneScreens.SearchResults(state, orDefault(modifier, 0, 0), composer, changed & 1);
    }

    public static void settingsScreen(PlaybackViewModel state, Modifier modifier, Composer composer, int changed) {
        PhoneScreens.settingsScreen(state, orDefault(modifier, 0, 0), composer, changed & 1);
    }

    public static void PhoneRadioHint(PlaybackViewModel state, Modifier modifier, Composer composer, int changed) {
        PhoneScreens.PhoneRadioHint(state, orDefault(modifier, 0, 0), composer, changed & 1);
    }

    public static void MiniPlayer(int changed, Composer composer, Modifier modifier, Function0 onClick, PlaybackViewModel state) {
        // state moves from the last position to the first, as PhoneScreens expects, and modifier
        // is handed on directly.
        PhoneScreens.MiniPlayer(state, modifier, onClick, composer, changed & 1);
    }

    public static void NowPlaying(int changed, Composer composer, Modifier modifier, Function0 onClose, PlaybackViewModel state) {
        // NowPlaying and remotePad reorder state to the front in the same way, and also replace a
        // null modifier.
        PhoneScreens.NowPlaying(state, orDefault(modifier, 0, 0), onClose, composer, changed & 1);
    }

    public static void remotePad(int changed, Composer composer, Modifier modifier, Function0 onClick, PlaybackViewModel state) {
        PhoneScreens.remotePad(state, orDefault(modifier, 0, 0), onClick, composer, changed & 1);
    }

    public static void PlaybackControl(PlaybackViewModel state, PlaybackState2 playback, float progress, Composer composer, int changed) {
        // The playback snapshot and the progress fraction pass through next to the view model.
        PhoneScreens.PlaybackControl(state, playback, progress, composer, changed & 1);
    }

    public static void TracksSheet(PlaybackState2 playback, List speeds, Function1 onTrack, Function1 onSpeed, Function0 onClose, Composer composer, int changed) {
        // The speeds list and the two selection callbacks keep their order before onClose.
        PhoneScreens.TracksSheet(playback, speeds, onTrack, onSpeed, onClose, composer, changed & 1);
    }

    public static void OptionRow(String label, boolean selected, Function0 onClick, Composer composer, int changed) {
        PhoneScreens.OptionRow(label, selected, onClick, composer, changed & 1);
    }

    public static void ExternalRemote(PlaybackViewModel state, Function0 onClose, Composer composer, int changed) {
        PhoneScreens.ExternalRemote(state, onClose, composer, changed & 1);
    }

    public static void ExternalVideo(PlaybackViewModel state, Composer composer, int changed) {
        // ExternalVideo takes only the view model. The initialized flag above is set on that path.
        PhoneScreens.ExternalVideo(state, composer, changed & 1);
    }

    public static void ObserveDisplay(Display display, Function2 content, Composer composer, int changed) {
        // display and the content function pass straight through to PhoneScreens.ObserveDisplay.
        PhoneScreens.ObserveDisplay(display, content, composer, changed & 1);
    }

    public static void showCountryWelcome(PlaybackViewModel state, String text, Modifier modifier, Composer composer, int changed) {
        // The modifier for the country welcome is handed on as given.
        PhoneScreens.showCountryWelcome(state, text, modifier, composer, changed & 1);
    }

    public static void showCountryItem(String name, boolean selected, Function0 onClick, Composer composer, int changed) {
        PhoneScreens.showCountryItem(name, selected, onClick, composer, changed & 1);
    }

    public static void ClickableLabel(String text, boolean selected, Function0 onClick, Composer composer, int changed) {
        PhoneScreens.ClickableLabel(text, selected, onClick, composer, changed & 1);
    }

    public static void AnimatedTextBlock(String title, boolean visible, Modifier modifier, String subtitle, Composer composer, int changed) {
        // Only a null modifier is replaced; title, visible and subtitle keep their places around
        // it.
        PhoneScreens.AnimatedTextBlock(title, visible, orDefault(modifier, 0, 0), subtitle, composer, changed & 1);
    }

    public static void CountdownBadge(long deadline, Object player, Modifier modifier, Composer composer, int changed) {
        // deadline is a long and player an untyped Object, both forwarded unchanged.
        PhoneScreens.CountdownBadge(deadline, player, orDefault(modifier, 0, 0), composer, changed & 1);
    }

    public static void BlackoutOverlay(Function0 onClick, Composer composer, int changed) {
        PhoneScreens.BlackoutOverlay(onClick, composer, changed & 1);
    }

    public static void PlayerOverlay(Function0 onClick, Modifier modifier, Composer composer, int changed) {
        // The overlay's click callback comes first, then the modifier, where only null is
        // replaced.
        PhoneScreens.PlayerOverlay(onClick, orDefault(modifier, 0, 0), composer, changed & 1);
    }

    public static void LoadingScreen(int mask, int changed, Composer composer, Modifier modifier) {
        // mask comes before changed in this signature, unlike EmptyScreen below. The modifier is
        // the only defaultable parameter, so its bit is 1.
        PhoneScreens.LoadingScreen(orDefault(modifier, mask, 1), composer, changed & 1);
    }

    public static void EmptyScreen(int changed, int mask, Composer composer, String message, Modifier modifier, Function0 action) {
        // Bit 2 defaults the modifier, and bit 4 drops the action to null. With mask 6,
        // EmptyScreen gets Modifier.Companion and no action; with mask 0, both pass through.
        PhoneScreens.EmptyScreen(message, orDefault(modifier, mask, 2), (mask & 4) != 0 ? null : action, composer, changed & 1);
    }

    public static void ErrorScreen(int changed, Composer composer, Throwable error, Modifier modifier, Function0 onRetry) {
        // ErrorScreen, and showErrorState below, take no mask. The throwable and onRetry are
        // forwarded and only a null modifier is replaced.
        PhoneScreens.ErrorScreen(error, orDefault(modifier, 0, 0), onRetry, composer, changed & 1);
    }

    public static void showErrorState(int changed, Composer composer, Throwable error, Modifier modifier, Function0 onRetry) {
        PhoneScreens.showErrorState(error, orDefault(modifier, 0, 0), onRetry, composer, changed & 1);
    }

    public static void ErrorContent(Function0 onRetry, Modifier modifier, Composer composer, int changed) {
        // Only the retry callback and the modifier reach ErrorContent.
        PhoneScreens.ErrorContent(onRetry, orDefault(modifier, 0, 0), composer, changed & 1);
    }

    public static void applyWindowEffect(int changed, Composer composer) {
        // Only the composer and the lowest changed bit are passed on.
        PhoneScreens.applyWindowEffect(composer, changed & 1);
    }

    // ---- small pieces ----

    public static void bellebexListEmpty(int changed, Composer composer) {
        // BellebexUi.bellebexListEmpty takes nothing beyond the composer and the lowest changed
        // bit.
        BellebexUi.bellebexListEmpty(composer, changed & 1);
    }

    public static void SkeletonLoading(int mask, int changed, Composer composer, Modifier modifier) {
        // Bit 1 of mask defaults the modifier of the single skeleton bar.
        BellebexUi.SkeletonLoading(orDefault(modifier, mask, 1), composer, changed & 1);
    }

    public static void showLoadingSkeleton(Modifier modifier, int count, boolean bar, Composer composer, int changed, int mask) {
        // Bit 1 defaults the modifier. count and bar are forwarded unchanged, so their defaults
        // come only from loadingState.
        BellebexUi.showLoadingSkeleton(orDefault(modifier, mask, 1), count, bar, composer, changed & 1);
    }

    public static void showProgress(Modifier modifier, Composer composer, int changed) {
        BellebexUi.showProgress(orDefault(modifier, 0, 0), composer, changed & 1);
    }

    public static void GeoNote(Modifier modifier, Composer composer, int changed) {
        // Only a null modifier is replaced before GeoNote draws its mark.
        BellebexUi.GeoNote(orDefault(modifier, 0, 0), composer, changed & 1);
    }

    // ---- IPTV pieces ----

    public static void channelList(PlaybackViewModel state, List sections, Modifier modifier, String notice, PaddingValues padding, Map nowNext, Function0 onMore, Composer composer, int changed, int mask) {
        // Every argument, mask included, goes to ChannelListContent, so bit 4 still defaults the
        // modifier.
        ChannelListContent(state, sections, modifier, notice, padding, nowNext, onMore, composer, changed, mask);
    }

    public static void messageState(int changed, int mask, Composer composer, String message, Modifier modifier, Function0 action) {
        // Calls EmptyScreen with all arguments: bit 2 for the modifier, bit 4 for a null action.
        EmptyScreen(changed, mask, composer, message, modifier, action);
    }

    public static void loadingState(Modifier modifier, int count, boolean bar, Composer composer, int changed, int mask) {
        // Bit 2 sets count to 3, and bit 4 turns bar off. The unchanged mask then goes to
        // showLoadingSkeleton, which reads bit 1 for the modifier. For mask 7 the result is 3
        // bars, no progress bar and Modifier.Companion; for mask 0 all three come from the caller.
        showLoadingSkeleton(modifier, (mask & 2) != 0 ? 3 : count, (mask & 4) == 0 && bar, composer, changed, mask);
    }

    public static void loadingIndicator(Modifier modifier, Composer composer, int changed) {
        // Calls showProgress, so again only a null modifier is replaced.
        showProgress(modifier, composer, changed);
    }

    public static void emptyState(ImageVector icon, String title, String body, Modifier modifier, String addLabel, Function0 onAdd, Composer composer, int changed, int mask) {
        // Bit 8 defaults the modifier, which is the fourth parameter. The icon, the texts and
        // onAdd are forwarded as given.
        BellebexUi.emptyState(icon, title, body, orDefault(modifier, mask, 8), addLabel, onAdd, composer, changed & 1);
    }
}
