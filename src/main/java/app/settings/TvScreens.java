/*
 * Forwards each TV screen, row, button, text and focus helper to composables in TvScreensUi,
 * TvScreensKit, TvVodPages, TvBellebexPages and TvVodServerForms, reordering arguments and filling
 * fixed defaults. Most methods pass the caller's modifier through m, so null becomes the empty
 * Modifier.Companion chain, and every composable target receives a fresh changed mask of 0
 * whatever the caller passed. Many public names share one target and differ only in a text kind or
 * flag. For example, the caption, title, header, message, body and error texts all reach
 * TvScreensKit.TvText. Apart from forwarding, the only logic here is in takeFirst, nextCyclic, the
 * state setters and the static Function fields, which are read once when the class initialises.
 */
package app.settings;

import java.util.List;
import java.util.Map;
import app.bellebex.Library;
import app.core.MediaType;
import app.premium.SyncManager;
import app.torbevo.SignIn;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import app.browse.CatalogViewModel;
import app.core.Channel;
import app.core.NowNext;
import app.iptv.ChannelEntry;
import app.premium.PremiumMarker;
import app.torbevo.ListViewModel;
import app.ui6.Skin;
import app.vod.TraktSyncManager;
import app.vod.VodEntry;
import app.vod.VodRef;
import app.vod.VodTitle;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref;

/**
 * The TV screens and their small parts, as the rest of the app calls them. Parameter order follows
 * the callers (R8 moved the composer and the changed/default masks on some of them); the masks are
 * accepted and not needed, since every body recomposes through the Kotlin composables in
 * TvScreensUi. A null modifier stands for the default Modifier.
 */
public final class TvScreens {
    /**
     * The private constructor means the class only holds static members and is never instantiated.
     */
    private TvScreens() {}

    /**
     * Null maps to Modifier.Companion, the empty chain, so callers may pass null for "no
     * modifier"; a non-null modifier is returned as it is, and later wrapping or chaining builds
     * on it unchanged.
     */
    private static Modifier m(Modifier modifier) {
        return modifier == null ? Modifier.Companion : modifier;
    }

    // ---- whole screens of the TV shell ----

    public static void TimeoutScreen(Object holder, TimeoutConfig config, Composer composer, int changed) {
        // The holder and changed arguments go no further; only the config reaches TimeoutScreenUi,
        // with a changed mask of 0.
        TvScreensUi.TimeoutScreenUi(config, composer, 0);
    }

    public static void DetailScreen(Object holder, String id, Composer composer, int changed) {
        // The holder stays untyped (Object) and is forwarded alongside the id, so its real type is
        // whatever DetailScreenUi accepts.
        TvScreensUi.DetailScreenUi(holder, id, composer, 0);
    }

    // ---- account ----

    public static void PremiumAction(PremiumMarker marker, ActionType type, Composer composer, int changed) {
        // The marker and action type go straight to PremiumActionUi; nothing is checked or
        // defaulted here.
        TvScreensUi.PremiumActionUi(marker, type, composer, 0);
    }

    // ---- Bellebex ----

    public static void bellebexVideoRow(String title, String meta, ImageVector icon, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        // The title and meta become the row's two text lines, and the fourth slot, the one
        // VodRefRow fills with a poster, gets null here. The selected flag is false, and onClick
        // moves after the modifier to match TvRow's parameter order.
        TvScreensKit.TvRow(title, meta, icon, null, false, m(modifier), onClick, composer, 0);
    }

    // ---- VOD ----

    public static void BellebexNoticeCard(ListViewModel viewModel, Modifier modifier, Composer composer, int changed) {
        // The list view model reaches the notice card together with the caller's modifier, or the
        // empty chain when that is null.
        TvScreensUi.BellebexNoticeCardUi(viewModel, m(modifier), composer, 0);
    }

    public static void BillingInfoCard(CatalogViewModel viewModel, Function0 onFirst, Function0 onSecond, Composer composer, int changed) {
        // BillingInfoCard and CatalogActions take the same arguments in the same order but forward
        // to different composables, so swapping one name for the other changes what is drawn.
        TvScreensUi.BillingInfoCardUi(viewModel, onFirst, onSecond, composer, 0);
    }

    public static void CatalogActions(CatalogViewModel viewModel, Function0 onFirst, Function0 onSecond, Composer composer, int changed) {
        TvScreensUi.CatalogActionsUi(viewModel, onFirst, onSecond, composer, 0);
    }

    public static void ServerContent(CatalogViewModel viewModel, Object status, Composer composer, int changed) {
        // The status is cast to app.browse.ServerStatus before the call, so any other non-null
        // type throws ClassCastException here before anything is composed; null passes through the
        // cast.
        TvVodServerForms.TvVodServerScreen(viewModel, (app.browse.ServerStatus) status, composer, 0);
    }

    public static void TraktContent(CatalogViewModel viewModel, TraktSyncManager trakt, Function0 onClose, Composer composer, int changed) {
        // The Trakt sync manager and the close callback are passed on with the catalog view model
        // and are not touched here.
        TvScreensUi.TraktContentUi(viewModel, trakt, onClose, composer, 0);
    }

    public static void VodInstallSetting(CatalogViewModel viewModel, Object state, Composer composer, int changed) {
        // The state arrives untyped and is forwarded as is; VodInstallSettingUi decides how to
        // read it.
        TvScreensUi.VodInstallSettingUi(viewModel, state, composer, 0);
    }

