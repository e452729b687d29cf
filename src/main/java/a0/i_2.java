/*
 * Groups many small callbacks in one class. Each instance stores an integer kind and two captured
 * objects, and k switches on kind to run one body. Most bodies treat the first argument as a b1.u
 * composer and the second as Integer change flags. They then either draw update-release text and
 * account or TV menu buttons, or hand the captured pair to a screen function. A few bodies are
 * plain functions instead: kind 11 compares two country codes by localized name, 15 starts
 * playback of a channel, and 20 writes an adjustment into two state holders. Callers must pair
 * each kind with captured and extra values of the types that its case casts to.
 */
package a0;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.datastore.preferences.protobuf.l1_2;

import app.content.ResultCallbackLambda;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.CompositionLocalMap;


import app.settings.ActionType;
import app.settings.ChannelViewModel;
import app.settings.IptvScreenKt;
import app.settings.KeyEventHandler;
import app.settings.NavigationDestination;
import app.settings.TimeoutConfig;
import app.settings.TvGuideScreenKt;
import app.settings.TvScreens;

import common.ClickAction;
import app.ui6.CountryNames;
import app.ui6.Skin;

import app.update.Offer;
import app.update.Offered;
import app.update.Offered2;
import app.update.Ready;
import app.update.Ready2;
import app.update.Release;


import java.text.Collator;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;


import app.core.Channel;
import app.core.MediaType;
import app.core.Programme;

import app.premium.PremiumMarker;

import app.carretera.CarreteraScreenKt;
import app.ui3.AppDialogs;
import app.ui7.AccountScreenKt;
import app.ui7.AdjustmentType;
import app.ui7.PlaybackViewModel;
import app.ui7.BellebexScreensKt;
import app.ui7.StateSetterAction;

import tv.ixdelio.app.R;

import app.vod.VodCatalog;
import app.vod.VodEntry;
import app.vod.TraktSyncManager;

import x0.i8_2;
import x0.w1_2;

/**
 * Implements nb.e_2 through k. All three fields are final and set only by the constructors, so the
 * body an instance runs is fixed once it is built.
 */
public final class i_2 implements nb.e_2 {
    // Selects which lambda body k runs.
    public final int kind;
    /**
     * First captured value, whose type depends on kind: for example a Context for kinds 5 and 7, a
     * Collator for 11, a PlaybackViewModel for 15 and a boolean[][] for the default case.
     */
    public final Object captured;
    /**
     * Second captured value, cast per kind: for example the Locale for 11, the list passed to play
     * for 15, a MutableFloatState for 20 and a Modifier for 10, 12, 13 and 23.
     */
    public final Object extra;

    /**
     * Stores the values without checking them, so a kind paired with objects of the wrong types
     * only fails when k casts them.
     */
    public i_2(int kind, Object captured, Object extra) {
        this.kind = kind;
        this.captured = captured;
        this.extra = extra;
    }

    /**
     * Sets the same fields with a different argument order: the two captured values come first and
     * the kind is taken from the fourth argument.
     */
    public i_2(Object obj, Object obj2, int i1, int i3) {
        this.kind = i3;
        this.captured = obj;
        this.extra = obj2;
    }

