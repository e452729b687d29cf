/*
 * Renders the account screen and the skin picker as Compose functions that drive the Composer
 * directly, emitting layout nodes and balanced groups by hand. AccountScreen collects
 * SyncManager.accountState and sends it to the signed-out view, a linking view (TelegramLinking or
 * QrLinking), a connecting line or PremiumStatusSection; a set access-code mode shows
 * AccessCodeForm instead. State shared by these views lives in remembered slots at the top of
 * AccountScreen and reaches children only through captured lambdas. SkinsSection resolves the
 * current skin from settings, premium state and a clock. Each function merges change bits, runs or
 * skips its body, then registers a lambda that recomposes it.
 */
package app.ui7;

import androidx.compose.runtime.ScopeUpdateScope;
import java.text.DateFormat;
import java.time.Instant;
import java.util.Date;
import java.util.LinkedHashSet;

import androidx.compose.ui.platform.TestTagKt;
import app.content.ScreenContent;
import app.core.Settings2;
import kotlinx.coroutines.CoroutineScope;
import app.dispatch.ComposeLambda;
import app.dispatch.StateAccessor;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.dispatch2.LongHashing;
import app.draw.Borders;
import app.draw.Drawing;
import app.errors.NoBranchException;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import app.format.Durations;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.di.PlayerHolder;
import app.icons.Icons;
import app.iptv.TransferClient;
import app.iptv.Utils;
import androidx.compose.runtime.internal.ComposableLambda;
import app.lambda.ComposeLambdaFactory;
import app.lang.Intrinsics;
import app.layout.Arrangements;
import app.layout.Boxes;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import app.layout.Columns;
import app.layout.FlowLayouts;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import app.layout.Rows;
import app.material.Buttons;
import app.material.GroupErrors;
import app.material.IconViews;
import app.material.TextFields;
import app.material.Texts;
import app.material.Typography;
import app.material.TypographyLocals;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.text.KeyboardOptions;
import app.misc.MultiCaseLambda;
import androidx.compose.ui.Alignment;
import app.modifier.ComposedModifiers;
import androidx.compose.ui.Modifier;
import app.modifier.ModifierCompanion;
import app.node.ComposeNodes;
import app.node.ComposeUiNode;
import app.node.NodeFactory;
import app.node.NodeUpdater;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.UriHandler;
import app.premium.AccountConnecting;
import app.premium.AwaitingApproval;
import app.premium.Connecting;
import app.premium.FailureReason;
import app.premium.Inactive;
import app.premium.Linking;
import app.premium.NoPremium;
import app.premium.PremiumMarker;
import app.premium.PremiumProblem;
import app.premium.PremiumStatus;
import app.premium.SignedOut;
import app.premium.SyncManager;
import app.premium.SyncedState;
import app.settings.IptvScreenKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import app.shape.RoundedShapes;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import app.state.ComposerCompanion;
import app.state.ComposerUtils;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScope;
import kotlin.text.Regex;
import app.strings.StringUtils;
import androidx.compose.ui.text.TextStyle;
import app.ui.ScreenLambda;
import app.ui3.ButtonLabel;
import app.ui6.CurrentTime;
import app.ui6.Palette;
import app.ui6.Skin;
import app.ui6.SkinCatalog;
import app.ui6.SkinTheme;
import app.ui6.SwitchMaps;
import app.ui6.ThemeColorsKt;
import androidx.compose.ui.unit.TextUnitKt;
import app.update.MultiStepTask;
import app.update.SettingsRepository;

import tv.ixdelio.app.R;

public abstract class AccountScreenKt {

    public static final LinkedHashSet accountSet = new LinkedHashSet<>();

