/*
 * Builds the Compose alert dialogs for the self-update and edition flows. dialogContent reads the
 * self-updater's release status and shows either an update offer or a ready-to-install dialog; for
 * any other status it hands over to localizedContent, which reads the edition installer's state
 * and shows an offer, ready or installed dialog with texts picked by the device language. Each
 * dialog's confirm button comes from ContextLambda, which wraps a ContentLambda button through
 * screenContent so that the button gets the focus. Each of the two dialog functions keeps its own
 * remembered boolean, read as dismissed, so the user can hide a dialog without changing the
 * installer state.
 */
package app.ui3;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.activity.MethodReference;
import app.content.ScreenContent;
import app.core.UnitValue;
import kotlin.collections.CollectionsKt;
import a0.i_2;
import app.dispatch.StateAccessor;
import app.dispatch2.LongHashing;
import androidx.compose.ui.focus.FocusRequester;
import app.functions.Callback0;
import app.internal.NullChecks;
import app.iptv.LazyFactory;
import app.lambda.ComposableLambdaFactory;
import androidx.compose.runtime.internal.ComposableLambda;
import app.material.MaterialWidgets;
import app.modifier.ModifierCompanion;
import app.saveable.ErrorKind;
import androidx.compose.runtime.State;
import app.state.ComposerCompanion;
import app.state.ComposerUtils;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;
import app.update.EditionInstaller;
import app.update.ApiException;
import app.update.Installed;
import app.misc.MultiCaseLambda;
import app.update.Offered;
import app.update.Offered2;
import app.update.Ready;
import app.update.Ready2;
import app.update.ReleaseStatus;
import app.update.SelfUpdater;

import java.util.Map;

public final class AppDialogs {
    /**
     * Single shared instance: ContextLambda calls screenContent through it, and the restart
     * callbacks registered below are built from it.
     */
    public static final AppDialogs instance = new AppDialogs();