    public static void AddonSettingRow(CatalogViewModel viewModel, addons2.AddonSetting setting, Composer composer, int changed) {
        // Only the view model and the addon setting are forwarded, so each setting row is drawn
        // against the same catalog model.
        TvScreensUi.AddonSettingRowUi(viewModel, setting, composer, 0);
    }

    public static void VodRefRow(CatalogViewModel viewModel, VodRef ref, boolean selected, Function0 onClick, Composer composer, int changed, int defaults) {
        // The viewModel and defaults arguments are not used, and the row always gets the empty
        // modifier. The first line is ref.title, the second is built by
        // TvScreensUi.vodRefLine(ref), and ref.poster fills the image slot. Because ref's fields
        // are read here, a null ref throws NullPointerException before composition.
        TvScreensKit.TvRow(ref.title, TvScreensUi.vodRefLine(ref), null, ref.poster, selected, Modifier.Companion, onClick, composer, 0);
    }

    public static void showPlaybackStatus(CatalogViewModel session, Modifier modifier, Composer composer, int changed) {
        // The session is a catalog view model; a null modifier becomes the empty chain before it
        // reaches PlaybackStatusUi.
        TvScreensUi.PlaybackStatusUi(session, m(modifier), composer, 0);
    }

    public static void VodSaveButton(Object owner, VodRef ref, boolean enabled, Function0 onClick, Composer composer, int changed, int defaults) {
        // The owner is forwarded untyped along with the ref, the enabled flag and the click, and
        // defaults is not used.
        TvScreensUi.VodSaveButtonUi(owner, ref, enabled, onClick, composer, 0);
    }

    public static void VodContinueWatchingRow(VodEntry entry, Modifier modifier, Function0 onClick, Composer composer, int changed) {
        // The modifier moves before onClick to match ContinueWatchingRowUi's order.
        TvScreensUi.ContinueWatchingRowUi(entry, m(modifier), onClick, composer, 0);
    }

    public static void drawKeptLabel(VodRef ref, Modifier modifier, Function0 onClick, Composer composer, int changed) {
        // This builds the same row as VodRefRow (title, vodRefLine, poster) but is never selected
        // and keeps the caller's modifier instead of the empty chain.
        TvScreensKit.TvRow(ref.title, TvScreensUi.vodRefLine(ref), null, ref.poster, false, m(modifier), onClick, composer, 0);
    }

    public static void ModalSheet(VodTitle title, Modifier modifier, Function0 onClick, Composer composer, int changed) {
        // The VodTitle is drawn through VodTitleRowUi, with the caller's modifier and click passed
        // on.
        TvScreensUi.VodTitleRowUi(title, m(modifier), onClick, composer, 0);
    }

    public static void OfflineVodButton(ImageVector icon, String label, Function0 onClick, boolean selected, String tag, Composer composer, int changed, int defaults) {
        // Arguments are reordered for TaggedButtonUi: label first, then icon, tag, selected and
        // onClick. The defaults mask is dropped.
        TvScreensUi.TaggedButtonUi(label, icon, tag, selected, onClick, composer, 0);
    }

    public static void cinemaCard(Posters posters, String focusKey, Composer composer, int changed) {
        // The posters and the focus key go to PostersRowUi; the key is a plain String chosen by
        // the caller.
        TvScreensUi.PostersRowUi(posters, focusKey, composer, 0);
    }

    public static void posterImage(String url, Modifier modifier, Composer composer, int changed) {
        // posterImage and RemoteImage make the identical TvImage call, so the two names draw the
        // same image.
        TvScreensKit.TvImage(url, m(modifier), composer, 0);
    }

    public static void RemoteImage(String url, Modifier modifier, Composer composer, int changed) {
        TvScreensKit.TvImage(url, m(modifier), composer, 0);
    }

    public static void CreditsSection(int index, int[] values, Composer composer, int changed) {
        // The index and the int array pass through unchanged, and the array is not copied here.
        TvScreensUi.CreditsSectionUi(index, values, composer, 0);
    }

    // ---- channels ----

    public static void ChannelItem(Channel channel, NowNext nowNext, boolean favorite, boolean selected, Function0 onClick, Function0 onLongClick,
            Modifier modifier, boolean playing, Composer composer, int changed) {
        // ChannelItem forwards its playing flag as the last boolean, after the modifier.
        TvScreensUi.ChannelCardUi(channel, nowNext, favorite, selected, onClick, onLongClick, m(modifier), playing, composer, 0);
    }

    public static void channelCard(Channel channel, NowNext nowNext, boolean favorite, boolean selected, Function0 onClick, Function0 onLongClick,
            Modifier modifier, boolean focusable, Composer composer, int changed) {
        // The modifier chain starts with a test tag of "tv-channel-" plus channel.id; for example,
        // id "42" gives "tv-channel-42". The caller's modifier is chained after the tag. The
        // focusable argument is not forwarded, and the last flag is always false. A null channel
        // throws NullPointerException when its id is read.
        TvScreensUi.ChannelCardUi(channel, nowNext, favorite, selected, onClick, onLongClick,
                androidx.compose.ui.platform.TestTagKt.testTag(Modifier.Companion, "tv-channel-" + channel.id).then(m(modifier)), false, composer, 0);
    }