    /**
     * Builds the account column and, after it, the activate and delete dialogs. OR-ing 6 into
     * changed sets both low parameter bits for the modifier slot, so (dirty & 3) equals 2 unless
     * bit 0, the force bit, is also set. The first argument to shouldExecute is therefore true
     * only on a forced run; otherwise the composer alone decides whether the body runs or is
     * skipped.
     */
    public static final void AccountScreen(Modifier modifier, Composer composer, int changed) {
        // message starts as account_code_too_many and is overwritten by the case tables below. A
        // case that assigns nothing keeps this value: failure case 3 and premium problem case 2
        // both end up showing it. errorMessage is held separately so that several cases can share
        // the generic account_error id.
        Number message = R.string.account_code_too_many;
        Number errorMessage = R.string.account_error;
        composer.startRestartGroup(412356515);
        int dirty = changed | 6;
        Modifier scopeModifier;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            SyncManager syncManager = SkinTheme.syncManager(composer);
            // Collecting here makes the whole body recompose when accountState emits. Its value is
            // read only when no access-code mode is set, but collection must run every time so the
            // slot order stays fixed.
            State accountState = ComposerUtils.collectAsState(syncManager.accountState, composer);
            // Unkeyed remembered slots are read back in call order. The six remember steps
            // (scope, auth mode, delete step, activate dialog, notice, opener) must keep this order and
            // must never run conditionally, or each would pick up another one's value.
            Object scopeSlot = composer.rememberedValue();
            // The same EMPTY sentinel is compared for every unkeyed slot: a slot equal to it has
            // never been written, and it is filled exactly once.
            Object empty = ComposerCompanion.EMPTY;
            if (scopeSlot == empty) {
                scopeSlot = ComposerUtils.rememberCoroutineScope(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScope scope = (CoroutineScope) scopeSlot;
            Object modeSlot = composer.rememberedValue();
            if (modeSlot == empty) {
                // null means no form is open. Any AuthMode stored here replaces the whole account
                // view with AccessCodeForm, and the notice below it is the only other content kept
                // in the column.
                modeSlot = ComposerUtils.mutableStateOf(null);
                composer.updateRememberedValue(modeSlot);
            }
            MutableState authModeState = (MutableState) modeSlot;
            Object deleteSlot = composer.rememberedValue();
            if (deleteSlot == empty) {
                // The delete step starts at 0. The delete dialog further down is shown only while
                // this value is above zero, so 0 is the closed state.
                deleteSlot = ComposerUtils.mutableStateOf(0);
                composer.updateRememberedValue(deleteSlot);
            }
            MutableState deleteStepState = (MutableState) deleteSlot;
            Object activateSlot = composer.rememberedValue();
            if (activateSlot == empty) {
                // The activate dialog is drawn while this holds TRUE; PremiumStatusSection's
                // activate button is given a lambda built over it.
                activateSlot = ComposerUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(activateSlot);
            }
            MutableState activateDialogState = (MutableState) activateSlot;
            Object noticeSlot = composer.rememberedValue();
            if (noticeSlot == empty) {
                // Holds a string resource id, or null for no notice; it is read as an Integer when
                // the column ends.
                noticeSlot = ComposerUtils.mutableStateOf(null);
                composer.updateRememberedValue(noticeSlot);
            }
            MutableState noticeState = (MutableState) noticeSlot;
            // The signed-out view's Access code notes here that it opened the code form, so that view takes the
            // focus back on it as the form closes (on TV it fell to the rail).
            Object openerSlot = composer.rememberedValue();
            if (openerSlot == empty) {
                // Kept at the top level rather than inside the signed-out branch so that it
                // survives the branch swap to the access-code form and back, while the branch's
                // own remembered slots are discarded with its group.
                openerSlot = new app.settings.FocusMemory();
                composer.updateRememberedValue(openerSlot);
            }
            app.settings.FocusMemory opener = (app.settings.FocusMemory) openerSlot;
            Modifier base = ModifierCompanion.INSTANCE;
            Modifier columnModifier = TestTagKt.testTag(androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.d_2.d(base,
                    1.0F), 20, 4), "account");
            // Children of the account column are spaced 10 units apart and aligned at the start
            // edge.
            ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(Arrangements.spacedBy(10), Alignment.Companion.getStart(), composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, columnModifier);
            ComposeUiNode.companion.getClass();
            NodeFactory factory = ComposeNodes.factory;
            // Opens the account column node: createNode on the first insertion, useNode when the
            // existing node is reused. This node stays open through all branches and the notice,
            // so everything emitted before its endNode becomes a child of the column; the dialogs
            // come after it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater setPolicy = ComposeNodes.setMeasurePolicy;
            ComposerUtils.updateNode(composer, columnPolicy, setPolicy);
            NodeUpdater setLocals = ComposeNodes.setLocals;
            ComposerUtils.updateNode(composer, locals, setLocals);
            NodeUpdater setKeyHash = ComposeNodes.setKeyHash;
            // The compound key hash is written only on insertion or when the stored hash differs,
            // so a steady recomposition makes no node write for it.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                LongHashing.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater setModifier = ComposeNodes.setModifier;
            ComposerUtils.updateNode(composer, materialized, setModifier);
            // The mode is checked before the account state, so an open form hides every state
            // view, a premium status included, while accountState is still collected above.
            AuthMode mode = (AuthMode) authModeState.getValue();
            MutableState deleteState;
            if (mode != null) {
                // Each branch opens a replace group with its own key. Switching branches removes
                // the previous branch's group, which drops the lambdas and focus requesters
                // remembered inside it.
                composer.startReplaceGroup(190203086);
                Object backSlot = composer.rememberedValue();
                if (backSlot == empty) {
                    // Built once over authModeState and handed to AccessCodeForm as onBack; the
                    // form also passes it to the submit lambda.
                    backSlot = new StateAccessor(authModeState, 27);
                    composer.updateRememberedValue(backSlot);
                }
                AccessCodeForm(mode, syncManager, (Function0) backSlot, composer, 384);
                composer.endReplaceGroup();
                deleteState = deleteStepState;
            } else {
                composer.startReplaceGroup(1601455875);
                // The marker is matched in order: the AccountConnecting singleton by equality,
                // then SignedOut, Linking and PremiumStatus by type.
                PremiumMarker state = (PremiumMarker) accountState.getValue();
                if (Intrinsics.areEqual(state, AccountConnecting.INSTANCE)) {
                    composer.startReplaceGroup(190206859);
                    BodyText(androidx.datastore.preferences.protobuf.l1_2.J(R.string.account_connecting, composer), composer, 0);
                    composer.endReplaceGroup();
                    deleteState = deleteStepState;
                } else if (state instanceof SignedOut) {
                    composer.startReplaceGroup(1601563321);
                    TitleText(androidx.datastore.preferences.protobuf.l1_2.J(R.string.account_signin_title, composer), composer, 0);
                    FailureReason reason = ((SignedOut) state).reason;
                    // Message for the failure reason, if any
                    int caseIndex;
                    if (reason == null) {
                        caseIndex = -1;
                    } else {
                        // SwitchMaps.failureReasons turns the enum ordinal into a case number.
                        // Traced: case 1 gives account_closed, 2 gives account_qr_expired, 3 keeps
                        // account_code_too_many, 4 or 5 give account_error. Any other number, 0
                        // included, reaches NoBranchException. A null reason becomes -1 and shows
                        // no error line.
                        caseIndex = SwitchMaps.failureReasons[reason.ordinal()];
                    }
                    if (caseIndex != -1) {
                        if (caseIndex != 1) {
                            if (caseIndex != 2) {
                                if (caseIndex != 3) {
                                    if (caseIndex != 4 && caseIndex != 5) {
                                        throw new NoBranchException();
                                    }
                                    message = errorMessage;
                                }
                            } else {
                                message = R.string.account_qr_expired;
                            }
                        } else {
                            message = R.string.account_closed;
                        }
                    } else {
                        message = null;
                    }
                    // Both paths open a replace group with distinct keys and share the
                    // endReplaceGroup below, so the group count is the same whether or not the
                    // error line is shown.
                    if (message == null) {
                        composer.startReplaceGroup(1601652197);
                    } else {
                        composer.startReplaceGroup(1601652198);
                        ErrorText(androidx.datastore.preferences.protobuf.l1_2.J(message.intValue(), composer), composer, 0);
                    }
                    composer.endReplaceGroup();
                    BodyText(androidx.datastore.preferences.protobuf.l1_2.J(R.string.account_signin_help_phone, composer), composer, 0);
                    // The first button's lambda is PlaybackActions variant 0 over syncManager. It
                    // is rebuilt only when changedInstance reports a different manager instance;
                    // otherwise the remembered one is reused.
                    boolean telegramChanged = composer.changedInstance(syncManager);
                    Object telegramSlot = composer.rememberedValue();
                    if (telegramChanged || telegramSlot == empty) {
                        telegramSlot = new PlaybackActions(syncManager, 0);
                        composer.updateRememberedValue(telegramSlot);
                    }
                    Buttons.button((Function0) telegramSlot, TestTagKt.testTag(base, "account-telegram"), false, null, null,
                            null, null, null, BellebexScreensKt.telegramLabel, composer, 805306416, 508);
                    // The sign-in text button gets PlaybackActions variant 1, keyed the same way
                    // on the syncManager instance.
                    boolean signInChanged = composer.changedInstance(syncManager);
                    Object signInSlot = composer.rememberedValue();
                    if (signInChanged || signInSlot == empty) {
                        signInSlot = new PlaybackActions(syncManager, 1);
                        composer.updateRememberedValue(signInSlot);
                    }
                    Buttons.textButton((Function0) signInSlot, TestTagKt.testTag(base, "account-signin"), false, null, null,
                            null, BellebexScreensKt.signInLabel, composer, 805306416, 508);
                    // Built once per entry into this branch. The wrapper writes opener.key before
                    // calling openForm (StateAccessor variant 20 over authModeState), so the
                    // marker is already in place by the time this branch is composed again.
                    Object accessCodeSlot = composer.rememberedValue();
                    if (accessCodeSlot == empty) {
                        Function0 openForm = new StateAccessor(authModeState, 20);
                        accessCodeSlot = (Function0) () -> { opener.key = "account-access-code"; return openForm.invoke(); };
                        composer.updateRememberedValue(accessCodeSlot);
                    }
                    Object accessFocusSlot = composer.rememberedValue();
                    if (accessFocusSlot == empty) {
                        // The requester is attached to the Access code button below, and focus can
                        // be requested on it when the view comes back from the form.
                        accessFocusSlot = new androidx.compose.ui.focus.FocusRequester();
                        composer.updateRememberedValue(accessFocusSlot);
                    }
                    // Read once as this view enters: back from the form the button opened.
                    Object returnSlot = composer.rememberedValue();
                    if (returnSlot == empty) {
                        // Traced: tapping Access code sets opener.key, and the branch group
                        // leaves, discarding this slot. When the form closes, the group is
                        // inserted again, this runs once, returnSlot becomes true and the key is
                        // cleared. A later entry without the button, for example after linking,
                        // sees null and gets false.
                        returnSlot = opener.key != null;
                        opener.key = null;
                        composer.updateRememberedValue(returnSlot);
                    }
                    Buttons.textButton((Function0) accessCodeSlot, androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(TestTagKt.testTag(base, "account-access-code"), (androidx.compose.ui.focus.FocusRequester) accessFocusSlot), false, null,
                            null, null, BellebexScreensKt.accessCodeLabel, composer, 805306422, 508);
                    // Focus is requested only when returnSlot is true and
                    // PlayerUiUtils.isTelevision reports a television for the local context; on
                    // other devices no focus request is made.
                    app.settings.TvScreensKit.TvRequestFocusLaidOut((androidx.compose.ui.focus.FocusRequester) accessFocusSlot, (Boolean) returnSlot
                            && app.ui6.PlayerUiUtils.isTelevision((android.content.Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext())), composer, 0);
                    // The premium hint string takes one format argument. When the result is null,
                    // an empty group with a sibling key keeps the group structure the same as on
                    // the path that draws PremiumHint.
                    String hint = androidx.datastore.preferences.protobuf.l1_2.K(R.string.store_premium_hint,
                            new Object[]{"app.example/premium"}, composer);
                    if (hint == null) {
                        composer.startReplaceGroup(1602396073);
                    } else {
                        composer.startReplaceGroup(1602396074);
                        PremiumHint(hint, composer, 0);
                    }
                    composer.endReplaceGroup();
                    // Closes the signed-out branch group; the error-line and hint groups inside it
                    // were already closed in order.
                    composer.endReplaceGroup();
                    deleteState = deleteStepState;
                } else if (state instanceof Linking) {
                    composer.startReplaceGroup(190240582);
                    Linking linking = (Linking) state;
                    // viaTelegram picks the Telegram flow, with a title, TelegramLinking and a
                    // mode button. Otherwise QrLinking draws its own title and receives its mode
                    // lambda as onSwitchMode.
                    if (linking.viaTelegram) {
                        composer.startReplaceGroup(1602506031);
                        TitleText(androidx.datastore.preferences.protobuf.l1_2.J(R.string.account_signin_title, composer), composer, 0);
                        TelegramLinking(linking, syncManager, composer, 0);
                        Object modeActionSlot = composer.rememberedValue();
                        if (modeActionSlot == empty) {
                            // StateAccessor variant 21 over authModeState. The QR path uses
                            // variant 22 over the same state, and each is remembered inside its
                            // own replace group.
                            modeActionSlot = new StateAccessor(authModeState, 21);
                            composer.updateRememberedValue(modeActionSlot);
                        }
                        Buttons.textButton((Function0) modeActionSlot, null, false, null, null, null, BellebexScreensKt.linkingModeLabel, composer, 805306374, 510);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1602755023);
                        Object modeActionSlot = composer.rememberedValue();
                        if (modeActionSlot == empty) {
                            modeActionSlot = new StateAccessor(authModeState, 22);
                            composer.updateRememberedValue(modeActionSlot);
                        }
                        QrLinking(linking, syncManager, (Function0) modeActionSlot, composer, 384);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    deleteState = deleteStepState;
                } else {
                    // A marker of any type other than the four handled kinds throws through
                    // GroupErrors.invalidBranch, so a newly added marker type fails loudly here
                    // instead of drawing nothing.
                    if (!(state instanceof PremiumStatus)) {
                        throw GroupErrors.invalidBranch(190207199, composer, false);
                    }
                    composer.startReplaceGroup(1602905714);
                    PremiumStatus status = (PremiumStatus) state;
                    // onRecovery is built over authModeState, so the recovery button in
                    // PremiumStatusSection works through the same mode state that decides whether
                    // the form is shown.
                    Object recoverySlot = composer.rememberedValue();
                    if (recoverySlot == empty) {
                        recoverySlot = new StateAccessor(authModeState, 23);
                        composer.updateRememberedValue(recoverySlot);
                    }
                    Function0 onRecovery = (Function0) recoverySlot;
                    Object activateClickSlot = composer.rememberedValue();
                    if (activateClickSlot == empty) {
                        // The activate click only works on activateDialogState; the dialog itself
                        // is emitted after the column closes.
                        activateClickSlot = new StateAccessor(activateDialogState, 24);
                        composer.updateRememberedValue(activateClickSlot);
                    }
                    PremiumStatusSection(status, syncManager, onRecovery, (Function0) activateClickSlot, composer, 3456);
                    PremiumProblem problem = status.getProblem();
                    int caseIndex;
                    if (problem == null) {
                        caseIndex = -1;
                    } else {
                        // SwitchMaps.premiumProblems maps the problem's ordinal: case 1 gives
                        // account_offline, case 2 keeps the initial account_code_too_many, and
                        // case 3 gives account_error. Any other number throws, and a null problem
                        // shows no error line.
                        caseIndex = SwitchMaps.premiumProblems[problem.ordinal()];
                    }
                    if (caseIndex != -1) {
                        if (caseIndex != 1) {
                            if (caseIndex != 2) {
                                if (caseIndex != 3) {
                                    throw new NoBranchException();
                                }
                                message = errorMessage;
                            }
                        } else {
                            message = R.string.account_offline;
                        }
                    } else {
                        message = null;
                    }
                    if (message == null) {
                        composer.startReplaceGroup(1603048933);
                    } else {
                        composer.startReplaceGroup(1603048934);
                        ErrorText(androidx.datastore.preferences.protobuf.l1_2.J(message.intValue(), composer), composer, 0);
                    }
                    composer.endReplaceGroup();
                    // A nested row for the sign-out and delete buttons, with 12 units between
                    // them. It opens its own reusable node, which the endNode after the delete
                    // button closes.
                    RowMeasurePolicy rowPolicy = Rows.measurePolicy(Arrangements.spacedBy(12), Alignment.Companion.getTop(), composer, 6);
                    int rowKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifiers.materialize(composer, base);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.updateNode(composer, rowPolicy, setPolicy);
                    ComposerUtils.updateNode(composer, rowLocals, setLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        LongHashing.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    ComposerUtils.updateNode(composer, rowMaterialized, setModifier);
                    // The single | makes both changedInstance calls run every time. Each call
                    // reads and stores a value in the slot table, so a short-circuit || would skip
                    // a slot and misalign those read after it.
                    boolean launcherChanged = composer.changedInstance(scope) | composer.changedInstance(syncManager);
                    Object signOutSlot = composer.rememberedValue();
                    if (launcherChanged || signOutSlot == empty) {
                        // SyncLauncher variant 0 over the scope and syncManager is then wrapped.
                        // noticeState keeps the same identity, so capturing it does not call for a
                        // new key.
                        signOutSlot = new SyncLauncher(scope, syncManager, 0);
                        // Signing out also drops a notice about the signed-in account (a failed delete).
                        Function0 launcher = (Function0) signOutSlot;
                        signOutSlot = (Function0) () -> { noticeState.setValue(null); return launcher.invoke(); };
                        composer.updateRememberedValue(signOutSlot);
                    }
                    Buttons.outlinedButton((Function0) signOutSlot, TestTagKt.testTag(base, "account-sign-out"), false, null, null,
                            null, null, BellebexScreensKt.signOutLabel, composer, 805306416, 508);
                    Object deleteClickSlot = composer.rememberedValue();
                    if (deleteClickSlot == empty) {
                        // deleteState is assigned on both paths so that the dialog check after the
                        // column can read it on every branch. The click lambda is StateAccessor
                        // variant 25 over the delete step and is built once.
                        deleteClickSlot = new StateAccessor(deleteState = deleteStepState, 25);
                        composer.updateRememberedValue(deleteClickSlot);
                    } else {
                        deleteState = deleteStepState;
                    }
                    Buttons.textButton((Function0) deleteClickSlot, TestTagKt.testTag(base, "account-delete"), false, null, null,
                            null, BellebexScreensKt.deleteLabel, composer, 805306422, 508);
                    // Ends the sign-out/delete row node; the endReplaceGroup that follows closes
                    // the premium status branch group.
                    composer.endNode();
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            // The notice is drawn under every view, including the access-code form, for as long as
            // noticeState holds an id. The delete dialog's confirm lambda sets it; sign-out clears it.
            Number notice = (Integer) noticeState.getValue();
            if (notice == null) {
                composer.startReplaceGroup(1603660935);
            } else {
                composer.startReplaceGroup(1603660936);
                BodyText(androidx.datastore.preferences.protobuf.l1_2.J(notice.intValue(), composer), composer, 0);
            }
            composer.endReplaceGroup();
            // Closes the account column node. The dialogs below are emitted after it and are not
            // children of the column.
            composer.endNode();
            // Shown while the activate flag is TRUE. Otherwise an empty group is opened and closed
            // so that one group still sits at this position.
            if ((Boolean) activateDialogState.getValue()) {
                composer.startReplaceGroup(909495113);
                // This remember sits inside its own replace group, so it can run conditionally
                // without shifting the unkeyed slots read at the top of the method.
                Object dismissSlot = composer.rememberedValue();
                MutableState dialogState;
                if (dismissSlot == empty) {
                    dismissSlot = new StateAccessor(dialogState = activateDialogState, 28);
                    composer.updateRememberedValue(dismissSlot);
                } else {
                    dialogState = activateDialogState;
                }
                // The first composable lambda captures scope, syncManager and the dialog state.
                // The second captures only the dialog state, and the title and text come from
                // shared label lambdas. The dismiss lambda is StateAccessor variant 28 over the
                // same flag.
                Buttons.alertDialog((Function0) dismissSlot, ComposeLambdaFactory.create(-1384279434, new MultiCaseLambda(scope, syncManager, dialogState, 5), composer), null,
                        ComposeLambdaFactory.create(5014580, new ScreenContent(dialogState, 5), composer), BellebexScreensKt.activateDialogTitle, BellebexScreensKt.activateDialogText, null, 0L, 0L, 0L, 0L, 0.0F, null,
                        composer, 1772598, 16276);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(903533503);
                composer.endReplaceGroup();
            }
            // The delete step is read as a Number; any value above zero, such as 1, opens the
            // dialog, while 0 or a negative value leaves it closed.
            if (((Number) deleteState.getValue()).intValue() > 0) {
                composer.startReplaceGroup(910202378);
                Object dismissSlot = composer.rememberedValue();
                MutableState dialogState;
                if (dismissSlot == empty) {
                    // Dismissal uses StateSetter variant 0 over the delete step. The first
                    // composable lambda also receives noticeState, and ScreenContent variants 6
                    // and 7 get the delete step for the other two slots.
                    dismissSlot = new StateSetter(dialogState = deleteState, 0);
                    composer.updateRememberedValue(dismissSlot);
                } else {
                    dialogState = deleteState;
                }
                Buttons.alertDialog((Function0) dismissSlot, ComposeLambdaFactory.create(1979594413, new ScreenLambda(scope, syncManager, dialogState, noticeState, 2), composer), null,
                        ComposeLambdaFactory.create(1356312811, new ScreenContent(dialogState, 6), composer), BellebexScreensKt.deleteDialogTitle,
                        ComposeLambdaFactory.create(-1726093240, new ScreenContent(dialogState, 7), composer), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598,
                        16276);
            } else {
                // The no-dialog path opens an empty group and shares the endReplaceGroup that
                // follows with the dialog path, so both branches close exactly one group.
                composer.startReplaceGroup(903533503);
            }
            composer.endReplaceGroup();
            // After a full run the restart lambda keeps ModifierCompanion.INSTANCE; after a skip
            // it keeps the caller's modifier unchanged.
            scopeModifier = base;
        } else {
            composer.skipToGroupEnd();
            scopeModifier = modifier;
        }
        // endRestartGroup returns null when nothing in this scope needs recomposing. Otherwise the
        // lambda registered on it re-invokes this function with the saved arguments when state it
        // read changes.
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // ActionLambda variant 0 receives the original changed bits and the chosen modifier,
            // so a recomposition restarts with the same inputs.
            recomposeScope.updateScope(new ActionLambda(changed, 0, scopeModifier));
        }
    }

    /**
     * Shows the code entry for access or recovery, with an error line, Enter and Cancel. Local
     * state is code text, error id, busy flag and an answer counter; all of it is reset whenever
     * the form's group leaves composition.
     */
    public static final void AccessCodeForm(AuthMode mode, SyncManager syncManager, Function0 onBack, Composer composer, int changed) {
        composer.startRestartGroup(1373885334);
        // mode is compared by ordinal and syncManager by equality, giving 4 or 2 and 32 or 16.
        // Worked: both unchanged plus a caller value of 384 gives dirty & 0x93 = 2 | 16 | 128 =
        // 146, so the body may be skipped; any changed input clears bit 1 or bit 4 and forces a
        // run.
        int dirty = changed | (composer.changed(mode.ordinal()) ? 4 : 2) | (composer.changed(syncManager) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Object scopeSlot = composer.rememberedValue();
            Object empty = ComposerCompanion.EMPTY;
            if (scopeSlot == empty) {
                scopeSlot = ComposerUtils.rememberCoroutineScope(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScope scope = (CoroutineScope) scopeSlot;
            Object codeSlot = composer.rememberedValue();
            if (codeSlot == empty) {
                // The code text starts empty on every opening of the form, because the slot lives
                // in this function's own group.
                codeSlot = ComposerUtils.mutableStateOf("");
                composer.updateRememberedValue(codeSlot);
            }
            MutableState codeState = (MutableState) codeSlot;
            Object errorSlot = composer.rememberedValue();
            if (errorSlot == empty) {
                // A null error id means no error line; the change lambda below also receives this
                // state.
                errorSlot = ComposerUtils.mutableStateOf(null);
                composer.updateRememberedValue(errorSlot);
            }
            MutableState errorState = (MutableState) errorSlot;
            Object busySlot = composer.rememberedValue();
            if (busySlot == empty) {
                // busy disables Enter and also gates the focus request at the end of the form.
                busySlot = ComposerUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(busySlot);
            }
            MutableState busyState = (MutableState) busySlot;
            Object answersSlot = composer.rememberedValue();
            if (answersSlot == empty) {
                // Counts answers to sent codes. It starts at 0 and serves only as the key for the
                // TV focus request.
                answersSlot = ComposerUtils.mutableStateOf(0);
                composer.updateRememberedValue(answersSlot);
            }
            MutableState answersState = (MutableState) answersSlot;
            AuthMode access = AuthMode.ACCESS;
            // Any mode other than AuthMode.ACCESS gets the recovery title and help text.
            TitleText(androidx.datastore.preferences.protobuf.l1_2.J(mode == access ? R.string.account_access_title
                    : R.string.account_recovery_title, composer), composer, 0);
            BodyText(androidx.datastore.preferences.protobuf.l1_2.J(mode == access ? R.string.account_access_help
                    : R.string.account_recovery_help, composer), composer, 0);
            String code = (String) codeState.getValue();
            KeyboardOptions keyboardOptions = app.material.AccountParts.codeKeyboardOptions();
            // The field uses the theme's bodyLarge style with a monospace font family, read from
            // the typography composition local.
            TextStyle codeStyle = x2.TextStyles.copy(((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyLarge, 0L, 0L, null, FontFamily.Companion.getMonospace(), 0L, 0L, null, null, 16777183);
            Modifier base = ModifierCompanion.INSTANCE;
            Modifier fieldModifier = TestTagKt.testTag(androidx.compose.foundation.layout.d_2.d(base, 1.0F),
                    "account-code-field");
            // On TV the remote starts from the field: as the form opens, and again on each answer to a sent code (Enter,
            // which held the focus, is off while busy); keyed on the count of answers, as busy may go true and back in one frame.
            Object focusSlot = composer.rememberedValue();
            if (focusSlot == empty) {
                focusSlot = new androidx.compose.ui.focus.FocusRequester();
                composer.updateRememberedValue(focusSlot);
            }
            fieldModifier = androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(fieldModifier, (androidx.compose.ui.focus.FocusRequester) focusSlot);
            // DOWN from the field goes to Enter: the focus search takes the button nearest the wide field's middle (Cancel).
            Object enterFocusSlot = composer.rememberedValue();
            if (enterFocusSlot == empty) {
                enterFocusSlot = new androidx.compose.ui.focus.FocusRequester();
                composer.updateRememberedValue(enterFocusSlot);
            }
            androidx.compose.ui.focus.FocusRequester enterFocus = (androidx.compose.ui.focus.FocusRequester) enterFocusSlot;
            fieldModifier = androidx.compose.ui.focus.FocusPropertiesKt.focusProperties(fieldModifier, p -> { p.setDown(enterFocus); return kotlin.Unit.INSTANCE; });
            Object changeSlot = composer.rememberedValue();
            if (changeSlot == empty) {
                // Built once over the code and error states. Those states keep their identity for
                // the life of the form, so the lambda never needs to be rebuilt.
                changeSlot = new TextStateLambda(codeState, errorState, 0);
                composer.updateRememberedValue(changeSlot);
            }
            Function1 onCodeChange = (Function1) changeSlot;
            ComposableLambda label = BellebexScreensKt.codeFieldLabel;
            boolean fallback = false;
            TextFields.outlinedTextField(code, onCodeChange, fieldModifier, false, codeStyle, label, null, null, null, null, keyboardOptions, null, true, 0, 0, null, null, composer,
                    1573296, 12779520, 8224664);
            // The error id is read as an Integer. The null path opens an empty group with a
            // sibling key so both paths close one group.
            Number error = (Integer) errorState.getValue();
            if (error == null) {
                composer.startReplaceGroup(-1619320856);
            } else {
                composer.startReplaceGroup(-1619320855);
                ErrorText(androidx.datastore.preferences.protobuf.l1_2.J(error.intValue(), composer), composer, 0);
            }
            composer.endReplaceGroup();
            // A row for Enter and Cancel with 12 units between them. It is closed by the endNode
            // after the Cancel button, before the focus request is emitted.
            RowMeasurePolicy rowPolicy = Rows.measurePolicy(Arrangements.spacedBy(12), Alignment.Companion.getTop(), composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, base);
            ComposeUiNode.companion.getClass();
            NodeFactory factory = ComposeNodes.factory;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUtils.updateNode(composer, rowPolicy, ComposeNodes.setMeasurePolicy);
            ComposerUtils.updateNode(composer, locals, ComposeNodes.setLocals);
            NodeUpdater setKeyHash = ComposeNodes.setKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                LongHashing.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposerUtils.updateNode(composer, materialized, ComposeNodes.setModifier);
            // Enter is enabled only while busyState is FALSE, so a second submit cannot start
            // while one is pending.
            boolean enabled = !(Boolean) busyState.getValue();
            Modifier enterModifier = TestTagKt.testTag(base, "account-code-enter");
            // Enter carries the enterFocus requester used by the field's DOWN property, plus a
            // circular TV focus mark.
            enterModifier = app.settings.TvScreensKit.tvFocusMark(androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(enterModifier, enterFocus), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape());
            // Rebuilt when the scope instance changes, when mode's bits equal 4, meaning changed,
            // or when syncManager's bits equal 32. fallback is false, so the last term adds
            // nothing when the manager is unchanged. The single | keeps every slot read running.
            boolean inputsChanged = composer.changedInstance(scope) | (dirty & 0xe) == 4 | ((dirty & 0x70) == 32 ? true : fallback);
            Object enterSlot = composer.rememberedValue();
            if (inputsChanged || enterSlot == empty) {
                // The submit lambda captures scope, busy, mode, manager, onBack, code, error and
                // answer states, so everything it changes is visible to this form on the next
                // composition.
                PlayerActionLambda submit = new PlayerActionLambda(scope, busyState, mode, syncManager, onBack, codeState, errorState, answersState);
                composer.updateRememberedValue(submit);
                enterSlot = submit;
            }
            Buttons.button((Function0) enterSlot, enterModifier, enabled, null, null, null, null, null, BellebexScreensKt.codeEnterLabel, composer, 805306416, 504);
            // Cancel calls the caller's onBack directly and carries the same circular focus mark
            // as Enter.
            Buttons.textButton(onBack, app.settings.TvScreensKit.tvFocusMark(base, androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), false, null, null, null, BellebexScreensKt.codeBackLabel, composer, 805306374, 508);
            composer.endNode();
            app.settings.TvScreensKit.TvRequestFocus((androidx.compose.ui.focus.FocusRequester) focusSlot, answersState.getValue(), !(Boolean) busyState.getValue()
                    && app.ui6.PlayerUiUtils.isTelevision((android.content.Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext())), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // MultiCaseLambda variant 3 restarts the form with the same mode, manager and onBack.
            recomposeScope.updateScope(new MultiCaseLambda(changed, 3, mode, syncManager, onBack));
        }
    }

    /**
     * Draws the code in large bold monospace type on a rounded surface. Only the code string is
     * tracked, so the body is skipped when the same string comes again.
     */
    public static final void Fingerprint(String code, Composer composer, int changed) {
        composer.startRestartGroup(568151053);
        int dirty = changed | (composer.changed(code) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            FontWeight bold = FontWeight.Companion.getBold();
            long fontSize = TextUnitKt.getSp(34);
            long letterSpacing = TextUnitKt.getSp(4);
            long textColor = ThemeColorsKt.getTheme().content;
            long background = ThemeColorsKt.getTheme().surface;
            RoundedCornerShape shape = RoundedShapes.rounded(12);
            // Traced: 34sp bold monospace text with 4sp letter spacing in the theme content
            // colour. The theme surface colour and a 12-unit rounded shape go to the modifier
            // wrapped around it, which carries the test tag account-fingerprint.
            Texts.text(code,
                    TestTagKt.testTag(androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.a_2.b(ModifierCompanion.INSTANCE,
                    background, shape), 18, 8), "account-fingerprint"), textColor, fontSize, bold, FontFamily.Companion.getMonospace(), letterSpacing, null, 0L, 0, false, 0, 0, null,
                    composer, dirty & 0xe | 0x6186000, 0, 261672);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((Function2) new ButtonLabel(code, changed, 5));
        }
    }

    /**
     * Draws one line of text in the theme accent colour with bodyMedium style. onOpen is attached
     * to its modifier chain under the test tag premium-guide.
     */
    public static final void PremiumHint(String text, Composer composer, int changed) {
        composer.startRestartGroup(-549071077);
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            UriHandler uriHandler = (UriHandler) composer.consume(CompositionLocalsKt.getLocalUriHandler());
            TextStyle bodyStyle = ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyMedium;
            long linkColor = ThemeColorsKt.getTheme().accent;
            boolean handlerChanged = composer.changedInstance(uriHandler);
            Object openSlot = composer.rememberedValue();
            if (handlerChanged || openSlot == ComposerCompanion.EMPTY) {
                // LinkOpener variant 0 over the current UriHandler. It is rebuilt when the handler
                // instance changes, so a new handler from the composition local is always the one
                // used.
                openSlot = new LinkOpener(uriHandler, 0);
                composer.updateRememberedValue(openSlot);
            }
            Function0 onOpen = (Function0) openSlot;
            Texts.text(text,
                    TestTagKt.testTag(androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.a_2.e(15,
                    null, ModifierCompanion.INSTANCE, onOpen, false), 0.0F, 12, 1), "premium-guide"), linkColor, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, bodyStyle, composer, dirty & 0xe, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((Function2) new ButtonLabel(text, changed, 2));
        }
    }

    /**
     * Shows the QR linking view: title, help, QR code, address, a seen or countdown line, the open
     * button and a row with the mode switch and a further action.
     */
    public static final void QrLinking(Linking linking, SyncManager syncManager, Function0 onSwitchMode, Composer composer, int changed) {
        composer.startRestartGroup(827947334);
        int dirty = changed | (composer.changed(linking) ? 4 : 2) | (composer.changed(syncManager) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            UriHandler uriHandler = (UriHandler) composer.consume(CompositionLocalsKt.getLocalUriHandler());
            // now feeds the expiry countdown below, so each recomposition recomputes the time left
            // from linking.expiresAt.
            long now = CurrentTime.now(composer);
            String url = linking.url;
            boolean urlChanged = composer.changed(url);
            Object matrixSlot = composer.rememberedValue();
            Object empty = ComposerCompanion.EMPTY;
            if (urlChanged || matrixSlot == empty) {
                // The matrix is encoded only when the url changes or the slot is new;
                // recompositions driven by the clock reuse the stored boolean[][].
                matrixSlot = Utils.encodeQrMatrix(2, url);
                composer.updateRememberedValue(matrixSlot);
            }
            boolean[][] matrix = (boolean[][]) matrixSlot;
            TitleText(androidx.datastore.preferences.protobuf.l1_2.J(R.string.account_signin_title, composer), composer, 0);
            BodyText(androidx.datastore.preferences.protobuf.l1_2.J(R.string.account_signin_help, composer), composer, 0);
            Modifier base = ModifierCompanion.INSTANCE;
            Modifier boxModifier = androidx.compose.foundation.layout.d_2.d(base, 1.0F);
            // A centred box that fills the width, holding only the QR code; it is closed right
            // after QrCode is emitted.
            MeasurePolicy boxPolicy = Boxes.measurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, boxModifier);
            ComposeUiNode.companion.getClass();
            NodeFactory factory = ComposeNodes.factory;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater setPolicy = ComposeNodes.setMeasurePolicy;
            ComposerUtils.updateNode(composer, boxPolicy, setPolicy);
            NodeUpdater setLocals = ComposeNodes.setLocals;
            ComposerUtils.updateNode(composer, locals, setLocals);
            NodeUpdater setKeyHash = ComposeNodes.setKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                LongHashing.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater setModifier = ComposeNodes.setModifier;
            ComposerUtils.updateNode(composer, materialized, setModifier);
            IptvScreenKt.QrCode(matrix,
                    TestTagKt.testTag(androidx.compose.foundation.layout.d_2.l(base, 232), "account-qr"),
                    b1.u.of(composer), 48);
            composer.endNode();
            String address = androidx.datastore.preferences.protobuf.l1_2.K(R.string.account_qr_address,
                    new Object[]{StringUtils.removePrefix(StringUtils.removePrefix(url, "https://"), "http://")}, composer);
            CompositionLocal typographyLocal = TypographyLocals.LOCAL_TYPOGRAPHY;
            TextStyle smallStyle = ((Typography) composer.consume(typographyLocal)).bodySmall;
            Texts.text(address, null, ThemeColorsKt.getTheme().muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, smallStyle, composer, 0, 0, 131066);
            // seen replaces the countdown with an accent line. Otherwise the remaining time is
            // expiresAt - now: expiresAt 1,000,090,000 with now 1,000,000,000 gives 90,000 to
            // Durations.format.
            if (linking.seen) {
                composer.startReplaceGroup(1088459610);
                Texts.text(androidx.datastore.preferences.protobuf.l1_2.J(R.string.account_qr_seen, composer), null,
                        ThemeColorsKt.getTheme().accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyLocal)).bodyLarge, composer, 0, 0,
                        131066);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1088463606);
                BodyText(androidx.datastore.preferences.protobuf.l1_2.K(R.string.account_qr_expires,
                        new Object[]{Durations.format(linking.expiresAt - now)}, composer), composer, 0);
                composer.endReplaceGroup();
            }
            // GuardedAction variant 0 over the handler and linking is rebuilt when the handler
            // instance changes or the linking bits equal 4; the single | keeps both reads running.
            boolean openChanged = composer.changedInstance(uriHandler) | (dirty & 0xe) == 4;
            Object openSlot = composer.rememberedValue();
            if (openChanged || openSlot == empty) {
                openSlot = new GuardedAction(uriHandler, linking, 0);
                composer.updateRememberedValue(openSlot);
            }
            Buttons.button((Function0) openSlot, TestTagKt.testTag(base, "account-open-here"), false, null, null, null,
                    null, null, BellebexScreensKt.openHereLabel, composer, 805306416, 508);
            // A row with 8 units of spacing for the mode switch and the further text button.
            RowMeasurePolicy rowPolicy = Rows.measurePolicy(Arrangements.spacedBy(8), Alignment.Companion.getTop(), composer, 6);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifiers.materialize(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUtils.updateNode(composer, rowPolicy, setPolicy);
            ComposerUtils.updateNode(composer, rowLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                LongHashing.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposerUtils.updateNode(composer, rowMaterialized, setModifier);
            // On TV the QR view takes the focus as it opens, on the button that opens the code form: the form's Cancel
            // hands it back here (it fell to the rail).
            Object switchFocusSlot = composer.rememberedValue();
            if (switchFocusSlot == empty) {
                switchFocusSlot = new androidx.compose.ui.focus.FocusRequester();
                composer.updateRememberedValue(switchFocusSlot);
            }
            Buttons.textButton(onSwitchMode, app.settings.TvScreensKit.tvFocusMark(androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(base, (androidx.compose.ui.focus.FocusRequester) switchFocusSlot), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), false, null, null, null, BellebexScreensKt.qrModeLabel, composer, 805306374, 508);
            // Reuses the comparison already folded into dirty: the value is 1 only when the
            // syncManager bits equal 32, and then PlaybackActions variant 2 is rebuilt.
            int managerChanged = (dirty & 0x70) != 32 ? 0 : 1;
            Object secondarySlot = composer.rememberedValue();
            if (managerChanged != 0 || secondarySlot == empty) {
                secondarySlot = new PlaybackActions(syncManager, 2);
                composer.updateRememberedValue(secondarySlot);
            }
            Buttons.textButton((Function0) secondarySlot, null, false, null, null, null, BellebexScreensKt.qrSecondaryLabel, composer, 805306368, 510);
            composer.endNode();
            // Focus is requested on the mode switch only when PlayerUiUtils.isTelevision is true
            // for the local context; the row has already been closed.
            app.settings.TvScreensKit.TvRequestFocusLaidOut((androidx.compose.ui.focus.FocusRequester) switchFocusSlot,
                    app.ui6.PlayerUiUtils.isTelevision((android.content.Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext())), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // MultiCaseLambda variant 4 restarts with the same linking, manager and switch lambda.
            recomposeScope.updateScope(new MultiCaseLambda(changed, 4, linking, syncManager, onSwitchMode));
        }
    }

    /**
     * Draws secondary text in the theme's muted colour with bodyMedium style; the text is the only
     * tracked input.
     */
    public static final void BodyText(String text, Composer composer, int changed) {
        composer.startRestartGroup(-991595994);
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            TextStyle bodyStyle = ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyMedium;
            Texts.text(text, null, ThemeColorsKt.getTheme().muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, dirty & 0xe, 0,
                    131066);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((Function2) new ButtonLabel(text, changed, 3));
        }
    }

    /**
     * Shows the account's user and device lines, then one block chosen by status type. The mask
     * covers status, manager and the caller bits for both lambdas, so a change to any of them
     * forces a run.
     */
    public static final void PremiumStatusSection(PremiumStatus status, SyncManager syncManager, Function0 onRecovery, Function0 onActivate, Composer composer, int changed) {
        composer.startRestartGroup(901139442);
        int dirty = changed | (composer.changed(status) ? 4 : 2) | (composer.changed(syncManager) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // The user line is drawn only for a user that is not blank; the blank path opens an
            // empty group so both paths close one group.
            if (!StringUtils.isBlank(status.getAccount().user)) {
                composer.startReplaceGroup(-1588385127);
                Texts.text(androidx.datastore.preferences.protobuf.l1_2.K(R.string.account_user, new Object[]{status.getAccount().user},
                        composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyLarge, composer,
                        0, 0, 131070);
            } else {
                composer.startReplaceGroup(-2006598768);
            }
            composer.endReplaceGroup();
            // The device line is always drawn, whatever the status.
            BodyText(androidx.datastore.preferences.protobuf.l1_2.K(R.string.account_device, new Object[]{status.getAccount().device}, composer), composer, 0);
            // Connecting is checked first and shows only the connecting line; AwaitingApproval,
            // NoPremium, Inactive and SyncedState follow in that order.
            if (status instanceof Connecting) {
                composer.startReplaceGroup(-1588377948);
                BodyText(androidx.datastore.preferences.protobuf.l1_2.J(R.string.account_connecting, composer), composer, 0);
                composer.endReplaceGroup();
            } else {
                boolean awaiting = status instanceof AwaitingApproval;
                Modifier base = ModifierCompanion.INSTANCE;
                if (awaiting) {
                    composer.startReplaceGroup(-1994967351);
                    TitleText(androidx.datastore.preferences.protobuf.l1_2.J(R.string.account_waiting_title, composer), composer, 0);
                    AwaitingApproval approval = (AwaitingApproval) status;
                    // hasCar chooses between the car and device waiting texts, and notified
                    // chooses between the notified and later texts; the fingerprint sits between
                    // them.
                    BodyText(androidx.datastore.preferences.protobuf.l1_2.J(approval.hasCar ? R.string.account_waiting_car
                            : R.string.account_waiting_device, composer), composer, 0);
                    Fingerprint(approval.fingerprint, composer, 0);
                    BodyText(androidx.datastore.preferences.protobuf.l1_2.J(approval.notified ? R.string.account_waiting_notified
                            : R.string.account_waiting_later, composer), composer, 0);
                    // The recovery button appears only when canRecover is true, and calls the
                    // onRecovery lambda passed in by the caller.
                    if (approval.canRecover) {
                        composer.startReplaceGroup(-1588362886);
                        Buttons.outlinedButton(onRecovery, TestTagKt.testTag(base, "account-recovery"), false, null, null,
                                null, null, BellebexScreensKt.recoveryLabel, composer, 805306422, 508);
                    } else {
                        composer.startReplaceGroup(-2006598768);
                    }
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                } else if (status instanceof NoPremium) {
                    composer.startReplaceGroup(-1588357084);
                    TitleText(androidx.datastore.preferences.protobuf.l1_2.J(R.string.account_no_premium, composer), composer, 0);
                    composer.endReplaceGroup();
                } else if (status instanceof Inactive) {
                    composer.startReplaceGroup(-1994335726);
                    TitleText(androidx.datastore.preferences.protobuf.l1_2.J(R.string.account_inactive_title, composer), composer, 0);
                    BodyText(androidx.datastore.preferences.protobuf.l1_2.J(R.string.account_inactive_body, composer), composer, 0);
                    // Activate calls the caller's onActivate lambda; the dialog it leads to is
                    // drawn by the caller, not here.
                    Buttons.button(onActivate, TestTagKt.testTag(base, "account-activate"), false, null, null, null,
                            null, null, BellebexScreensKt.activateLabel, composer, 805306422, 508);
                    composer.endReplaceGroup();
                } else {
                    // Any status that is none of the five handled types throws through
                    // GroupErrors.invalidBranch.
                    if (!(status instanceof SyncedState)) {
                        throw GroupErrors.invalidBranch(-1588377728, composer, false);
                    }
                    composer.startReplaceGroup(-1994003747);
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    // A row of a check icon and the synced label, centred vertically with 8 units
                    // between them; it is closed before the detail lines.
                    RowMeasurePolicy rowPolicy = Rows.measurePolicy(Arrangements.spacedBy(8), centerVertically, composer, 54);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifiers.materialize(composer, base);
                    ComposeUiNode.companion.getClass();
                    NodeFactory factory = ComposeNodes.factory;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.updateNode(composer, rowPolicy, ComposeNodes.setMeasurePolicy);
                    ComposerUtils.updateNode(composer, locals, ComposeNodes.setLocals);
                    NodeUpdater setKeyHash = ComposeNodes.setKeyHash;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        LongHashing.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposerUtils.updateNode(composer, materialized, ComposeNodes.setModifier);
                    IconViews.icon(Drawing.check(), null, null, ThemeColorsKt.getTheme().accent, composer, 48, 4);
                    Texts.text(androidx.datastore.preferences.protobuf.l1_2.J(R.string.account_synced, composer), null,
                            ThemeColorsKt.getTheme().accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).titleMedium,
                            composer, 0, 0, 131066);
                    composer.endNode();
                    SyncedState synced = (SyncedState) status;
                    String carLine;
                    // With a car, the car line is formatted with synced.number; without one,
                    // LongHashing.groupString supplies the no-car string under its own group key.
                    if (synced.hasCar) {
                        composer.startReplaceGroup(-1588332096);
                        carLine = androidx.datastore.preferences.protobuf.l1_2.K(R.string.account_car, new Object[]{synced.number},
                                composer);
                        composer.endReplaceGroup();
                    } else {
                        carLine = LongHashing.groupString(composer, -1588330439, R.string.account_no_car, composer, false);
                    }
                    BodyText(carLine, composer, 0);
                    Number lastSync = synced.lastSync;
                    String lastSyncText;
                    if (lastSync != null) {
                        long millis = lastSync.longValue();
                        // lastSync is passed to Date as epoch milliseconds and formatted with
                        // DateFormat.MEDIUM for the date and DateFormat.SHORT for the time, in the
                        // default locale and time zone.
                        lastSyncText = DateFormat.getDateTimeInstance(2, 3).format(new Date(millis));
                    } else {
                        lastSyncText = null;
                    }
                    if (lastSyncText == null) {
                        // A null lastSync falls back to the account_never string; the non-null
                        // path opens and closes an empty group so that a group is kept at this
                        // position on that path too.
                        lastSyncText = LongHashing.groupString(composer, -1588326088, R.string.account_never, composer, false);
                    } else {
                        composer.startReplaceGroup(-1588327142);
                        composer.endReplaceGroup();
                    }
                    BodyText(androidx.datastore.preferences.protobuf.l1_2.K(R.string.account_last_sync, new Object[]{lastSyncText}, composer),
                            composer, 0);
                    // PlaybackActions variant 5 drives the sync button and is rebuilt only when
                    // the syncManager bits in dirty equal 32.
                    int managerChanged = (dirty & 0x70) != 32 ? 0 : 1;
                    Object syncSlot = composer.rememberedValue();
                    if (managerChanged != 0 || syncSlot == ComposerCompanion.EMPTY) {
                        syncSlot = new PlaybackActions(syncManager, 5);
                        composer.updateRememberedValue(syncSlot);
                    }
                    Buttons.outlinedButton((Function0) syncSlot, null, false, null, null, null, null, BellebexScreensKt.syncLabel, composer, 805306368, 510);
                    composer.endReplaceGroup();
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // ScreenLambda receives all four arguments and the original changed bits, so a
            // recomposition restarts this section unchanged.
            recomposeScope.updateScope(new ScreenLambda(status, syncManager, onRecovery, onActivate, changed));
        }
    }

    /**
     * Draws a clipped preview of a skin with its name and two colour swatches over it. The palette
     * is read before the restart group starts, so a null skin fails before any group is opened.
     */
    public static final void SkinPreview(Skin skin, Modifier modifier, Composer composer, int changed) {
        Palette palette = skin.palette;
        composer.startRestartGroup(-2059152315);
        int dirty = changed | (composer.changedInstance(skin) ? 4 : 2);
        // Skipping depends on the skin and the caller's modifier bits: bits 1 and 4 must both read
        // unchanged and bit 0 (force) must be clear.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            float edge = 16;
            // The caller's modifier is clipped to a 16-unit rounded shape and tagged skin-preview;
            // the same 16 value is used for the padding inside.
            Modifier previewModifier = TestTagKt.testTag(Drawing.clip(modifier, RoundedShapes.rounded(edge)), "skin-preview");
            MeasurePolicy boxPolicy = Boxes.measurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, previewModifier);
            ComposeUiNode.companion.getClass();
            NodeFactory factory = ComposeNodes.factory;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater setPolicy = ComposeNodes.setMeasurePolicy;
            ComposerUtils.updateNode(composer, boxPolicy, setPolicy);
            NodeUpdater setLocals = ComposeNodes.setLocals;
            ComposerUtils.updateNode(composer, locals, setLocals);
            NodeUpdater setKeyHash = ComposeNodes.setKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                LongHashing.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater setModifier = ComposeNodes.setModifier;
            ComposerUtils.updateNode(composer, materialized, setModifier);
            // SkinTheme.preview draws the skin at the 0.55 factor behind the column. It is emitted
            // first inside the box, so the name and swatches are drawn over it.
            SkinTheme.preview(skin, null, 0.55F, false, composer, dirty & 0xe | 0x180, 10);
            Modifier base = ModifierCompanion.INSTANCE;
            Modifier padded = androidx.compose.foundation.layout.a_2.m(base, edge);
            float spacing = 8;
            ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(Arrangements.spacedBy(spacing), Alignment.Companion.getStart(), composer, 6);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifiers.materialize(composer, padded);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUtils.updateNode(composer, columnPolicy, setPolicy);
            ComposerUtils.updateNode(composer, columnLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                LongHashing.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposerUtils.updateNode(composer, columnMaterialized, setModifier);
            String name = androidx.datastore.preferences.protobuf.l1_2.J(skin.label, composer);
            TextStyle titleStyle = ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).titleLarge;
            Texts.text(name, null, palette.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
            RowMeasurePolicy rowPolicy = Rows.measurePolicy(Arrangements.spacedBy(spacing), Alignment.Companion.getTop(), composer, 6);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifiers.materialize(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUtils.updateNode(composer, rowPolicy, setPolicy);
            ComposerUtils.updateNode(composer, rowLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                LongHashing.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposerUtils.updateNode(composer, rowMaterialized, setModifier);
            // Both swatches are 22 high with an 11-unit corner, half the height, so their short
            // ends form full semicircles. The primary swatch is 64 wide and the secondary one 40
            // wide.
            float swatchHeight = 22;
            Modifier wideSwatch = androidx.compose.foundation.layout.d_2.m(base, 64, swatchHeight);
            long primary = palette.primary;
            float swatchCorner = 11;
            Boxes.box(androidx.compose.foundation.a_2.b(wideSwatch, primary, RoundedShapes.rounded(swatchCorner)), composer, 0);
            Boxes.box(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.m(base, 40, swatchHeight), palette.secondary,
                    RoundedShapes.rounded(swatchCorner)), composer, 0);
            // The three endNode calls close the swatch row, the padded column and the outer box,
            // in reverse order of opening.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The restart lambda holds the skin, modifier and changed bits so the preview
            // recomposes with the same arguments.
            recomposeScope.updateScope(new a0.i_2(skin, modifier, changed, 13));
        }
    }

    /**
     * Draws one picker tile: a bordered preview with a primary colour dot, a lock icon while not
     * unlocked, and the skin's label under it.
     */
    public static final void SkinTile(Skin skin, boolean selected, boolean unlocked, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1715621606);
        // Each of the four parameters adds its own different or same bits. The mask 0x493 checks
        // the same bit of every slot plus the force bit, so a change to any of them forces a run.
        int dirty = changed | (composer.changedInstance(skin) ? 4 : 2) | (composer.changed(selected) ? 32 : 16) | (composer.changed(unlocked) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            float tileWidth = 96;
            Modifier base = ModifierCompanion.INSTANCE;
            Modifier clickable = androidx.compose.foundation.a_2.e(15, null, androidx.compose.foundation.layout.d_2.p(base, tileWidth),
                    onClick, false);
            String id = skin.id;
            Palette palette = skin.palette;
            // The tag is built from the skin id, so an id of dark gives the tag skin-dark; onClick
            // has already been handed into the modifier chain.
            Modifier tileModifier = TestTagKt.testTag(clickable, "skin-".concat(id));
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(Arrangements.TOP, centerHorizontally, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, tileModifier);
            ComposeUiNode.companion.getClass();
            NodeFactory factory = ComposeNodes.factory;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater setPolicy = ComposeNodes.setMeasurePolicy;
            ComposerUtils.updateNode(composer, columnPolicy, setPolicy);
            NodeUpdater setLocals = ComposeNodes.setLocals;
            ComposerUtils.updateNode(composer, locals, setLocals);
            NodeUpdater setKeyHash = ComposeNodes.setKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                LongHashing.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater setModifier = ComposeNodes.setModifier;
            ComposerUtils.updateNode(composer, materialized, setModifier);
            Modifier previewSize = androidx.compose.foundation.layout.d_2.m(base, tileWidth, 60);
            float corner = 12;
            Modifier clipped = Drawing.clip(previewSize, RoundedShapes.rounded(corner));
            // A selected tile gets a 3-unit border in the palette's highlight colour; an
            // unselected one gets a 1-unit border in the theme surface colour.
            float borderWidth = selected ? (float) 3 : 1;
            long borderColor;
            if (selected) {
                borderColor = palette.highlight;
            } else {
                borderColor = ThemeColorsKt.getTheme().surface;
            }
            Modifier bordered = Borders.border(clipped, borderWidth, borderColor, RoundedShapes.rounded(corner));
            MeasurePolicy boxPolicy = Boxes.measurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifiers.materialize(composer, bordered);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUtils.updateNode(composer, boxPolicy, setPolicy);
            ComposerUtils.updateNode(composer, boxLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                LongHashing.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            ComposerUtils.updateNode(composer, boxMaterialized, setModifier);
            // A smaller 0.25 preview fills the bordered box; the dot and lock are emitted after
            // it, so they are drawn on top.
            SkinTheme.preview(skin, null, 0.25F, true, composer, dirty & 0xe | 0xd80, 2);
            Alignment bottomStart = Alignment.Companion.getBottomStart();
            androidx.compose.foundation.layout.BoxScope boxScope = androidx.compose.foundation.layout.b_2.a;
            // The primary colour dot is aligned to the bottom-start corner of the box, with a
            // rounded shape of 7.
            Boxes.box(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.l(androidx.compose.foundation.layout.a_2.m(boxScope.align(base,
                    bottomStart), 6), 14), palette.primary, RoundedShapes.rounded(7)), composer, 0);
            // Only locked tiles draw the lock icon, aligned to the top-end corner in the theme
            // content colour; unlocked tiles open an empty group.
            if (!unlocked) {
                composer.startReplaceGroup(-1788961425);
                ImageVector lock = Icons.lock();
                long iconColor = ThemeColorsKt.getTheme().content;
                IconViews.icon(lock, null,
                        androidx.compose.foundation.layout.d_2.l(androidx.compose.foundation.layout.a_2.m(boxScope.align(base,
                        Alignment.Companion.getTopEnd()), 4), 16), iconColor, composer, 48, 0);
            } else {
                composer.startReplaceGroup(-1808668404);
            }
            composer.endReplaceGroup();
            composer.endNode();
            String name = androidx.datastore.preferences.protobuf.l1_2.J(skin.label, composer);
            TextStyle labelStyle = ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).labelMedium;
            // The label takes the accent colour when selected and the content colour otherwise,
            // using labelMedium style.
            long labelColor = selected ? ThemeColorsKt.getTheme().accent : ThemeColorsKt.getTheme().content;
            Texts.text(name, androidx.compose.foundation.layout.a_2.q(base, 0.0F, 4, 0.0F, 0.0F, 13), labelColor, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, labelStyle, composer, 48, 0, 131064);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new SkinTileLambda(skin, selected, unlocked, onClick, changed));
        }
    }

    /**
     * Shows the skin picker: a help line, a large preview, a flow of tiles and, while a locked
     * skin is held, a premium notice with a hint.
     */
    public static final void SkinsSection(PlayerHolder graph, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1152220523);
        // OR-ing 0x30 fixes the modifier slot's bits, so whether the body runs depends on the
        // graph comparison and the force bit.
        int dirty = changed | (composer.changed(graph) ? 4 : 2) | 0x30;
        Modifier scopeModifier;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // Both premium activity and the player settings are collected, so a change to either
            // recomputes the current skin below.
            State premiumState = ComposerUtils.collectAsState(SkinTheme.syncManager(composer).premiumActive, composer);
            State settingsState = ComposerUtils.collectAsState(graph.settings.getPlayerSettings(), composer);
            Object scopeSlot = composer.rememberedValue();
            Object empty = ComposerCompanion.EMPTY;
            if (scopeSlot == empty) {
                scopeSlot = ComposerUtils.rememberCoroutineScope(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScope scope = (CoroutineScope) scopeSlot;
            // The clock comes from SkinTheme.LOCAL_CLOCK and is invoked to get the Instant passed
            // to findSkin.
            Function0 clock = (Function0) composer.consume(SkinTheme.LOCAL_CLOCK);
            Object lockedSlot = composer.rememberedValue();
            if (lockedSlot == empty) {
                lockedSlot = ComposerUtils.mutableStateOf(null);
                composer.updateRememberedValue(lockedSlot);
            }
            // Holds the locked skin being shown, or null. In this file it reaches only the flow
            // row's content lambda, and the preview and notice below read it.
            MutableState lockedSkinState = (MutableState) lockedSlot;
            Skin defaultSkin = SkinCatalog.DEFAULT_SKIN;
            // The skin is resolved from the settings' stored skin, the premium flag and the
            // current instant, and the result is used both for the preview and for the tiles.
            Skin current = SkinCatalog.findSkin(((Settings2) settingsState.getValue()).skin, (Boolean) premiumState.getValue(), (Instant) clock.invoke());
            Modifier base = ModifierCompanion.INSTANCE;
            Modifier columnModifier = TestTagKt.testTag(androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.d_2.d(base,
                    1.0F), 20, 4), "skins");
            float spacing = 10;
            ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(Arrangements.spacedBy(spacing), Alignment.Companion.getStart(), composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, columnModifier);
            ComposeUiNode.companion.getClass();
            NodeFactory factory = ComposeNodes.factory;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUtils.updateNode(composer, columnPolicy, ComposeNodes.setMeasurePolicy);
            ComposerUtils.updateNode(composer, locals, ComposeNodes.setLocals);
            NodeUpdater setKeyHash = ComposeNodes.setKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                LongHashing.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposerUtils.updateNode(composer, materialized, ComposeNodes.setModifier);
            BodyText(androidx.datastore.preferences.protobuf.l1_2.J(R.string.skins_help, composer), composer, 0);
            Skin locked = (Skin) lockedSkinState.getValue();
            // A held locked skin takes over the preview; otherwise the resolved current skin is
            // shown at full width.
            SkinPreview(locked == null ? current : locked,
                    androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.d(base, 1.0F),
                    2.2857144F), composer, 48);
            // The tiles' content lambda captures the clock, current skin, scope, graph, premium
            // state and lockedSkinState; the row spaces items 10 units in both directions.
            FlowLayouts.flowRow(null, Arrangements.spacedBy(spacing), Arrangements.spacedBy(spacing), null, 0, 0,
                    ComposeLambdaFactory.create(1698504730, new CountryPickerContent(clock, current, scope, graph, premiumState, lockedSkinState), composer), composer, 1573296);
            // With no locked skin, only an empty group is emitted; otherwise the premium notice
            // and the optional hint follow inside one group.
            if ((Skin) lockedSkinState.getValue() == null) {
                composer.startReplaceGroup(1925082182);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1925082183);
                String lockedText = androidx.datastore.preferences.protobuf.l1_2.J(R.string.skins_premium, composer);
                long accent = ThemeColorsKt.getTheme().accent;
                TextStyle bodyStyle = ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyLarge;
                Texts.text(lockedText, TestTagKt.testTag(base, "skins-locked"), accent, 0L, null, null, 0L, null, 0L,
                        0, false, 0, 0, bodyStyle, composer, 48, 0, 131064);
                String hint = androidx.datastore.preferences.protobuf.l1_2.K(R.string.store_premium_hint,
                        new Object[]{"app.example/premium"}, composer);
                if (hint == null) {
                    composer.startReplaceGroup(1391375057);
                } else {
                    composer.startReplaceGroup(1391375058);
                    PremiumHint(hint, composer, 0);
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            }
            composer.endNode();
            // As in AccountScreen, after a run the restart lambda keeps ModifierCompanion.INSTANCE
            // and after a skip it keeps the caller's modifier.
            scopeModifier = base;
        } else {
            composer.skipToGroupEnd();
            scopeModifier = modifier;
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new a0.i_2(graph, scopeModifier, changed, 12));
        }
    }

    /**
     * Shows the Telegram linking state: it runs an effect keyed on the link, shows help, the
     * fingerprint, the seen or countdown line, a button to open the link again, and a row of two
     * further actions.
     */
    public static final void TelegramLinking(Linking linking, SyncManager syncManager, Composer composer, int changed) {
        // The fingerprint is read before the restart group opens, so a null linking fails before
        // any group is started.
        String fingerprint = linking.fingerprint;
        composer.startRestartGroup(1097578011);
        // The mask 0x13 covers only linking, manager and the force bit, so the body is skipped
        // only when both arguments compare unchanged.
        int dirty = (composer.changed(linking) ? 4 : 2) | changed | (composer.changed(syncManager) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            UriHandler uriHandler = (UriHandler) composer.consume(CompositionLocalsKt.getLocalUriHandler());
            long now = CurrentTime.now(composer);
            String link = linking.telegram;
            // Nothing to show until a Telegram link exists
            if (link == null) {
                // The restart group opened above must be closed before returning, so the early
                // exit ends it itself and registers PlaybackBlock variant 0; the normal path at
                // the end registers variant 1.
                ScopeUpdateScope earlyScope = composer.endRestartGroup();
                if (earlyScope != null) {
                    earlyScope.updateScope(new PlaybackBlock(linking, syncManager, changed, 0));
                    return;
                }
                return;
            }
            // Both reads always run because of the single |; the MultiStepTask is rebuilt when
            // either the link or the handler changes.
            boolean linkChanged = composer.changed(link) | composer.changedInstance(uriHandler);
            Object effectSlot = composer.rememberedValue();
            Object empty = ComposerCompanion.EMPTY;
            if (linkChanged || effectSlot == empty) {
                effectSlot = new MultiStepTask(link, uriHandler, null, 6);
                composer.updateRememberedValue(effectSlot);
            }
            // launchedEffect is keyed on the link, so the task runs once for each distinct link
            // rather than on every recomposition.
            ComposerUtils.launchedEffect(composer, link, (Function2) effectSlot);
            BodyText(androidx.datastore.preferences.protobuf.l1_2.J(R.string.account_telegram_help, composer), composer, 0);
            // The fingerprint is drawn only when it is not blank; the blank path opens an empty
            // group with its own key.
            if (!StringUtils.isBlank(fingerprint)) {
                composer.startReplaceGroup(-1789473483);
                Fingerprint(fingerprint, composer, 0);
            } else {
                composer.startReplaceGroup(350567367);
            }
            composer.endReplaceGroup();
            boolean seen = linking.seen;
            Modifier base = ModifierCompanion.INSTANCE;
            // seen shows an accent line tagged account-telegram-seen; otherwise the same countdown
            // as the QR view is shown, from expiresAt - now.
            if (seen) {
                composer.startReplaceGroup(360944183);
                String seenText = androidx.datastore.preferences.protobuf.l1_2.J(R.string.account_telegram_seen, composer);
                long accent = ThemeColorsKt.getTheme().accent;
                TextStyle bodyStyle = ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyLarge;
                Texts.text(seenText, TestTagKt.testTag(base, "account-telegram-seen"), accent, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 131064);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1789466101);
                BodyText(androidx.datastore.preferences.protobuf.l1_2.K(R.string.account_qr_expires,
                        new Object[]{Durations.format(linking.expiresAt - now)}, composer), composer, 0);
                composer.endReplaceGroup();
            }
            // SafeInvokeAction variant 0 is rebuilt when the handler instance or the link changes;
            // both reads run every time.
            boolean againChanged = composer.changedInstance(uriHandler) | composer.changed(link);
            Object againSlot = composer.rememberedValue();
            if (againChanged || againSlot == empty) {
                againSlot = new SafeInvokeAction(uriHandler, link, 0);
                composer.updateRememberedValue(againSlot);
            }
            Buttons.button((Function0) againSlot, TestTagKt.testTag(base, "account-telegram-again"), false, null, null,
                    null, null, null, BellebexScreensKt.telegramAgainLabel, composer, 805306416, 508);
            RowMeasurePolicy rowPolicy = Rows.measurePolicy(Arrangements.spacedBy(8), Alignment.Companion.getTop(), composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, base);
            ComposeUiNode.companion.getClass();
            NodeFactory factory = ComposeNodes.factory;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUtils.updateNode(composer, rowPolicy, ComposeNodes.setMeasurePolicy);
            ComposerUtils.updateNode(composer, locals, ComposeNodes.setLocals);
            NodeUpdater setKeyHash = ComposeNodes.setKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                LongHashing.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposerUtils.updateNode(composer, materialized, ComposeNodes.setModifier);
            // The manager's bits are taken once and used for both lambdas, PlaybackActions
            // variants 3 and 4, each rebuilt only when the manager bits equal 32.
            int managerBits = dirty & 0x70;
            int firstChanged = managerBits != 32 ? 0 : 1;
            Object firstSlot = composer.rememberedValue();
            if (firstChanged != 0 || firstSlot == empty) {
                firstSlot = new PlaybackActions(syncManager, 3);
                composer.updateRememberedValue(firstSlot);
            }
            Buttons.textButton((Function0) firstSlot, null, false, null, null, null, BellebexScreensKt.telegramSecondaryLabel, composer, 805306368, 510);
            int secondChanged = managerBits != 32 ? 0 : 1;
            Object secondSlot = composer.rememberedValue();
            if (secondChanged != 0 || secondSlot == empty) {
                secondSlot = new PlaybackActions(syncManager, 4);
                composer.updateRememberedValue(secondSlot);
            }
            Buttons.textButton((Function0) secondSlot, null, false, null, null, null, BellebexScreensKt.telegramTertiaryLabel, composer, 805306368, 510);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new PlaybackBlock(linking, syncManager, changed, 1));
        }
    }

    /**
     * Draws text in the theme's titleMedium style; the colour argument of 0L leaves the colour to
     * the text function's default handling.
     */
    public static final void TitleText(String text, Composer composer, int changed) {
        composer.startRestartGroup(784136857);
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Texts.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).titleMedium, composer,
                    dirty & 0xe, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((Function2) new ButtonLabel(text, changed, 4));
        }
    }

    /**
     * Draws bodyMedium text in ThemeColorsKt.fallbackColor, with extra flag bits merged into the
     * text bits for the colour argument.
     */
    public static final void ErrorText(String text, Composer composer, int changed) {
        composer.startRestartGroup(1317412181);
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            TextStyle bodyStyle = ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyMedium;
            Texts.text(text, null, ThemeColorsKt.fallbackColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, dirty & 0xe | 0x180, 0,
                    131066);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((Function2) new ButtonLabel(text, changed, 1));
        }
    }
}