    /**
     * Renders a dialog button slot with a focus Refresher modifier, then asks for the focus on it
     * (TvRequestFocus keyed on the constant UnitValue).
     */
    public final void screenContent(ComposableLambda content, b1.u composer, int n) {
        composer.startRestartGroup(189312589);
        // The body runs only when the flag test allows it; (n & 3) != 2 is false only when the two
        // low bits of n are exactly 2, and the else path calls skipToGroupEnd.
        if (composer.shouldExecute(n & 1, (n & 3) != 2)) {
            Object remembered = composer.rememberedValue();
            Object empty = ComposerCompanion.EMPTY;
            // The focus requester remembered in this group is reused, so the repeated focus
            // requests below all target the same requester; a new one is built from the composer
            // only while the slot still holds the EMPTY marker.
            FocusRequester refresher = (FocusRequester) (remembered == empty ? LongHashing.createRefresher(composer) : remembered);
            // The button content receives the modifier that attaches the requester, and 48 as its
            // changed flags.
            content.invoke(androidx.compose.ui.focus.a_2.b(ModifierCompanion.INSTANCE, refresher), composer, 48);
            // Asked again on later frames: the first request can come before the dialog's window is laid out and out of
            // touch mode, and then the window's first control (the offer's close button) takes the focus.
            app.settings.TvScreensKit.TvRequestFocus(refresher, UnitValue.INSTANCE, true, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // A restart callback built from this object, content and n is registered only when
        // endRestartGroup returns a scope.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new i_2(this, content, n, 6));
        }
    }

    public final void localizedContent(int n, b1.u composer) {
        composer.startRestartGroup(-56693134);
        int skipBit = n & 1;
        // Unlike the other two functions, the skip test here looks only at bit 0 of n;
        // dialogContent calls this function with n = 6, where bit 0 is clear.
        if (composer.shouldExecute(skipBit, skipBit != 0)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            State editionState = ComposerUtils.collectAsState(EditionInstaller.scopeRef, composer);
            Object[] inputs = new Object[0];
            Object factory = composer.rememberedValue();
            Object empty = ComposerCompanion.EMPTY;
            // The initializer object is remembered once, so rememberSaved receives the same
            // factory on every recomposition.
            if (factory == empty) {
                factory = new LazyFactory(20);
                composer.updateRememberedValue(factory);
            }
            // The dismissed flag is handed to the StateAccessor dismiss callbacks and the
            // ScreenContent buttons below; while it reads true, no edition dialog is drawn at all.
            MutableState dismissed = (MutableState) ErrorKind.rememberSaved(inputs, (Function0) factory, composer, 48);
            if ((Boolean) dismissed.getValue()) {
                // This early return skips the shared endRestartGroup at the bottom, so it must
                // close the restart group and register its own restart callback (case 1) here, or
                // the group opened above would stay open.
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new AccountChangedEvent(this, n, 1));
                    return;
                }
                return;
            }
            // Only the language of the first configured locale is used, for example "de" for a
            // German-Germany locale; it is the key into the per-language message maps.
            String language = context.getResources().getConfiguration().getLocales().get(0).getLanguage();
            ApiException value = (ApiException) editionState.getValue();
            // Each status branch opens a group with its own key and closes it with endGroup, which
            // keeps starts and ends balanced on every path.
            if (value instanceof Offered2) {
                composer.startReplaceableGroup(1352484927);
                boolean dismissedChanged = composer.changed(dismissed);
                Object onDismiss = composer.rememberedValue();
                // The dismiss callback is rebuilt only when the dismissed state object changed or
                // nothing is remembered yet; otherwise the cached callback is passed again.
                if (dismissedChanged || onDismiss == empty) {
                    onDismiss = new StateAccessor(dismissed, 5);
                    composer.updateRememberedValue(onDismiss);
                }
                // ContextLambda case 0 supplies the edition-offer confirm button, and
                // ScreenContent bound to dismissed supplies the dismiss button.
                MaterialWidgets.alertDialog((Function0) onDismiss,
                        ComposableLambdaFactory.create(768672834, new ContextLambda(context, 0), composer), null,
                        ComposableLambdaFactory.create(-1264721212, new ScreenContent(dismissed, 2), composer), null,
                        ComposableLambdaFactory.create(2127638663, new i_2(3, (Offered2) value, language), composer),
                        null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1575984, 16308);
                composer.endGroup(false);
            } else if (value instanceof Ready2) {
                composer.startReplaceableGroup(1352503899);
                boolean dismissedChanged = composer.changed(dismissed);
                Object onDismiss = composer.rememberedValue();
                if (dismissedChanged || onDismiss == empty) {
                    onDismiss = new StateAccessor(dismissed, 6);
                    composer.updateRememberedValue(onDismiss);
                }
                // Same layout as the offer dialog, but ContextLambda case 2 supplies the
                // edition-ready confirm button.
                MaterialWidgets.alertDialog((Function0) onDismiss,
                        ComposableLambdaFactory.create(-49253191, new ContextLambda(context, 2), composer), null,
                        ComposableLambdaFactory.create(69188283, new ScreenContent(dismissed, 3), composer), null,
                        ComposableLambdaFactory.create(246850494, new i_2(4, (Ready2) value, language), composer),
                        null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1575984, 16308);
                composer.endGroup(false);
            } else if (value instanceof Installed) {
                composer.startReplaceableGroup(-1021438227);
                Installed installed = (Installed) value;
                NullChecks.checkNotNull(language);
                Map messages = installed.done;
                // The lookup falls back in this order: the device language, then "es", then the
                // first value of the map. For language "fr" and a map holding only "es" and "en",
                // the "es" text is shown; for an empty map the message stays null and no dialog
                // appears.
                String message = (String) messages.get(language);
                if (message == null) {
                    message = (String) messages.get("es");
                    if (message == null) {
                        message = (String) CollectionsKt.firstOrNull(messages.values());
                    }
                }
                if (message == null) {
                    // Both inner keys sit inside the outer group opened above, which is why this
                    // branch ends with two endGroup calls. The keys differ, so a message appearing
                    // or disappearing is tracked as a different group.
                    composer.startReplaceableGroup(-1021438228);
                } else {
                    composer.startReplaceableGroup(-1021438227);
                    boolean dismissedChanged = composer.changed(dismissed);
                    Object onDismiss = composer.rememberedValue();
                    if (dismissedChanged || onDismiss == empty) {
                        onDismiss = new StateAccessor(dismissed, 4);
                        composer.updateRememberedValue(onDismiss);
                    }
                    MaterialWidgets.alertDialog((Function0) onDismiss,
                            ComposableLambdaFactory.create(1242118056, new MultiCaseLambda(context, dismissed, installed, 1), composer), null,
                            ComposableLambdaFactory.create(-953110810, new ScreenContent(dismissed, 1), composer), null,
                            ComposableLambdaFactory.create(-2098470461, new ButtonLabel(message, 0), composer), null,
                            0L, 0L, 0L, 0L, 0.0F, null, composer, 1575984, 16308);
                }
                composer.endGroup(false);
                composer.endGroup(false);
            } else {
                // Any other edition state draws nothing, but it still opens and closes a keyed
                // group.
                composer.startReplaceableGroup(1352547286);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AccountChangedEvent(this, n, 0));
            return;
        }
    }

    public final void dialogContent(int n, b1.u composer) {
        composer.startRestartGroup(-1335473621);
        if (composer.shouldExecute(n & 1, (n & 3) != 2)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            SelfUpdater updater = SelfUpdater.INSTANCE;
            State releaseState = ComposerUtils.collectAsState(SelfUpdater.statePublic, composer);
            Object[] inputs = new Object[0];
            Object factory = composer.rememberedValue();
            Object empty = ComposerCompanion.EMPTY;
            if (factory == empty) {
                factory = new LazyFactory(19);
                composer.updateRememberedValue(factory);
            }
            // This flag is separate from the one in localizedContent (LazyFactory(19) here, 20
            // there) and is read only for the Ready status; the offer dialog dismisses through the
            // updater instead.
            MutableState dismissed = (MutableState) ErrorKind.rememberSaved(inputs, (Function0) factory, composer, 48);
            ReleaseStatus value = (ReleaseStatus) releaseState.getValue();
            if (value instanceof Offered) {
                composer.startReplaceableGroup(-812306910);
                // The dismiss action is a bound reference to SelfUpdater.dismiss, rebuilt only
                // when the updater instance differs from the remembered one or nothing is cached
                // yet.
                boolean updaterChanged = composer.changedInstance(updater);
                Object onDismiss = composer.rememberedValue();
                if (updaterChanged || onDismiss == empty) {
                    MethodReference reference = new MethodReference(0, updater, SelfUpdater.class, "dismiss", "dismiss()V", 0, 0, 6);
                    composer.updateRememberedValue(reference);
                    onDismiss = reference;
                }
                Callback0 dismissAction = (Callback0) onDismiss;
                ComposableLambda confirmButton = ComposableLambdaFactory.create(-2001585573, new ContextLambda(context, 1), composer);
                ComposableLambda body = ComposableLambdaFactory.create(1921577334, new i_2(5, context, (Offered) value), composer);
                // The offer dialog takes its fixed dismiss button and icon from PageState;
                // ContextLambda case 1 supplies the update-offer confirm button.
                MaterialWidgets.alertDialog(dismissAction, confirmButton, null, PageState.updateOfferDismissButton,
                        PageState.updateOfferIcon, body, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772592, 16276);
                composer.endGroup(false);
            } else if (value instanceof Ready) {
                composer.startReplaceableGroup(805100969);
                // The Ready dialog appears only while dismissed is false and
                // SelfUpdater.canInstallPackages returns false. Once installs are allowed, nothing
                // is drawn here; ContextLambda case 3 falls to its default, the update-ready
                // button.
                if (!(Boolean) dismissed.getValue() && !SelfUpdater.canInstallPackages(context)) {
                    composer.startReplaceableGroup(805102581);
                    boolean dismissedChanged = composer.changed(dismissed);
                    Object onDismiss = composer.rememberedValue();
                    if (dismissedChanged || onDismiss == empty) {
                        onDismiss = new StateAccessor(dismissed, 11);
                        composer.updateRememberedValue(onDismiss);
                    }
                    Function0 dismissAction = (Function0) onDismiss;
                    ComposableLambda confirmButton = ComposableLambdaFactory.create(-253713057, new ContextLambda(context, 3), composer);
                    ComposableLambda dismissButton = ComposableLambdaFactory.create(1748173213, new ScreenContent(dismissed, 4), composer);
                    ComposableLambda body = ComposableLambdaFactory.create(-1691448326, new i_2(7, context, (Ready) value), composer);
                    MaterialWidgets.alertDialog(dismissAction, confirmButton, null, dismissButton, PageState.updateReadyIcon,
                            body, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772592, 16276);
                } else {
                    // This empty branch still opens a group, so the two endGroup calls below stay
                    // balanced.
                    composer.startReplaceableGroup(-816028553);
                }
                composer.endGroup(false);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(805119450);
                // Edition dialogs are drawn only when the release status is neither Offered nor
                // Ready, even if the Ready dialog itself is hidden. A fixed 6 is passed instead of
                // forwarding n.
                localizedContent(6, composer);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart callback uses case index 2, while localizedContent passes 0 on its normal
        // path and 1 on its early exit.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AccountChangedEvent(this, n, 2));
        }
    }
}