    /**
     * A row of the TV channel list (ChannelListItem): its title over its cards (LazyRowContent2, StreamCardItem): the
     * now/next map by guide id, the favourite ids, the playing channel's id, the card to focus (then onFocused), a card
     * chosen, long-pressed and focused (its "row|channel" key), and the cards' focus requesters by key. The last two
     * are left out by the search results (defaults 0x300: no focus memory).
     */
    public static void ChannelRow(ChannelRow row, Map nowNext, List favoriteIds, String playingId, String focusId, Function0 onFocused,
            Function1 onSelect, Function1 onLongPress, Map requesters, Function1 onFocus, Composer composer, int changed, int defaults) {
        // Everything the row needs is packed into one LazyRowContent2, in an order that differs
        // from this method's parameters. The current value of app.ui6.SharedStore.LOCAL is read
        // from the composition and cast to String. A null onFocus becomes
        // LambdaHelper.NO_OP_CALLBACK, so the content never holds a null focus callback even when
        // the search results leave it out.
        TvScreensUi.ChannelCardRowUi(row, new LazyRowContent2(row, requesters, nowNext, favoriteIds, playingId,
                (String) composer.consume(app.ui6.SharedStore.LOCAL),
                onFocus != null ? onFocus : (Function1) LambdaHelper.NO_OP_CALLBACK, onSelect, onLongPress, focusId, onFocused), composer, 0);
    }

    public static void ChannelRowContent(ChannelRow row, Map progress, List channels, String query, String focusKey, Function0 onBack, Function1 onSelect,
            Function1 onFocus, Map extras, Function1 onLongClick, Composer composer, int changed, int defaults) {
        // Only row, channels, focusKey and the four callbacks reach ChannelRowUi; progress, query,
        // extras and both masks stop here.
        TvScreensUi.ChannelRowUi(row, channels, focusKey, onBack, onSelect, onFocus, onLongClick, composer, 0);
    }

    public static void ChannelMenu(ChannelEntry entry, boolean enabled, int index, int count, Function0 onPlay, Function0 onFavorite,
            Function1 onMove, Function0 onClose, Modifier modifier, Composer composer, int changed) {
        // The menu gets the entry, its position as index of count, and separate callbacks for
        // play, favourite, move (Function1) and close.
        TvScreensUi.ChannelMenuUi(entry, enabled, index, count, onPlay, onFavorite, onMove, onClose, m(modifier), composer, 0);
    }

    public static void CountryPickerPanel(List items, String label, Function1 onSelect, Function0 onClose, Composer composer, int changed) {
        // The items list and label go with the selection and close callbacks; the list is passed
        // by reference, not copied.
        TvScreensUi.CountryPickerPanelUi(items, label, onSelect, onClose, composer, 0);
    }

    public static void CountryRow(String label, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        // The label is the row's only content: no second line, icon or image, not selected, and
        // the caller's modifier and click.
        TvScreensKit.TvRow(label, null, null, null, false, m(modifier), onClick, composer, 0);
    }

    public static void CountryGeoNote(Modifier modifier, Composer composer, int changed) {
        // The GEO_NOTE text from TvScreensUi is drawn in the CAPTION kind; RestrictedNotice below
        // does the same with RESTRICTED_NOTE.
        TvScreensUi.StringTextUi(TvScreensUi.GEO_NOTE, TvTextKind.CAPTION, m(modifier), composer, 0);
    }

    public static void RestrictedNotice(Modifier modifier, Composer composer, int changed) {
        TvScreensUi.StringTextUi(TvScreensUi.RESTRICTED_NOTE, TvTextKind.CAPTION, m(modifier), composer, 0);
    }

    public static void FilterDropdown(String label, List options, String selected, Function1 labelFor, String allLabel, Function1 onSelect,
            Composer composer, int changed, int defaults) {
        // All six dropdown arguments pass through in order, with labelFor mapping each option to
        // its shown text as FilterDropdownUi uses it.
        TvScreensUi.FilterDropdownUi(label, options, selected, labelFor, allLabel, onSelect, composer, 0);
    }

    public static void TitleButton(String title, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        // The button has no icon, is not selected, and has the same true flag that every TvButton
        // call here passes.
        TvScreensKit.TvButton(title, null, m(modifier), false, true, onClick, composer, 0);
    }

    public static void StaleRefreshButton(Function0 onClick, Composer composer, int changed) {
        // The refresh label comes from TvScreensUi.REFRESH_LABEL, so the caller supplies only the
        // click.
        TvScreensUi.StringButtonUi(TvScreensUi.REFRESH_LABEL, onClick, composer, 0);
    }

    public static void ItemRow(Object itemState, Function0 onClick, Composer composer, int changed) {
        // The item state is forwarded untyped together with the click.
        TvScreensUi.ItemRowUi(itemState, onClick, composer, 0);
    }

    public static void ItemPanel(Object itemState, Object itemActions, Composer composer, int changed) {
        // ItemPanel draws the same ItemRowUi as ItemRow, but itemActions is not used and null goes
        // in the click slot.
        TvScreensUi.ItemRowUi(itemState, null, composer, 0);
    }