    /**
     * Runs the body chosen by kind. For most kinds obj is the composer and obj2 an Integer of
     * change flags. For 11 both arguments are country codes and the result is an Integer; for 15
     * they are a Channel and a Programme; for 20 an AdjustmentType and a Float. Every other case
     * that returns gives back ya.x_2.a.
     */
    @Override
    public final Object k(Object obj, Object obj2) {
        switch (this.kind) {
            case 3: {
                // Shows the notes of an offered release in the language code given as extra,
                // followed by a paragraph with the download size.
                Offer offer = ((Offered2) this.captured).offer;
                String str = (String) this.extra;
                b1.u composer = b1.u.of(obj);
                int changed = ((Integer) obj2).intValue();
                // The first shouldExecute argument is false only when the low two bits of changed
                // equal 2. For example, changed 2 gives false and 0, while changed 3 gives true
                // and 1. When it returns false, the else branch runs instead of drawing.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String[] lines = new String[2];
                    Release release = offer.release;
                    ob.j_2.d(str);
                    lines[0] = release.getLocalizedNotes(str);
                    // The size is divided by one million and printed with no decimals in the
                    // default locale. For example, 45,600,000 gives 45.6, which prints as "46"
                    // inside the update_metered text.
                    lines[1] = l1_2.K(R.string.update_metered, new Object[]{String.format("%.0f", Arrays.copyOf(new Object[]{Double.valueOf(offer.release.size / 1000000.0d)}, 1))}, composer);
                    // The two paragraphs are passed with a "\n\n" separator, so notes and size
                    // appear as one text block separated by a blank line.
                    i8_2.b(za.l_2.r0(za.k_2.X(lines), "\n\n", null, null, null, 62), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.U();
                }
                return ya.x_2.a;
            }
            case 4: {
                // Shows only the localized notes of a ready offer, without the size paragraph.
                Ready2 readyOffer = (Ready2) this.captured;
                String str = (String) this.extra;
                b1.u composer = b1.u.of(obj);
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Release release = readyOffer.offer.release;
                    ob.j_2.d(str);
                    String notes = release.getLocalizedNotes(str);
                    // When getLocalizedNotes returns null for this language, an empty string is
                    // used, so i8_2.b always receives a String.
                    if (notes == null) {
                        notes = "";
                    }
                    i8_2.b(notes, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.U();
                }
                return ya.x_2.a;
            }
            case 5: {
                // Builds the update body from update_body with the version name, then the notes,
                // then the metered-size paragraph.
                Context context = (Context) this.captured;
                Release release = ((Offered) this.extra).release;
                b1.u composer = b1.u.of(obj);
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Only the first configured locale's language is used. For example, a device
                    // set to de-AT gives "de".
                    String language = context.getResources().getConfiguration().getLocales().get(0).getLanguage();
                    ob.j_2.f(language, "getLanguage(...)");
                    String notes = release.getLocalizedNotes(language);
                    String string = context.getString(R.string.update_body, release.versionName);
                    // The notes get a blank-line prefix only when present. For example, "Fixes"
                    // becomes "\n\nFixes", and null becomes "".
                    String notesBlock = notes != null ? "\n\n".concat(notes) : "";
                    i8_2.b(o3.a_2.j(a2.h0_2.q(string, notesBlock), "\n\n", l1_2.K(R.string.update_metered, new Object[]{String.format("%.0f", Arrays.copyOf(new Object[]{Double.valueOf(release.size / 1000000.0d)}, 1))}, composer)), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.U();
                }
                return ya.x_2.a;
            }
            case 6: {
                // Forwards the captured content lambda to appDialogs.screenContent with flags from
                // b1.b_2.E(55).
                AppDialogs appDialogs = (AppDialogs) this.captured;
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) this.extra;
                b1.u composer = b1.u.of(obj);
                ((Integer) obj2).getClass();
                int flags = b1.b_2.E(55);
                appDialogs.screenContent(content, composer, flags);
                return ya.x_2.a;
            }
            case 7: {
                // Builds the same body text as kind 5, version line plus optional notes, but with
                // no size paragraph.
                Context context = (Context) this.captured;
                Ready ready = (Ready) this.extra;
                b1.u composer = b1.u.of(obj);
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Release release = ready.release;
                    String language = context.getResources().getConfiguration().getLocales().get(0).getLanguage();
                    ob.j_2.f(language, "getLanguage(...)");
                    String notes = release.getLocalizedNotes(language);
                    String string = context.getString(R.string.update_body, release.versionName);
                    String notesBlock = notes != null ? "\n\n".concat(notes) : "";
                    i8_2.b(a2.h0_2.q(string, notesBlock), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.U();
                }
                return ya.x_2.a;
            }
            case 10: {
                // Passes the captured function and modifier to CarreteraScreen with flags from
                // b1.b_2.E(1).
                nb.a_2 function0 = (nb.a_2) this.captured;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.extra;
                b1.u composer = b1.u.of(obj);
                ((Integer) obj2).getClass();
                int flags = b1.b_2.E(1);
                CarreteraScreenKt.CarreteraScreen(function0, modifier, composer, flags);
                return ya.x_2.a;
            }
            case 11: {
                // Comparator over country codes: each code is turned into a name by
                // CountryNames.name for the captured locale before comparing.
                Collator collator = (Collator) this.captured;
                Locale locale = (Locale) this.extra;
                String first = (String) obj;
                String second = (String) obj2;
                ob.j_2.d(first);
                String firstName = CountryNames.name(first, locale);
                ob.j_2.d(second);
                // Order follows the collator applied to the display names, not the code letters.
                // Two codes whose names collate equal return 0.
                return Integer.valueOf(collator.compare(firstName, CountryNames.name(second, locale)));
            }
            case 12: {
                // Shows SkinsSection for the player holder, with flags from b1.b_2.E(1).
                app.di.PlayerHolder playerHolder = (app.di.PlayerHolder) this.captured;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.extra;
                b1.u composer = b1.u.of(obj);
                ((Integer) obj2).getClass();
                int flags = b1.b_2.E(1);
                AccountScreenKt.SkinsSection(playerHolder, modifier, composer, flags);
                return ya.x_2.a;
            }
            case 13: {
                // Shows SkinPreview for one skin, with flags from b1.b_2.E(49).
                Skin skin = (Skin) this.captured;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.extra;
                b1.u composer = b1.u.of(obj);
                ((Integer) obj2).getClass();
                int flags = b1.b_2.E(49);
                AccountScreenKt.SkinPreview(skin, modifier, composer, flags);
                return ya.x_2.a;
            }
            case 14: {
                // Shows one BellebexItem with its text and action, with flags from b1.b_2.E(49).
                String str = (String) this.captured;
                nb.a_2 function0 = (nb.a_2) this.extra;
                b1.u composer = b1.u.of(obj);
                ((Integer) obj2).getClass();
                int flags = b1.b_2.E(49);
                BellebexScreensKt.BellebexItem(str, function0, composer, flags);
                return ya.x_2.a;
            }
            case 15: {
                // Row action for the guide: plays the channel together with the captured list. The
                // programme is handed to ob.j_2.g with a label but is not passed to play.
                PlaybackViewModel playbackViewModel = (PlaybackViewModel) this.captured;
                List list = (List) this.extra;
                Channel channel = (Channel) obj;
                Programme programme = (Programme) obj2;
                ob.j_2.g(channel, "c");
                ob.j_2.g(programme, "<unused var>");
                playbackViewModel.play(channel, list);
                return ya.x_2.a;
            }
            case 16: {
                throw new UnsupportedOperationException("this screen is not built yet");
            }
            case 17: {
                // Shows one VodEntryItem with its action, with flags from b1.b_2.E(1).
                VodEntry vodEntry = (VodEntry) this.captured;
                nb.a_2 function0 = (nb.a_2) this.extra;
                b1.u composer = b1.u.of(obj);
                ((Integer) obj2).getClass();
                int flags = b1.b_2.E(1);
                BellebexScreensKt.VodEntryItem(vodEntry, function0, composer, flags);
                return ya.x_2.a;
            }
            case 18: {
                // Draws the marker cell of a catalog row. When ob.j_2.c holds for the two
                // catalogs' ids it shows the w1_2.a icon; otherwise it makes an x.b_2.d call with
                // a modifier built from n1.o_2.b and 24.
                VodCatalog vodCatalog = (VodCatalog) this.captured;
                VodCatalog selectedCatalog = (VodCatalog) this.extra;
                b1.u composer = b1.u.of(obj);
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ob.j_2.c(vodCatalog.id, selectedCatalog.id)) {
                        // Each branch calls a0 with its own constant, and both reach the single
                        // p(false) below, so any new branch must keep that pairing.
                        composer.a0(-1731187604);
                        w1_2.a(r9.i_2.p(), null, null, 0L, composer, 48, 12);
                    } else {
                        composer.a0(-1731186237);
                        x.b_2.d(composer, androidx.compose.foundation.layout.d_2.l(n1.o_2.b, 24));
                    }
                    composer.p(false);
                } else {
                    composer.U();
                }
                return ya.x_2.a;
            }
            case 19: {
                // Draws a back button 56 wide with BellebexScreensKt.backButtonContent as its
                // content.
                nb.a_2 function0 = (nb.a_2) this.captured;
                MutableState mutableState = (MutableState) this.extra;
                b1.u composer = b1.u.of(obj);
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean argsChanged = composer.f(function0);
                    Object remembered = composer.O();
                    // The ClickAction is rebuilt only when composer.f(function0) is true or the
                    // slot read back is the b1.n_2.a marker. mutableState is not part of the
                    // check, so a different mutableState with the same function0 keeps the earlier
                    // action.
                    if (argsChanged || remembered == b1.n_2.a) {
                        remembered = new ClickAction(function0, mutableState, 5);
                        composer.l0(remembered);
                    }
                    x0.n_2.n((nb.a_2) remembered, androidx.compose.foundation.layout.d_2.h(n1.o_2.b, 56, 0.0f, 2), false, null, null, null, BellebexScreensKt.backButtonContent, composer, 805306416, 508);
                } else {
                    composer.U();
                }
                return ya.x_2.a;
            }
            case 20: {
                // Callback taking an adjustment and its value: the type is written into
                // mutableState first, then the float into floatState.
                MutableState mutableState = (MutableState) this.captured;
                MutableFloatState floatState = (MutableFloatState) this.extra;
                AdjustmentType adjustmentType = (AdjustmentType) obj;
                float value = ((Float) obj2).floatValue();
                ob.j_2.g(adjustmentType, "g");
                mutableState.setValue(adjustmentType);
                floatState.setFloatValue(value);
                return ya.x_2.a;
            }
            case 21: {
                throw new UnsupportedOperationException("this screen is not built yet");
            }
            case 22: {
                // Shows PremiumAction for the marker and action type, with flags from b1.b_2.E(1).
                PremiumMarker premiumMarker = (PremiumMarker) this.captured;
                ActionType actionType = (ActionType) this.extra;
                b1.u composer = b1.u.of(obj);
                ((Integer) obj2).getClass();
                int flags = b1.b_2.E(1);
                TvScreens.PremiumAction(premiumMarker, actionType, composer, flags);
                return ya.x_2.a;
            }
            case 23: {
                // Draws the access-code menu button; the button's action is built from the
                // captured function1.
                nb.c_2 function1 = (nb.c_2) this.captured;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.extra;
                b1.u composer = b1.u.of(obj);
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    androidx.compose.ui.graphics.vector.ImageVector icon = android.support.v4.media.session.b_2.G();
                    String label = l1_2.J(R.string.account_access_code, composer);
                    boolean argsChanged = composer.f(function1);
                    Object remembered = composer.O();
                    // ResultCallbackLambda variant 5 wraps function1 and is cast to nb.a_2 for
                    // MenuButton. It is rebuilt only when composer.f(function1) is true or the
                    // slot holds the marker.
                    if (argsChanged || remembered == b1.n_2.a) {
                        remembered = new ResultCallbackLambda(function1, 5);
                        composer.l0(remembered);
                    }
                    // The modifier is passed through androidx.compose.ui.platform.a_2.a with the
                    // string "account-access-code" before it reaches MenuButton.
                    TvScreens.MenuButton(0, 0, icon, composer, label, androidx.compose.ui.platform.a_2.a(modifier, "account-access-code"), (nb.a_2) remembered);
                } else {
                    composer.U();
                }
                return ya.x_2.a;
            }
            case 24: {
                // Draws the continue and cancel buttons of the account-delete step. Both actions
                // write to the same mutableState, through StateSetterAction variants 9 and 10.
                androidx.compose.ui.focus.FocusRequester refresher = (androidx.compose.ui.focus.FocusRequester) this.captured;
                MutableState mutableState = (MutableState) this.extra;
                b1.u composer = b1.u.of(obj);
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    androidx.compose.ui.graphics.vector.ImageVector continueIcon = ud.b_2.v();
                    String continueLabel = l1_2.J(R.string.account_delete_continue, composer);
                    Object onContinue = composer.O();
                    Object emptyMarker = b1.n_2.a;
                    // Unlike kinds 19, 23 and 28, there is no argument check here: an action is
                    // constructed only when the slot holds the marker, and is reused afterwards
                    // even if mutableState changes.
                    if (onContinue == emptyMarker) {
                        onContinue = new StateSetterAction(mutableState, 9);
                        composer.l0(onContinue);
                    }
                    // Only the continue button's modifier is attached to refresher and tagged
                    // "account-delete-next". The cancel button gets a null modifier and 8 as its
                    // second argument.
                    TvScreens.MenuButton(384, 0, continueIcon, composer, continueLabel, androidx.compose.ui.platform.a_2.a(androidx.compose.ui.focus.a_2.b(n1.o_2.b, refresher), "account-delete-next"), (nb.a_2) onContinue);
                    androidx.compose.ui.graphics.vector.ImageVector cancelIcon = r9.i_2.q();
                    String cancelLabel = l1_2.J(R.string.account_cancel, composer);
                    Object onCancel = composer.O();
                    if (onCancel == emptyMarker) {
                        onCancel = new StateSetterAction(mutableState, 10);
                        composer.l0(onCancel);
                    }
                    TvScreens.MenuButton(384, 8, cancelIcon, composer, cancelLabel, null, (nb.a_2) onCancel);
                } else {
                    composer.U();
                }
                return ya.x_2.a;
            }
            case 25: {
                // Shows TimeoutScreen for the holder and config, with flags from b1.b_2.E(49).
                app.di.PlayerHolder playerHolder = (app.di.PlayerHolder) this.captured;
                TimeoutConfig timeoutConfig = (TimeoutConfig) this.extra;
                b1.u composer = b1.u.of(obj);
                ((Integer) obj2).getClass();
                int flags = b1.b_2.E(49);
                TvScreens.TimeoutScreen(playerHolder, timeoutConfig, composer, flags);
                return ya.x_2.a;
            }
            case 26: {
                // Shows ChannelsScreen for the given media type, with flags from b1.b_2.E(49).
                ChannelViewModel channelViewModel = (ChannelViewModel) this.captured;
                MediaType mediaType = (MediaType) this.extra;
                b1.u composer = b1.u.of(obj);
                ((Integer) obj2).getClass();
                int flags = b1.b_2.E(49);
                TvScreens.ChannelsScreen(channelViewModel, mediaType, composer, flags);
                return ya.x_2.a;
            }
            case 27: {
                // Shows DetailScreen for the holder and the string id, with flags from
                // b1.b_2.E(1).
                app.di.PlayerHolder playerHolder = (app.di.PlayerHolder) this.captured;
                String str = (String) this.extra;
                b1.u composer = b1.u.of(obj);
                ((Integer) obj2).getClass();
                int flags = b1.b_2.E(1);
                TvScreens.DetailScreen(playerHolder, str, composer, flags);
                return ya.x_2.a;
            }
            case 28: {
                // Main TV screen body. It builds a key handler over map and the view model,
                // attaches it to a padded full-size modifier, emits one layout node, and draws
                // inside it the screen for the view model's current destination.
                Map map = (Map) this.captured;
                ChannelViewModel channelViewModel = (ChannelViewModel) this.extra;
                b1.u composer = b1.u.of(obj);
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.d_2.c, 8, 0.0f, 0.0f, 0.0f, 14);
                    // The | operator does not short-circuit, so both composer.h(map) and
                    // composer.f(channelViewModel) run on every pass. KeyEventHandler variant 10
                    // is rebuilt when either returns true or the slot holds the marker.
                    boolean argsChanged = composer.h(map) | composer.f(channelViewModel);
                    Object remembered = composer.O();
                    if (argsChanged || remembered == b1.n_2.a) {
                        remembered = new KeyEventHandler(10, map, channelViewModel);
                        composer.l0(remembered);
                    }
                    androidx.compose.ui.Modifier keyModifier = androidx.compose.ui.input.key.a_2.a(paddedModifier, (kotlin.jvm.functions.Function1) remembered);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = x.l_2.d(n1.c_2.k, false);
                    // This hash of composer.T is compared with the slot value further down.
                    // a2.h0_2.A runs only when composer.S is true or the stored value differs.
                    int hashCode = Long.hashCode(composer.T);
                    CompositionLocalMap compositionLocalMap = composer.l();
                    androidx.compose.ui.Modifier materializedModifier = n1.a_2.c(composer, keyModifier);
                    m2.k_2.d.getClass();
                    m2.i_2 nodeFactory = m2.j_2.b;
                    // Emit the layout node that hosts the selected destination.
                    composer.e0();
                    // The choice between k(nodeFactory) and o0 depends on composer.S, the same
                    // flag that forces the hash write below.
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    // The measure policy, composition locals and materialized modifier go through
                    // b1.b_2.B with the m2.j_2 setters f, e and d. The hash step sits between the
                    // second and the last.
                    b1.b_2.B(composer, measurePolicy, m2.j_2.f);
                    b1.b_2.B(composer, compositionLocalMap, m2.j_2.e);
                    m2.h_2 nodeSetter = m2.j_2.g;
                    if (composer.S || !ob.j_2.c(composer.O(), Integer.valueOf(hashCode))) {
                        a2.h0_2.A(hashCode, composer, hashCode, nodeSetter);
                    }
                    b1.b_2.B(composer, materializedModifier, m2.j_2.d);
                    // The screen is picked by the enum's ordinal (TV, RADIO, IPTV, VOD, BELLEBEX,
                    // GUIDE, SEARCH, SETTINGS), so reordering NavigationDestination changes which
                    // screen each value shows. TV and radio share ChannelsScreen.
                    switch (((NavigationDestination) channelViewModel.destination.getValue()).ordinal()) {
                        case 0:
                            composer.a0(-508354322);
                            TvScreens.ChannelsScreen(channelViewModel, MediaType.TV, composer, 48);
                            composer.p(false);
                            break;
                        case 1:
                            composer.a0(-508351823);
                            TvScreens.ChannelsScreen(channelViewModel, MediaType.RADIO, composer, 48);
                            composer.p(false);
                            break;
                        case 2:
                            composer.a0(-508349284);
                            IptvScreenKt.IptvScreen(channelViewModel, composer, 0);
                            composer.p(false);
                            break;
                        case 3:
                            composer.a0(-508347429);
                            TvScreens.drawVodScreen(channelViewModel, composer, 0);
                            composer.p(false);
                            break;
                        case 4:
                            composer.a0(-508345506);
                            TvScreens.BellebexSettings(channelViewModel, composer, 0);
                            composer.p(false);
                            break;
                        case 5:
                            composer.a0(-508343523);
                            TvGuideScreenKt.TvGuideScreen(channelViewModel, composer, 0);
                            composer.p(false);
                            break;
                        case 6:
                            composer.a0(-508341538);
                            TvScreens.SearchScreen(channelViewModel, composer, 0);
                            composer.p(false);
                            break;
                        case 7:
                            composer.a0(-508339456);
                            TvScreens.SettingsScreen(channelViewModel, null, composer, 0);
                            composer.p(false);
                            break;
                        default:
                            // Any ordinal not listed above reaches this branch and throws the
                            // exception built by x0.r0.b.
                            throw x0.r0.b(-508355717, composer, false);
                    }
                    // Called once after whichever destination branch ran; each branch has already
                    // made its own p(false) call.
                    composer.p(true);
                } else {
                    composer.U();
                }
                return ya.x_2.a;
            }
            // Handles every kind without its own case, such as 0 to 2, 8 or 9. The captured
            // boolean[][] and modifier are drawn by QrCode.
            default: {
                boolean[][] selection = (boolean[][]) this.captured;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.extra;
                b1.u composer = b1.u.of(obj);
                ((Integer) obj2).getClass();
                // Uses the same constant 49 as kinds 13, 14, 25 and 26.
                int flags = b1.b_2.E(49);
                IptvScreenKt.QrCode(selection, modifier, composer, flags);
                return ya.x_2.a;
            }
        }
    }
}