    public static void SectionContent(Object section, String title, Composer composer, int changed) {
        // The section becomes the header text through String.valueOf, so a null section shows the
        // text "null". The title fills the label slot, and no icon is given.
        TvScreensKit.TvSectionHeader(null, title, String.valueOf(section), Modifier.Companion, composer, 0);
    }

    // ---- buttons, rows and texts ----

    public static void TvActionButton(int changed, int defaults, ImageVector icon, Composer composer, String label, Modifier modifier, Function0 onClick) {
        // TvActionButton, the first ActionButton, MenuButton and the seven-argument actionButton
        // all take the masks and composer first and make this same TvButton call, never selected.
        TvScreensKit.TvButton(label, icon, m(modifier), false, true, onClick, composer, 0);
    }

    public static void ActionButton(int changed, int defaults, ImageVector icon, Composer composer, String label, Modifier modifier, Function0 onClick) {
        TvScreensKit.TvButton(label, icon, m(modifier), false, true, onClick, composer, 0);
    }

    public static void ActionButton(String label, boolean selected, ImageVector icon, Function0 onClick, Composer composer, int changed, int defaults) {
        // This ActionButton overload takes selected from the caller but has no modifier parameter,
        // so it always uses the empty chain.
        TvScreensKit.TvButton(label, icon, Modifier.Companion, selected, true, onClick, composer, 0);
    }

    public static void MenuButton(int changed, int defaults, ImageVector icon, Composer composer, String label, Modifier modifier, Function0 onClick) {
        TvScreensKit.TvButton(label, icon, m(modifier), false, true, onClick, composer, 0);
    }

    public static void actionButton(int changed, int defaults, ImageVector icon, Composer composer, String label, Modifier modifier, Function0 onClick) {
        TvScreensKit.TvButton(label, icon, m(modifier), false, true, onClick, composer, 0);
    }

    public static void actionButton(String title, Function1 onClick, Composer composer, int changed) {
        // actionButton and smallActionButton differ only in the boolean given to TitleActionUi:
        // false here, true in smallActionButton. Their click is a Function1, not a Function0.
        TvScreensUi.TitleActionUi(title, onClick, false, composer, 0);
    }

    public static void smallActionButton(String title, Function1 onClick, Composer composer, int changed) {
        TvScreensUi.TitleActionUi(title, onClick, true, composer, 0);
    }

    public static void SelectableOption(String label, boolean selected, ImageVector icon, Function0 onClick, Composer composer, int changed, int defaults) {
        // SelectableOption and optionItem make the same call as the second ActionButton overload
        // and ignore the defaults mask.
        TvScreensKit.TvButton(label, icon, Modifier.Companion, selected, true, onClick, composer, 0);
    }

    public static void optionItem(String label, boolean selected, ImageVector icon, Function0 onClick, Composer composer, int changed, int defaults) {
        TvScreensKit.TvButton(label, icon, Modifier.Companion, selected, true, onClick, composer, 0);
    }

    public static void SkinButton(Skin skin, boolean selected, boolean available, Function0 onLocked, Function0 onClick, Modifier modifier,
            Composer composer, int changed) {
        // The skin button gets separate callbacks, onLocked and onClick, together with the
        // selected and available flags that SkinButtonUi uses to choose between them.
        TvScreensUi.SkinButtonUi(skin, selected, available, onLocked, onClick, m(modifier), composer, 0);
    }

    public static void ActionSheet(String title, String subtitle, ImageVector icon, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        // ActionSheet, SettingRow, InfoLabel and showAlertDialog all draw a TvRow with two text
        // lines, no image and selected false. Only ActionSheet passes an icon.
        TvScreensKit.TvRow(title, subtitle, icon, null, false, m(modifier), onClick, composer, 0);
    }

    public static void SettingRow(String label, String value, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        TvScreensKit.TvRow(label, value, null, null, false, m(modifier), onClick, composer, 0);
    }

    public static void InfoLabel(String label, String value, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        TvScreensKit.TvRow(label, value, null, null, false, m(modifier), onClick, composer, 0);
    }

    public static void showAlertDialog(String title, String summary, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        TvScreensKit.TvRow(title, summary, null, null, false, m(modifier), onClick, composer, 0);
    }

    public static void SectionHeader(ImageVector icon, String label, String text, Modifier modifier, Composer composer, int changed, int defaults) {
        // The icon, label and text keep their order for TvSectionHeader; a null modifier becomes
        // the empty chain.
        TvScreensKit.TvSectionHeader(icon, label, text, m(modifier), composer, 0);
    }

    public static void RepoCard(Object state, Modifier modifier, Function3 content, Composer composer, int changed, int defaults) {
        // The Function3 content slot is handed to RepoCardUi, which composes it inside the card
        // for the given state.
        TvScreensUi.RepoCardUi(state, m(modifier), content, composer, 0);
    }

    public static void CaptionText(String text, Composer composer, int changed) {
        // CaptionText, TvCaptionText and caption are interchangeable: each draws TvText in the
        // CAPTION kind with the empty modifier.
        TvScreensKit.TvText(text, TvTextKind.CAPTION, Modifier.Companion, composer, 0);
    }

    public static void TvCaptionText(String text, Composer composer, int changed) {
        TvScreensKit.TvText(text, TvTextKind.CAPTION, Modifier.Companion, composer, 0);
    }

    public static void caption(String text, Composer composer, int changed) {
        TvScreensKit.TvText(text, TvTextKind.CAPTION, Modifier.Companion, composer, 0);
    }

    public static void TvHeaderText(String text, Composer composer, int changed) {
        // TvHeaderText and sectionHeader use HEADER. TvTitleText, SectionTitle and showTitle use
        // TITLE. None of them takes a modifier.
        TvScreensKit.TvText(text, TvTextKind.HEADER, Modifier.Companion, composer, 0);
    }

    public static void TvTitleText(String text, Composer composer, int changed) {
        TvScreensKit.TvText(text, TvTextKind.TITLE, Modifier.Companion, composer, 0);
    }

    public static void SectionTitle(String text, Composer composer, int changed) {
        TvScreensKit.TvText(text, TvTextKind.TITLE, Modifier.Companion, composer, 0);
    }

    public static void showTitle(String text, Composer composer, int changed) {
        TvScreensKit.TvText(text, TvTextKind.TITLE, Modifier.Companion, composer, 0);
    }

    public static void sectionHeader(String text, Composer composer, int changed) {
        TvScreensKit.TvText(text, TvTextKind.HEADER, Modifier.Companion, composer, 0);
    }

    public static void SectionMessage(String text, Composer composer, int changed) {
        // SectionMessage and showMessageText use MESSAGE, InfoMessage uses BODY and ErrorMessage
        // uses ERROR. Changing the kind changes the look of every caller of that name.
        TvScreensKit.TvText(text, TvTextKind.MESSAGE, Modifier.Companion, composer, 0);
    }

    public static void showMessageText(String text, Composer composer, int changed) {
        TvScreensKit.TvText(text, TvTextKind.MESSAGE, Modifier.Companion, composer, 0);
    }

    public static void InfoMessage(String text, Composer composer, int changed) {
        TvScreensKit.TvText(text, TvTextKind.BODY, Modifier.Companion, composer, 0);
    }

    public static void ErrorMessage(String text, Composer composer, int changed) {
        TvScreensKit.TvText(text, TvTextKind.ERROR, Modifier.Companion, composer, 0);
    }

    public static void LabeledText(String text, TextStyle style, Modifier modifier, Composer composer, int changed, int defaults) {
        // LabeledText and WeightedLabel both use an explicit TextStyle from the caller instead of
        // a TvTextKind, and they make identical calls.
        TvScreensUi.StyledTextUi(text, style, m(modifier), composer, 0);
    }

    public static void WeightedLabel(String text, TextStyle style, Modifier modifier, Composer composer, int changed, int defaults) {
        TvScreensUi.StyledTextUi(text, style, m(modifier), composer, 0);
    }

    public static void AnimatedMessage(String title, boolean visible, Modifier modifier, String subtitle, Composer composer, int changed, int defaults) {
        // The subtitle comes after the modifier in both this signature and AnimatedMessageUi's, so
        // the order is kept as it is.
        TvScreensUi.AnimatedMessageUi(title, visible, m(modifier), subtitle, composer, 0);
    }

    // ---- loading, empty and error states ----

    public static void LoadingIndicator(Modifier modifier, int unused, Composer composer, int changed, int defaults) {
        // The int parameter is not used; LoadingIndicator and LoadingPlaceholder draw the same
        // TvLoading.
        TvScreensKit.TvLoading(m(modifier), composer, 0);
    }

    public static void LoadingPlaceholder(Modifier modifier, int unused, Composer composer, int changed, int defaults) {
        TvScreensKit.TvLoading(m(modifier), composer, 0);
    }

    public static void SkeletonRows(Modifier modifier, int rows, Composer composer, int changed, int defaults) {
        // The rows count is forwarded, and SkeletonRowsUi decides how many placeholder rows it
        // draws.
        TvScreensUi.SkeletonRowsUi(m(modifier), rows, composer, 0);
    }

    public static void EmptyState(ImageVector icon, String text, String detail, Modifier modifier, Composer composer, int changed, int defaults) {
        // The icon, main text and detail text go with the modifier to EmptyStateUi.
        TvScreensUi.EmptyStateUi(icon, text, detail, m(modifier), composer, 0);
    }

    public static void ErrorState(int changed, Composer composer, Throwable error, Modifier modifier, Function0 onRetry) {
        // The mask and composer come first in this signature; the Throwable and the retry callback
        // are forwarded for ErrorStateUi to show.
        TvScreensUi.ErrorStateUi(error, m(modifier), onRetry, composer, 0);
    }

    public static void showStaleRetry(Function0 onRetry, Composer composer, int changed) {
        // The retry label is TvScreensUi.RETRY_LABEL, drawn through the same StringButtonUi as
        // StaleRefreshButton.
        TvScreensUi.StringButtonUi(TvScreensUi.RETRY_LABEL, onRetry, composer, 0);
    }

    // ---- focus helpers ----

    public static void InitialFocus(FlagState once, FocusRequester requester, Composer composer, int changed) {
        // InitialFocus, initialFocus and both RequestFocusWhen overloads all reach FocusOnceUi
        // with the same flag and requester.
        TvScreensUi.FocusOnceUi(once, requester, composer, 0);
    }

    public static void initialFocus(FlagState once, FocusRequester requester, Composer composer, int changed) {
        TvScreensUi.FocusOnceUi(once, requester, composer, 0);
    }

    public static void RequestFocusWhen(FlagState once, FocusRequester requester, Composer composer, int changed) {
        TvScreensUi.FocusOnceUi(once, requester, composer, 0);
    }

    public static void RequestFocusWhen(FocusRequester requester, FlagState once, Composer composer, int changed) {
        // This overload takes the requester first and swaps the two back into FocusOnceUi's (once,
        // requester) order.
        TvScreensUi.FocusOnceUi(once, requester, composer, 0);
    }

    public static void KeyedContent(Object key, Modifier modifier, Function3 content, Composer composer, int changed, int defaults) {
        // KeyedContent with a modifier, KeyedContent without one, and FocusOnceEffect all reach
        // KeyedContentUi; the two shorter forms use the empty chain.
        TvScreensUi.KeyedContentUi(key, m(modifier), content, composer, 0);
    }

    public static void KeyedContent(Object key, Function3 content, Composer composer, int changed) {
        TvScreensUi.KeyedContentUi(key, Modifier.Companion, content, composer, 0);
    }

    public static void FocusOnceEffect(Object key, Function3 content, Composer composer, int changed) {
        TvScreensUi.KeyedContentUi(key, Modifier.Companion, content, composer, 0);
    }

    public static void KeyedFocusItem(Object key, ItemFocusState state, Function3 content, Composer composer, int changed, int defaults) {
        // The key and the ItemFocusState are forwarded with the content lambda, and the defaults
        // mask is not used.
        TvScreensUi.KeyedFocusItemUi(key, state, content, composer, 0);
    }

    public static FocusMemory rememberFocusMemory(Composer composer) {
        // This is a composable: it takes the current Composer and returns the FocusMemory from
        // rememberFocusMemoryUi, so it must be called during composition.
        return TvScreensUi.rememberFocusMemoryUi(composer, 0);
    }

    public static Modifier focusBorder(Modifier modifier) {
        // Unlike the composables above, focusBorder and overlayPlacement only build and return a
        // Modifier. Null input becomes the empty chain first.
        return TvScreensUi.focusBorder(m(modifier));
    }

    public static Modifier overlayPlacement(Modifier modifier) {
        return TvScreensUi.overlayPlacement(m(modifier));
    }

    /** The modifier for the first caller only (the one that takes initial focus); the rest get none. */
    public static Modifier takeFirst(Ref.BooleanRef taken, Modifier modifier) {
        // Example: with a ref starting false, the first call sets it true and returns the caller's
        // modifier, and every later call with that same ref returns the empty chain. The caller
        // owns the ref and must create a new one for each pass that should grant initial focus
        // again.
        if (taken.element) {
            return Modifier.Companion;
        }
        taken.element = true;
        return modifier;
    }

    // ---- list item bodies (LazyListScope.item content and tv ListItem slots) ----

    public static final Function3 ActionContent = TvScreensUi.getBellebexMagnetsTitle();
    /**
     * These static fields are filled once during class initialisation from the TvScreensUi
     * getters. Some names share a getter: EmptyActionContent and MenuItemIcon share
     * getBellebexListEmpty, and lambdaB19, loadingEpisodesItem and loadingItem all share
     * getLoadingItem.
     */
    public static final Function3 EmptyActionContent = TvScreensUi.getBellebexListEmpty();
    public static final Function3 LabelStyle = TvScreensUi.getBellebexShowsTitle();
    public static final Function3 MenuItemIcon = TvScreensUi.getBellebexListEmpty();
    public static final Function3 IconStyle = TvScreensUi.getBellebexTitleItem();
    public static final Function3 lambdaB19 = TvScreensUi.getLoadingItem();
    public static final Function3 lambdaB20 = TvScreensUi.getBellebexEmptyItem();
    public static final Function3 FooterContent = TvScreensUi.getLinksLoadingItem();
    public static final Function3 FooterStyle = TvScreensUi.getBellebexLinksNote();
    public static final Function3 emptyStreamsItem = TvScreensUi.getNoLinksItem();
    public static final Function3 loadingEpisodesItem = TvScreensUi.getLoadingItem();
    public static final Function3 emptyEpisodesItem = TvScreensUi.getNoEpisodesItem();
    public static final Function3 loadingItem = TvScreensUi.getLoadingItem();
    public static final Function3 emptyItem = TvScreensUi.getEmptyItem();
    public static final Function3 favoritesEmptyItem = TvScreensUi.getFavoritesEmptyItem();
    public static final Function3 disabledNoticeItem = TvScreensUi.getDisabledNoticeItem();
    public static final Function3 flaggedItem = TvScreensUi.getFlaggedItem();
    public static final Function3 missingDetailsItem = TvScreensUi.getMissingDetailsItem();
    public static final Function3 sectionHeaderItem = TvScreensUi.getLinksHeaderItem();
    public static final Function3 clickableLambda = TvScreensUi.getSettingsTitleItem();
    public static final Function3 bellebexStyle = TvScreensUi.getSettingsPlaybackHeader();
    public static final Function3 emptyGridContent = TvScreensUi.getEmptyGridItem();
    /**
     * The Function2 fields come in headline/leading pairs per setting (big subtitles, volume
     * boost, decoder, clear cache), shaped to fill a TV ListItem's two slots.
     */
    public static final Function2 ImageStyle = TvScreensUi.getBigSubtitlesHeadline();
    public static final Function2 LocalSearchStrings = TvScreensUi.getBigSubtitlesLeading();
    public static final Function2 VolumeBoostHeadline = TvScreensUi.getVolumeBoostHeadline();
    public static final Function2 VolumeBoostLeading = TvScreensUi.getVolumeBoostLeading();
    public static final Function2 DecoderHeadline = TvScreensUi.getDecoderHeadline();
    public static final Function2 DecoderLeading = TvScreensUi.getDecoderLeading();
    public static final Function2 clearCacheHeadline = TvScreensUi.getClearCacheHeadline();
    public static final Function2 clearCacheLeading = TvScreensUi.getClearCacheLeading();
    /**
     * The chip lambdas are read through the same getter pattern; each chip's content comes from
     * its own TvScreensUi getter.
     */
    public static final kotlin.jvm.functions.Function2 GUIDE_CHIP = TvScreensUi.getGuideChip();
    public static final kotlin.jvm.functions.Function2 M3U_CHIP = TvScreensUi.getM3uChip();
    public static final kotlin.jvm.functions.Function2 XTREAM_CHIP = TvScreensUi.getXtreamChip();
    public static final kotlin.jvm.functions.Function2 REFRESH_CHIP = TvScreensUi.getRefreshChip();
    /**
     * The clear-key body is wrapped in a Compose ComposableLambda with a fixed key and tracking
     * off, unlike the plain Function fields above.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda clearKeyContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1577196521, false, TvScreensUi.getClearKeyContent());

    public static androidx.tv.material3.ListItemColors buildDialogColors(Composer composer) {
        // buildDialogColors and listItemColors return the same settingsListItemColors, so dialogs
        // and settings lists share one colour set.
        return TvScreensUi.settingsListItemColors(composer, 0);
    }

    public static androidx.tv.material3.ListItemColors listItemColors(Composer composer) {
        return TvScreensUi.settingsListItemColors(composer, 0);
    }

    // ---- plain helpers ----

    /** The element after current in values, wrapping to the first; the first one when current is absent. */
    public static Object nextCyclic(List values, Object current) {
        return SettingsChange.nextCyclic(values, current);
    }

    public static Object nextCyclic(Object[] values, Object current) {
        // Arrays.asList wraps the array as a fixed-size list view without copying it, so the array
        // overload follows exactly the same rule as the List one.
        return SettingsChange.nextCyclic(java.util.Arrays.asList(values), current);
    }

    public static void setBooleanState(MutableState state, boolean value) {
        // setBooleanState and setFlag are identical; the boolean is boxed into the MutableState,
        // and readers of that state recompose on the change.
        state.setValue(value);
    }

    public static void setFlag(MutableState state, boolean value) {
        state.setValue(value);
    }

    /** True for the select keys (centre, Enter, keypad Enter) the player treats as "OK". */
    public static boolean isHighlightedColor(long key) {
        // The long is a key value handed to TvScreensUi.isCenterKey, which makes the decision.
        return TvScreensUi.isCenterKey(key);
    }

    /** The key of the row holding key, or null. */
    public static String findItemKey(String key, List rows) {
        // Both the key and the rows list go unchanged to TvScreensUi.findItemKey.
        return TvScreensUi.findItemKey(key, rows);
    }

    /** Tries to focus the requester up to count times, a frame apart (the suspend body is TvScreensKit.retryRequest). */
    public static Object anyMatches(FocusRequester requester, int count, Continuation continuation) {
        // This is a Kotlin suspend call made from Java: the caller supplies the Continuation and
        // may get kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED back instead of a final value.
        return TvScreensKit.retryRequest(requester, count, continuation);
    }

    // ---- the TV shell (from TvScreensShell) ----

    public static void ChannelsScreen(ChannelViewModel controller, MediaType type, Composer composer, int changed) {
        // The channels screen gets the controller and the MediaType that selects what the shell
        // lists.
        TvScreensUi.ChannelsScreenUi(controller, type, composer, 0);
    }

    public static void ControllerStateContent(ChannelViewModel controller, Composer composer, int changed) {
        // ControllerStateContent, RadioStatusBar, ListControls and StatusOverlay each take only
        // the shared ChannelViewModel and read their state from it.
        TvScreensUi.ControllerStateContentUi(controller, composer, 0);
    }

    public static void RadioStatusBar(ChannelViewModel controller, Composer composer, int changed) {
        TvScreensUi.RadioStatusBarUi(controller, composer, 0);
    }

    public static void ChannelsContent(ChannelViewModel controller, String title, Composer composer, int changed) {
        // The title string is forwarded next to the controller.
        TvScreensUi.ChannelsContentUi(controller, title, composer, 0);
    }

    public static void ListControls(ChannelViewModel controller, Composer composer, int changed) {
        TvScreensUi.ListControlsUi(controller, composer, 0);
    }

    public static void showNotice(ChannelViewModel controller, Modifier modifier, Composer composer, int changed) {
        // The notice is drawn from the controller's state with the caller's modifier, or the empty
        // chain.
        TvScreensUi.NoticeUi(controller, m(modifier), composer, 0);
    }

    public static void CinePaywall(ChannelViewModel controller, String label, boolean enabled, Function0 onPress, Function0 onClose,
            Composer composer, int changed, int defaults) {
        // The label, the enabled flag and both callbacks go to CinePaywallUi; the defaults mask is
        // not used.
        TvScreensUi.CinePaywallUi(controller, label, enabled, onPress, onClose, composer, 0);
    }

    public static void StatusOverlay(ChannelViewModel controller, Modifier modifier, Composer composer, int changed) {
        TvScreensUi.StatusOverlayUi(controller, m(modifier), composer, 0);
    }

    /** Changes the player settings of the app's holder with change (Settings2 to Settings2) and saves them. */
    public static void launchInScope(CoroutineScope scope, app.di.PlayerHolder holder, Function1 change) {
        // The change function maps the current player settings to new ones.
        // SettingsChange.changeSettings applies it in the given scope to holder.settings, so a
        // null holder throws here.
        SettingsChange.changeSettings(scope, holder.settings, change);
    }

    public static void drawVodScreen(ChannelViewModel controller, Composer composer, int changed) {
        // The VOD screen, the Bellebex settings and the search screen are all driven by the same
        // ChannelViewModel controller.
        TvVodPages.TvVodScreen(controller, composer, 0);
    }

    public static void BellebexSettings(ChannelViewModel controller, Composer composer, int changed) {
        TvBellebexPages.TvBellebexScreen(controller, composer, 0);
    }

    public static void BellebexHomeScreen(ListViewModel viewModel, Library library, Composer composer, int changed) {
        // The third argument picks the section: null for the home page, BellebexSectionTorrents
        // for showBellebexShows and BellebexSectionDownloads for drawBellebexMagnets.
        TvBellebexPages.TvBellebexPage(viewModel, library, null, composer, 0);
    }

    public static void showBellebexShows(ListViewModel viewModel, Library library, Composer composer, int changed) {
        TvBellebexPages.TvBellebexPage(viewModel, library, app.torbevo.BellebexSectionTorrents.INSTANCE, composer, 0);
    }

    public static void drawBellebexMagnets(ListViewModel viewModel, Library library, Composer composer, int changed) {
        TvBellebexPages.TvBellebexPage(viewModel, library, app.torbevo.BellebexSectionDownloads.INSTANCE, composer, 0);
    }

    public static void BellebexPinScreen(ListViewModel viewModel, SignIn signIn, Composer composer, int changed) {
        // The PIN screen gets the SignIn object along with the list view model.
        TvBellebexPages.TvBellebexPin(viewModel, signIn, composer, 0);
    }

    public static void SignedOutScreen(ListViewModel viewModel, Composer composer, int changed) {
        TvBellebexPages.TvBellebexSignedOut(viewModel, composer, 0);
    }

    public static void VodDetailContent(CatalogViewModel viewModel, VodTitle title, Composer composer, int changed) {
        // The VOD detail page is built from the catalog view model and one VodTitle.
        TvVodPages.TvVodDetail(viewModel, title, composer, 0);
    }

    // ---- search and settings pages (TvScreensPagesUi.kt) ----

    public static void SearchScreen(ChannelViewModel controller, Composer composer, int changed) {
        TvScreensUi.SearchScreenUi(controller, composer, 0);
    }

    public static void SettingsScreen(ChannelViewModel controller, Section page, Composer composer, int changed) {
        // A caller may choose the settings page; showSettings below passes null in that slot
        // instead.
        TvScreensUi.SettingsScreenUi(controller, page, composer, 0);
    }

    public static void showSettings(ChannelViewModel controller, Composer composer, int changed) {
        TvScreensUi.SettingsScreenUi(controller, null, composer, 0);
    }

    public static void AboutScreen(Modifier modifier, Composer composer, int changed) {
        // The about screen needs no controller, only an optional modifier.
        TvScreensUi.AboutScreenUi(m(modifier), composer, 0);
    }

    public static void SkinsSettingsPage(ChannelViewModel controller, Composer composer, int changed) {
        // The skins page reads from the controller like the other settings pages.
        TvScreensUi.SkinsSettingsPageUi(controller, composer, 0);
    }

    public static void AccountSettingsScreen(Object holder, TimeoutConfig config, Composer composer, int changed) {
        // AccountSettingsRoute reaches the same AccountSettingsScreenUi with a null config.
        TvScreensUi.AccountSettingsScreenUi(holder, config, composer, 0);
    }

    public static void AccountSettingsRoute(Object holder, Composer composer, int changed) {
        TvScreensUi.AccountSettingsScreenUi(holder, null, composer, 0);
    }

    public static void AccountScreen(Object state, SyncManager syncManager, FocusRequester focus, Function1 onCode, Composer composer, int changed) {
        // This AccountScreen overload forwards its state, sync manager, focus requester and code
        // callback.
        TvScreensUi.AccountScreenUi(state, syncManager, focus, onCode, composer, 0);
    }

    public static void AccountScreen(int changed, Composer composer) {
        // The no-data AccountScreen overload passes null for all four of those, leaving the
        // defaults to AccountScreenUi.
        TvScreensUi.AccountScreenUi(null, null, null, null, composer, 0);
    }

    public static void AccountCodeScreen(boolean recovery, SyncManager syncManager, FocusRequester focus, Function0 onClose, Composer composer, int changed) {
        // The recovery flag selects which code flow AccountCodeScreenUi shows, with the sync
        // manager, focus requester and close callback forwarded.
        TvScreensUi.AccountCodeScreenUi(recovery, syncManager, focus, onClose, composer, 0);
    }
}
