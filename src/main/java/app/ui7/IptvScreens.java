/*
 * Builds the Jetpack Compose UI for browsing IPTV playlists. iptvScreen routes to the add-playlist
 * form, the playlist list or contentPane, and contentPane in turn shows the series pane, the
 * programme guide, or a tabbed body of live channels, movies or series. Shared state lives on
 * BrowseRepository (formOpen, currentList, content, seriesDetail, guideOpen, category,
 * selectedSeason, formStatus) and on PlaybackViewModel, whose channelSource field holds the
 * repository between passes. Every function opens a restart group, folds per-parameter change bits
 * into an int and asks composer.shouldExecute whether to run or skip, then registers a restart
 * lambda holding its arguments. Callers pass their own change bits down, shifted to the callee's
 * parameter slots, so a callee can skip comparing arguments whose state is already known.
 */
package app.ui7;

import androidx.compose.runtime.ScopeUpdateScope;
import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import activityresult.ComposeLambda;
import androidx.activity.compose.ManagedActivityResultLauncher;
import app.content.ContentLambda;
import app.dispatch.SwitchLambda;
import checks.Preconditions;
import app.defaults.CollectionOps;
import app.defaults.CollectionsKt;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.ui.draw.ClipKt;
import compat.ListIcon;
import content.ListContent;
import app.content.StateSetter;
import androidx.activity.result.contract.ActivityResultContracts;
import kotlinx.coroutines.CoroutineScope;
import corners.RoundedShapes;
import errors.UnmatchedBranchException;
import factories.InitialValues;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.dispatch2.LongHashing;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.ui.text.input.VisualTransformation;
import app.iptv.Episode;
import app.iptv.ErrorType;
import app.iptv.IptvContent;
import app.iptv.IptvException;
import app.iptv.IptvList;
import app.iptv.PlaylistRepository;

import app.iptv.Season;
import app.iptv.SeriesItem;
import app.browse.BrowseRepository;
import app.browse.CategoryTab;
import app.browse.FormInvalid;
import app.browse.FormSaving;
import app.browse.FormStatus;
import iptvstate.GuideState;
import iptvstate.Repositories;
import app.browse.SeriesDetail;
import app.browse.SeriesFailed;
import app.browse.SeriesLoaded;
import app.browse.SeriesLoading;
import androidx.compose.foundation.text.KeyboardOptions;
import keyboard.SelectionContent;
import kotlinrt.Intrinsics;
import labels.LabelContent;
import androidx.compose.runtime.internal.ComposableLambda;
import lambdas.ComposableLambdaFactory;
import layout.Arrangement;
import layout.BoxKt;
import layout.BoxLayoutKt;
import layout.BoxPolicies;
import layout.ColumnWeights;
import androidx.compose.foundation.layout.PaddingValues;
import layout.RowColumnPolicy;
import layout.SpacerKt;
import app.core.ChannelGroup;
import app.core.FailedState;
import app.core.ReadyState;
import app.core.UiState;
import androidx.compose.material3.ChipKt;
import material.IconButtonKt;
import androidx.compose.material3.Typography;
import material.LocalContentKey;
import material.MaterialHelpers;
import androidx.compose.material3.SnackbarHostState;
import material.TextFieldKt;
import material.TextKt;
import androidx.compose.ui.layout.MeasurePolicy;
import node.ComposeNodeFactory;
import node.ComposeNodeSetter;
import node.ComposeNodeSetters;
import node.NodeFactory;
import androidx.compose.runtime.Composer;
import app.state.ComposerCompanion;
import app.state.ComposerUtils;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.DialogText;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.snapshots.SnapshotMutableState;
import androidx.compose.runtime.State;
import saveable.RememberSaveable;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import androidx.compose.ui.text.TextStyle;
import app.common.AppSettings;
import app.ui6.ThemeColors;
import ui.Alignment;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;
import app.iptv2.AppHelpers;

import tv.ixdelio.app.R;

/**
 * Holds only static composables and one shared padding value.
 */
public abstract class IptvScreens {
    /**
     * Created once in the static initializer from the values in horizontal (16) and vertical (4).
     * seriesPane reuses it as the content padding of its season row, so no padding object is
     * allocated per pass.
     */
    public static final PaddingValues formPadding;

    static {
        float horizontal = 16;
        float vertical = 4;
        formPadding = androidx.compose.foundation.layout.a_2.a(horizontal, vertical, 0);
    }

    /**
     * Composes the add-playlist form: a back button and title, a tab row for the source type, a
     * name field, fields that depend on the source type, error lines and a save button. Field text
     * lives in six rememberSaveable states, so typed values survive configuration changes. Saving
     * and invalid states are read from repository.formStatus, and file errors from a local flag.
     * Only the repository argument is tracked for skipping; the form otherwise recomposes through
     * the states it reads.
     */
    public static final void addPlaylistForm(BrowseRepository repository, Composer composer, int i) {
        MutableState formStatus = repository.formStatus;
        composer.startRestartGroup(-551183325);
        // Value 2 in bits 1-3 means repository is unchanged and 4 means it changed, as reported by
        // composer.changed and ORed over the caller's bits in i. For example, with i = 0 and an
        // equal repository, i2 = 2.
        int i2 = i | (composer.changed(repository) ? 4 : 2);
        // The body runs when bit 0 forces it or when bit 1 is clear. With i2 = 2 the first
        // argument is false and the composer may skip; with i2 = 4 it is true and the form is
        // rebuilt.
        if (composer.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            Object[] noKeys = new Object[0];
            // The initial-value factory is itself remembered, so rememberSaveable receives the
            // same Function0 on every pass and calls it only when no saved value exists. The empty
            // key array means no key change ever resets the saved value.
            Object sourceFactory = composer.rememberedValue();
            Object empty = ComposerCompanion.EMPTY;
            if (sourceFactory == empty) {
                sourceFactory = new InitialValues(22);
                composer.updateRememberedValue(sourceFactory);
            }
            MutableState sourceType = (MutableState) RememberSaveable.rememberSaveable(noKeys, (Function0) sourceFactory, composer, 48);
            Object[] noKeys1 = new Object[0];
            Object nameFactory = composer.rememberedValue();
            if (nameFactory == empty) {
                nameFactory = new InitialValues(27);
                composer.updateRememberedValue(nameFactory);
            }
            MutableState name = (MutableState) RememberSaveable.rememberSaveable(noKeys1, (Function0) nameFactory, composer, 48);
            Object[] noKeys2 = new Object[0];
            Object urlFactory = composer.rememberedValue();
            if (urlFactory == empty) {
                urlFactory = new InitialValues(23);
                composer.updateRememberedValue(urlFactory);
            }
            MutableState url = (MutableState) RememberSaveable.rememberSaveable(noKeys2, (Function0) urlFactory, composer, 48);
            Object[] noKeys3 = new Object[0];
            Object serverFactory = composer.rememberedValue();
            if (serverFactory == empty) {
                serverFactory = new InitialValues(24);
                composer.updateRememberedValue(serverFactory);
            }
            // Each field has its own saveable slot that exists whatever the source type. Switching
            // tabs therefore hides a field without clearing what was typed into it.
            MutableState server = (MutableState) RememberSaveable.rememberSaveable(noKeys3, (Function0) serverFactory, composer, 48);
            Object[] noKeys4 = new Object[0];
            Object userFactory = composer.rememberedValue();
            if (userFactory == empty) {
                userFactory = new InitialValues(25);
                composer.updateRememberedValue(userFactory);
            }
            MutableState user = (MutableState) RememberSaveable.rememberSaveable(noKeys4, (Function0) userFactory, composer, 48);
            Object[] noKeys5 = new Object[0];
            Object passFactory = composer.rememberedValue();
            if (passFactory == empty) {
                passFactory = new InitialValues(26);
                composer.updateRememberedValue(passFactory);
            }
            MutableState pass = (MutableState) RememberSaveable.rememberSaveable(noKeys5, (Function0) passFactory, composer, 48);
            Object fileErrorValue = composer.rememberedValue();
            // Plain remember, not rememberSaveable: the unreadable-file flag starts false and is
            // not restored after recreation. It is read further down, and the launcher callback
            // receives the state object.
            if (fileErrorValue == empty) {
                fileErrorValue = ComposerUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(fileErrorValue);
            }
            MutableState fileErrored = (MutableState) fileErrorValue;
            // The context from the composition local is handed to the file-picker result callback.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                // Remembered once for this call site, so the same scope serves every pass; the
                // result callback receives it.
                scopeValue = ComposerUtils.createCoroutineScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            // True only while formStatus holds the FormSaving instance. It disables the save
            // button and is passed to the button label lambda.
            boolean saving = Intrinsics.areEqual((FormStatus) formStatus.getValue(), FormSaving.INSTANCE);
            ActivityResultContracts.OpenDocument contract = new ActivityResultContracts.OpenDocument();
            // changed(name) compares the MutableState object, which rememberSaveable keeps the
            // same across passes, so typing in the name field does not rebuild the callback. The
            // callback is rebuilt when the scope or context instance differs or the repository was
            // reported different.
            boolean launcherChanged = composer.changedInstance(scope) | composer.changedInstance(context);
            // Masks the repository's change bits. The value is 4 exactly when the repository was
            // reported different, and the remembered actions below use that as their rebuild test.
            int repositoryBits = i2 & 0xe;
            boolean resultChanged = launcherChanged | repositoryBits == 4 | composer.changed(name);
            Object onResult = composer.rememberedValue();
            if (resultChanged || onResult == empty) {
                onResult = new ComposeLambda(scope, repository, context, fileErrored, name);
                composer.updateRememberedValue(onResult);
            }
            // Uses the OpenDocument contract, so the result of picking a document is delivered to
            // onResult.
            ManagedActivityResultLauncher pickFile = ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, (Function1) onResult, composer, 0);
            // The form scrolls vertically, starting at offset 0, and rememberScrollState keeps the
            // position across passes.
            Modifier formModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.m(ScrollKt.verticalScroll(androidx.compose.foundation.layout.d_2.c,
                    ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), 16), "iptv-form");
            // Children of the form column are 12 apart and aligned to the start.
            MeasurePolicy columnPolicy = BoxLayoutKt.columnMeasurePolicy(Arrangement.spacedBy(12), Alignment.START, composer, 6);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, formModifier);
            ComposeNodeFactory.Companion.getClass();
            NodeFactory constructor = ComposeNodeSetters.CONSTRUCTOR;
            // layout node: the existing one is reused on recomposition and created only while
            // inserting. Policy, locals, key hash and modifier are then set in that order, and a
            // later composer.endNode() closes the node
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setPolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
            ComposerUtils.set(composer, columnPolicy, setPolicy);
            ComposeNodeSetter setLocals = ComposeNodeSetters.SET_LOCALS;
            ComposerUtils.set(composer, locals, setLocals);
            ComposeNodeSetter setKeyHash = ComposeNodeSetters.SET_KEY_HASH;
            // The key hash is written only for a new node or when the stored hash differs, which
            // avoids setter calls on unchanged recompositions.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                LongHashing.updateKeyHash(hashCode, composer, hashCode, setKeyHash);
            }
            ComposeNodeSetter setModifier = ComposeNodeSetters.SET_MODIFIER;
            ComposerUtils.set(composer, materialized, setModifier);
            var centerVertically = Alignment.CenterVertically;
            // Header row: the back button followed by the title, both vertically centred.
            MeasurePolicy rowPolicy = BoxKt.rowMeasurePolicy(Arrangement.START, centerVertically, composer, 48);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier plain = ModifierCompanion.INSTANCE;
            Modifier rowModifier = ModifierMaterializer.materialize(composer, plain);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(composer, rowPolicy, setPolicy);
            ComposerUtils.set(composer, rowLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                LongHashing.updateKeyHash(rowHash, composer, rowHash, setKeyHash);
            }
            ComposerUtils.set(composer, rowModifier, setModifier);
            // Rebuilds the back action only when the repository was reported different; otherwise
            // the remembered runner is reused.
            int backChanged = repositoryBits == 4 ? 1 : 0;
            Object onBack = composer.rememberedValue();
            if (backChanged != 0 || onBack == empty) {
                onBack = new SearchActionRunner(repository, 0);
                composer.updateRememberedValue(onBack);
            }
            IconButtonKt.iconButton((Function0) onBack, androidx.compose.ui.platform.a_2.a(plain, "iptv-form-back"), false, null, null, BellebexScreensKt.formBackIcon,
                    composer, 1572912, 60);
            String title = androidx.datastore.preferences.protobuf.l1_2.J(R.string.iptv_form_title, composer);
            ProvidableCompositionLocal typography = LocalContentKey.KEY;
            // The title uses headlineSmall from the Typography consumed through
            // LocalContentKey.KEY. The same local is reused below for the error lines.
            TextKt.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typography)).getHeadlineSmall(), composer, 0, 0,
                    131070);
            // Closes the header row, so the tab row and the fields that follow become children of
            // the form column.
            composer.endNode();
            // The selected tab index is the ordinal of the current SourceType, so tab order must
            // match the enum order. The tab content lambda receives the sourceType state and is
            // remembered under a fixed key.
            IconButtonKt.tabRow(((SourceType) sourceType.getValue()).ordinal(), null, ThemeColors.current().accent, 0L, null, null,
                    ComposableLambdaFactory.remember(-1027895467, new IptvFormContent(sourceType, 11), composer), composer, 1572864);
            String nameLabel = androidx.datastore.preferences.protobuf.l1_2.J(R.string.iptv_field_name, composer);
            String nameValue = (String) name.getValue();
            boolean nameChanged = composer.changed(name);
            Object onNameChange = composer.rememberedValue();
            if (nameChanged || onNameChange == empty) {
                // Keyed on the name state object, which stays the same, so this setter is normally
                // created once.
                onNameChange = new StateSetter(name, 11);
                composer.updateRememberedValue(onNameChange);
            }
            // i3 = 48 sets both default bits, so labeledField substitutes keyboardType 1 and
            // password false whatever is passed here.
            labeledField(nameLabel, nameValue, (Function1) onNameChange, androidx.compose.ui.platform.a_2.a(plain, "iptv-field-name"), 0, false, composer, 3072,
                    48);
            // Ordinal 0 shows the URL field, 1 the server, user and password fields, and 2 the
            // file picker. Any other ordinal throws through MaterialHelpers.unexpectedBranch.
            int ordinal = ((SourceType) sourceType.getValue()).ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw MaterialHelpers.unexpectedBranch(2112560718, composer, false);
                    }
                    // Each branch is wrapped in a replace group with its own key, so switching
                    // source type replaces the previous branch's slots instead of reusing them.
                    composer.startReplaceGroup(2112581323);
                    // The pick action is rebuilt only when the launcher instance differs.
                    boolean launcherInstanceChanged = composer.changedInstance(pickFile);
                    Object onPick = composer.rememberedValue();
                    if (launcherInstanceChanged || onPick == empty) {
                        onPick = new PickFileAction(pickFile);
                        composer.updateRememberedValue(onPick);
                    }
                    IconButtonKt.outlinedButton((Function0) onPick,
                            androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.d(plain, 1.0F),
                            "iptv-pick-file"), false, null, null, null, null, BellebexScreensKt.pickFileLabel, composer, 805306416, 508);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1065045304);
                    String serverLabel = androidx.datastore.preferences.protobuf.l1_2.J(R.string.iptv_field_server, composer);
                    String serverValue = (String) server.getValue();
                    boolean serverChanged = composer.changed(server);
                    Object onServerChange = composer.rememberedValue();
                    if (serverChanged || onServerChange == empty) {
                        onServerChange = new StateSetter(server, 13);
                        composer.updateRememberedValue(onServerChange);
                    }
                    // keyboardType 5 is passed explicitly. i3 = 32 marks only password as default,
                    // so the field is not masked.
                    labeledField(serverLabel, serverValue, (Function1) onServerChange, androidx.compose.ui.platform.a_2.a(plain, "iptv-field-server"), 5, false,
                            composer, 27648, 32);
                    String userLabel = androidx.datastore.preferences.protobuf.l1_2.J(R.string.iptv_field_user, composer);
                    String userValue = (String) user.getValue();
                    boolean userChanged = composer.changed(user);
                    Object onUserChange = composer.rememberedValue();
                    if (userChanged || onUserChange == empty) {
                        onUserChange = new StateSetter(user, 14);
                        composer.updateRememberedValue(onUserChange);
                    }
                    labeledField(userLabel, userValue, (Function1) onUserChange, androidx.compose.ui.platform.a_2.a(plain, "iptv-field-user"), 0, false, composer,
                            3072, 48);
                    String passLabel = androidx.datastore.preferences.protobuf.l1_2.J(R.string.iptv_field_pass, composer);
                    String passValue = (String) pass.getValue();
                    boolean passChanged = composer.changed(pass);
                    Object onPassChange = composer.rememberedValue();
                    if (passChanged || onPassChange == empty) {
                        onPassChange = new StateSetter(pass, 15);
                        composer.updateRememberedValue(onPassChange);
                    }
                    // i3 = 0 means both arguments are used as passed: keyboardType 7 and password
                    // true. The field therefore gets a masked transformation.
                    labeledField(passLabel, passValue, (Function1) onPassChange, androidx.compose.ui.platform.a_2.a(plain, "iptv-field-pass"), 7, true, composer,
                            224256, 0);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(2112561156);
                String urlLabel = androidx.datastore.preferences.protobuf.l1_2.J(R.string.iptv_field_url, composer);
                String urlValue = (String) url.getValue();
                boolean urlChanged = composer.changed(url);
                Object onUrlChange = composer.rememberedValue();
                if (urlChanged || onUrlChange == empty) {
                    onUrlChange = new StateSetter(url, 12);
                    composer.updateRememberedValue(onUrlChange);
                }
                // Same call shape as the server field: keyboardType 5, with password left to its
                // default of false.
                labeledField(urlLabel, urlValue, (Function1) onUrlChange, androidx.compose.ui.platform.a_2.a(plain, "iptv-field-url"), 5, false, composer,
                        27648, 32);
                composer.endReplaceGroup();
            }
            // The invalid-form line appears only while formStatus equals FormInvalid, drawn in the
            // ERROR colour with bodyMedium.
            if (Intrinsics.areEqual((FormStatus) formStatus.getValue(), FormInvalid.INSTANCE)) {
                composer.startReplaceGroup(1065876972);
                TextKt.text(androidx.datastore.preferences.protobuf.l1_2.J(R.string.iptv_form_invalid, composer), null,
                        ThemeColors.ERROR, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typography)).getBodyMedium(), composer, 384, 0,
                        131066);
                composer.endReplaceGroup();
            } else {
                // An empty group with one shared key takes the place of each omitted message or
                // button. Every conditional therefore opens exactly one group at its position.
                composer.startReplaceGroup(1053582837);
                composer.endReplaceGroup();
            }
            // Shown while the fileErrored flag is true.
            if ((Boolean) fileErrored.getValue()) {
                composer.startReplaceGroup(1066036777);
                TextKt.text(androidx.datastore.preferences.protobuf.l1_2.J(R.string.iptv_file_unreadable, composer), null,
                        ThemeColors.ERROR, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typography)).getBodyMedium(), composer, 384, 0,
                        131066);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1053582837);
                composer.endReplaceGroup();
            }
            // The file source type gets no save button. All other types get one, enabled only
            // while no save is in progress.
            if ((SourceType) sourceType.getValue() != SourceType.FILE) {
                composer.startReplaceGroup(1066233317);
                boolean enabled = !saving;
                Modifier saveModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.d(plain, 1.0F),
                        "iptv-form-save");
                // The save action is rebuilt when the repository or any of the six state objects
                // is reported different. Because the states are remembered objects, this is
                // normally a one-time creation, and the action holds the states rather than their
                // current text.
                boolean saveChanged = composer.changed(sourceType) | repositoryBits == 4 | composer.changed(name) | composer.changed(server) | composer.changed(user)
                        | composer.changed(pass) | composer.changed(url);
                Object onSave = composer.rememberedValue();
                if (saveChanged || onSave == empty) {
                    PlayerActionLambda save = new PlayerActionLambda(repository, sourceType, name, server, user, pass, url, 0);
                    composer.updateRememberedValue(save);
                    onSave = save;
                }
                IconButtonKt.button((Function0) onSave, saveModifier, enabled, null, null, null, null, null,
                        ComposableLambdaFactory.remember(1922204554, new SaveLambda(0, saving), composer), composer, 805306416, 504);
            } else {
                composer.startReplaceGroup(1053582837);
            }
            // Closes whichever group the save branch opened; both branches start one just before.
            composer.endReplaceGroup();
            // Closes the form column opened near the top.
            composer.endNode();
        } else {
            // On a skipped pass, the composer keeps this group's previous output untouched.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        // A non-null scope means the body read state. The lambda keeps repository and the original
        // i, so this function can be rerun on its own when that state changes.
        if (restartScope != null) {
            restartScope.updateScope(new RepositoryRestart(repository, i, 1));
        }
    }

    /**
     * A text field with a label, optional masking and a keyboard type. keyboardType and password
     * fall back to defaults through bits 0x10 and 0x20 of i3; the other parameters are always used
     * as passed.
     */
    public static final void labeledField(String label, String value, Function1 onChange, Modifier modifier, int keyboardType, boolean password, Composer composer,
            int i2, int i3) {
        composer.startRestartGroup(1368432041);
        // Change bits per parameter as different/same pairs: label 4/2, value 32/16, onChange
        // 256/128. The bits for modifier come only from the caller in i2.
        int dirty = (composer.changed(label) ? 4 : 2) | i2 | (composer.changed(value) ? 32 : 16) | (composer.changedInstance(onChange) ? 256 : 128);
        // bits 0x10 and 0x20 of i3 mark keyboardType and password as left at their defaults
        int keyboardDefault = i3 & 0x10;
        if (keyboardDefault != 0) {
            dirty |= 0x6000;
        } else if ((i2 & 0x6000) == 0) {
            dirty |= composer.changed(keyboardType) ? 16384 : 8192;
        }
        int passwordDefault = i3 & 0x20;
        if (passwordDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & i2) == 0) {
            dirty |= composer.changed(password) ? 131072 : 65536;
        }
        // 0x12493 selects bit 0 plus the low bit of each of the six parameter slots, and 74898 is
        // that mask without bit 0. The body is skipped only when every parameter is marked same
        // and nothing forces a run.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            if (keyboardDefault != 0) {
                // Defaults are applied inside the executed body, after the skip test, so a
                // defaulted parameter never causes a run by itself.
                keyboardType = 1;
            }
            if (passwordDefault != 0) {
                password = false;
            }
            // Password fields mask every character with one fixed glyph; other fields show their
            // text unchanged.
            VisualTransformation transformation = password ? new PasswordVisualTransformation('\u2022') : VisualTransformation.Companion.getNone();
            // Keyboard options are derived from keyboardType alone. Callers in this class pass 1
            // (the default), 5 and 7.
            KeyboardOptions options = IptvParts.keyboardOptions(keyboardType);
            Modifier fieldModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0F);
            ComposableLambda labelContent = ComposableLambdaFactory.remember(-362015537, new LabelContent(label, 12), composer);
            // Shifts the bits down one slot so that the change state of value and onChange lines
            // up with textField's first two parameters. value different (32) becomes 4 after
            // masking with 0xe, and onChange different (256) becomes 32 after masking with 0x70.
            int shifted = dirty >> 3;
            TextFieldKt.textField(value, onChange, fieldModifier, false, null, labelContent, null, null, null, transformation, options, null, true, 0, 0, null, null,
                    composer, shifted & 0xe | 0x180000 | shifted & 0x70, 12582912, 8208312);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart keeps i2 and i3, so a rerun applies the defaults in the same way;
            // keyboardType and password carry the values substituted above.
            restartScope.updateScope(new FieldRestart(label, value, onChange, modifier, keyboardType, password, i2, i3, 0));
        }
    }

    /**
     * Shows the guide entry chip above the live channel list, but only when the guide has rows in
     * the current time window. The chip's action receives the unlocked state, the snackbar and a
     * notice string. While extras are locked, a locked label and an extras hint are shown as well.
     */
    public static final void guideEntry(BrowseRepository repository, IptvContent content, SnackbarHostState snackbar, Composer composer, int i) {
        composer.startRestartGroup(-1092073484);
        int i2;
        // Each parameter is compared only when the caller left its slot at zero. repository uses
        // 4/2, content 32/16 compared by instance, and snackbar 256/128.
        if ((i & 6) == 0) {
            i2 = (composer.changed(repository) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composer.changedInstance(content) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= composer.changed(snackbar) ? 256 : 128;
        }
        ScopeUpdateScope restartScope;
        GuideEntryRestart restart;
        // 0x93 covers bit 0 and the low bit of each of the three slots. The body is skipped only
        // when all three are marked same and no run is forced.
        if (composer.shouldExecute((i2 & 0x93) != 146, i2 & 1)) {
            // Reads the clock through the nowSeconds function of the MobileEnv provided by
            // AppTheme.LOCAL_ENV, so whichever environment is provided decides the time.
            long now = ((Number) ((MobileEnv) composer.consume(AppTheme.LOCAL_ENV)).nowSeconds.invoke()).longValue();
            // Integer division groups the clock into slots of 1800 units: now = 3599 gives slot 1
            // and now = 3600 gives slot 2. The remembered check reruns only when the slot or the
            // content changes, not on every pass.
            long slot = now / 1800;
            boolean contentChanged = composer.changed(content);
            boolean changed = composer.changed(slot) | contentChanged;
            Object hasGuide = composer.rememberedValue();
            Object empty = ComposerCompanion.EMPTY;
            if (changed || hasGuide == empty) {
                // Uses the same guideRows and timeWindow calls as guideList, so the entry is shown
                // on the same test guideList applies to its rows.
                hasGuide = !IptvGuideRows.guideRows(content, IptvGuideRows.timeWindow(now)).isEmpty();
                composer.updateRememberedValue(hasGuide);
            }
            // With no rows, the function ends its restart group and returns before emitting any
            // node, registering a restart with the same arguments.
            if (!(Boolean) hasGuide) {
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restart = new GuideEntryRestart(repository, content, snackbar, i, 0);
                    restartScope.updateScope(restart);
                    return;
                }
                return;
            }
            // Collects the extrasUnlocked flow of the current AppSettings into State, so a change
            // to it recomposes this function.
            State unlocked = ComposerUtils.collectAsState(AppSettings.current(composer).extrasUnlocked, composer);
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = ComposerUtils.createCoroutineScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            // The notice is resolved during composition and handed to the open action as a plain
            // string.
            String lockedNotice = androidx.datastore.preferences.protobuf.l1_2.J(R.string.iptv_guide_locked_notice, composer);
            Modifier plain = ModifierCompanion.INSTANCE;
            Modifier padded = androidx.compose.foundation.layout.a_2.o(plain, 12, 0.0F, 2);
            MeasurePolicy columnPolicy = BoxLayoutKt.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composer, 0);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, padded);
            ComposeNodeFactory.Companion.getClass();
            NodeFactory constructor = ComposeNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setPolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
            ComposerUtils.set(composer, columnPolicy, setPolicy);
            ComposeNodeSetter setLocals = ComposeNodeSetters.SET_LOCALS;
            ComposerUtils.set(composer, locals, setLocals);
            ComposeNodeSetter setKeyHash = ComposeNodeSetters.SET_KEY_HASH;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                LongHashing.updateKeyHash(hashCode, composer, hashCode, setKeyHash);
            }
            ComposeNodeSetter setModifier = ComposeNodeSetters.SET_MODIFIER;
            ComposerUtils.set(composer, materialized, setModifier);
            var centerVertically = Alignment.CenterVertically;
            // The row holds the chip and, when locked, the locked label, 8 apart and vertically
            // centred.
            MeasurePolicy rowPolicy = BoxKt.rowMeasurePolicy(Arrangement.spacedBy(8), centerVertically, composer, 54);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize(composer, plain);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(composer, rowPolicy, setPolicy);
            ComposerUtils.set(composer, rowLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                LongHashing.updateKeyHash(rowHash, composer, rowHash, setKeyHash);
            }
            ComposerUtils.set(composer, rowModifier, setModifier);
            Modifier openModifier = androidx.compose.ui.platform.a_2.a(plain, "iptv-guide-open");
            // The open action is rebuilt when snackbar (256 under 0x380) or repository (4 under
            // 0xe) is reported different, or when the unlocked state, the scope instance or the
            // notice text changes.
            boolean openChanged = (i2 & 0x380) == 256 | (composer.changed(unlocked) | (i2 & 0xe) == 4 | composer.changedInstance(scope)) | composer.changed(lockedNotice);
            Object onOpen = composer.rememberedValue();
            if (openChanged || onOpen == empty) {
                GuideOpenAction open = new GuideOpenAction(repository, scope, unlocked, snackbar, lockedNotice, 0);
                composer.updateRememberedValue(open);
                onOpen = open;
            }
            // Clicking the chip runs onOpen; its icon and label are shared composable constants.
            ChipKt.AssistChip((Function0) onOpen, (Function2) BellebexScreensKt.guideIcon, openModifier, false, (Function2) BellebexScreensKt.guideLabel, null, null, null, null, (androidx.compose.foundation.BorderStroke) null, null, composer, 25008, 0, 2024);
            // The locked label sits in the same row as the chip. When unlocked, an empty group is
            // opened instead, and the endReplaceGroup after the branch closes either one.
            if (!(Boolean) unlocked.getValue()) {
                composer.startReplaceGroup(1157808223);
                TextKt.text(androidx.datastore.preferences.protobuf.l1_2.J(R.string.multiview_locked, composer), null,
                        ThemeColors.current().muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(LocalContentKey.KEY)).getLabelLarge(),
                        composer, 0, 0, 131066);
            } else {
                composer.startReplaceGroup(1512714100);
            }
            composer.endReplaceGroup();
            composer.endNode();
            // The second locked-only element, placed below the row in the outer column.
            if (!(Boolean) unlocked.getValue()) {
                composer.startReplaceGroup(-428025917);
                String hint = androidx.datastore.preferences.protobuf.l1_2.J(R.string.store_extras_hint, composer);
                // A null hint emits an empty group under its own key, so the group count matches
                // the non-null case.
                if (hint == null) {
                    composer.startReplaceGroup(-383901538);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-383901537);
                    long hintColor = ThemeColors.current().muted;
                    TextStyle hintStyle = ((Typography) composer.consume(LocalContentKey.KEY)).getLabelMedium();
                    TextKt.text(hint, androidx.compose.ui.platform.a_2.a(plain, "extras-hint"), hintColor, 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, hintStyle, composer, 48, 0, 131064);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(-403682792);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // Normal exit. The restart registration matches the early return except for its final int.
        restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        restart = new GuideEntryRestart(repository, content, snackbar, i, 1);
        restartScope.updateScope(restart);
    }

    /**
     * Full-screen programme guide: a header with a close button and title, then either an empty
     * message or the GuideGrid. Rows are recomputed per 1800-unit time slot, while the guide, row
     * and column state are recreated whenever content changes.
     */
    public static final void guideList(PlaybackViewModel state, BrowseRepository repository, IptvContent content, Composer composer, int i) {
        composer.startRestartGroup(2083023232);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changed(state) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composer.changed(repository) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= composer.changedInstance(content) ? 256 : 128;
        }
        if (composer.shouldExecute((i2 & 0x93) != 146, i2 & 1)) {
            long now = ((Number) ((MobileEnv) composer.consume(AppTheme.LOCAL_ENV)).nowSeconds.invoke()).longValue();
            long slot = now / 1800;
            // Rows for the current window are remembered per slot and per content, as in
            // guideEntry. Within one slot, the rows from the first pass are reused even though now
            // has moved on.
            boolean changed = composer.changed(content) | composer.changed(slot);
            Object rowsValue = composer.rememberedValue();
            Object empty = ComposerCompanion.EMPTY;
            if (changed || rowsValue == empty) {
                rowsValue = IptvGuideRows.guideRows(content, IptvGuideRows.timeWindow(now));
                composer.updateRememberedValue(rowsValue);
            }
            List rows = (List) rowsValue;
            boolean contentChanged = composer.changed(content);
            Object guideValue = composer.rememberedValue();
            if (contentChanged || guideValue == empty) {
                // GuideState wraps content.epg and is recreated only when content changes.
                guideValue = new GuideState(content.epg);
                composer.updateRememberedValue(guideValue);
            }
            GuideState guideState = (GuideState) guideValue;
            boolean contentChanged1 = composer.changed(content);
            Object rowMapValue = composer.rememberedValue();
            if (contentChanged1 || rowMapValue == empty) {
                // Two fresh snapshot maps are created per content value and passed to GuideGrid as
                // observable state. Switching content discards whatever they held.
                rowMapValue = new SnapshotStateMap();
                composer.updateRememberedValue(rowMapValue);
            }
            SnapshotStateMap rowState = (SnapshotStateMap) rowMapValue;
            boolean contentChanged2 = composer.changed(content);
            Object columnMapValue = composer.rememberedValue();
            if (contentChanged2 || columnMapValue == empty) {
                columnMapValue = new SnapshotStateMap();
                composer.updateRememberedValue(columnMapValue);
            }
            SnapshotStateMap columnState = (SnapshotStateMap) columnMapValue;
            Modifier guideModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.c, "iptv-guide");
            MeasurePolicy columnPolicy = BoxLayoutKt.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composer, 0);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, guideModifier);
            ComposeNodeFactory.Companion.getClass();
            NodeFactory constructor = ComposeNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setPolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
            ComposerUtils.set(composer, columnPolicy, setPolicy);
            ComposeNodeSetter setLocals = ComposeNodeSetters.SET_LOCALS;
            ComposerUtils.set(composer, locals, setLocals);
            ComposeNodeSetter setKeyHash = ComposeNodeSetters.SET_KEY_HASH;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                LongHashing.updateKeyHash(hashCode, composer, hashCode, setKeyHash);
            }
            ComposeNodeSetter setModifier = ComposeNodeSetters.SET_MODIFIER;
            ComposerUtils.set(composer, materialized, setModifier);
            var centerVertically = Alignment.CenterVertically;
            MeasurePolicy rowPolicy = BoxKt.rowMeasurePolicy(Arrangement.START, centerVertically, composer, 48);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier plain = ModifierCompanion.INSTANCE;
            Modifier rowModifier = ModifierMaterializer.materialize(composer, plain);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(composer, rowPolicy, setPolicy);
            ComposerUtils.set(composer, rowLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                LongHashing.updateKeyHash(rowHash, composer, rowHash, setKeyHash);
            }
            ComposerUtils.set(composer, rowModifier, setModifier);
            // The close action is rebuilt only when repository, the second parameter at 32 under
            // 0x70, was reported different.
            int closeChanged = (i2 & 0x70) == 32 ? 1 : 0;
            Object onClose = composer.rememberedValue();
            if (closeChanged != 0 || onClose == empty) {
                onClose = new SearchActionRunner(repository, 6);
                composer.updateRememberedValue(onClose);
            }
            IconButtonKt.iconButton((Function0) onClose, androidx.compose.ui.platform.a_2.a(plain, "iptv-guide-close"), false, null, null,
                    BellebexScreensKt.guideCloseIcon, composer, 1572912, 60);
            TextKt.text(androidx.datastore.preferences.protobuf.l1_2.J(R.string.iptv_guide_open, composer), null, 0L, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(LocalContentKey.KEY)).getTitleMedium(), composer, 0, 0, 131070);
            composer.endNode();
            // An empty row list shows the iptv_guide_empty message with a weighted modifier in
            // place of the grid.
            if (rows.isEmpty()) {
                composer.startReplaceGroup(1172016601);
                BellebexScreensKt.messageState(0, 4, composer, androidx.datastore.preferences.protobuf.l1_2.J(R.string.iptv_guide_empty, composer),
                        ColumnWeights.weighted(plain), null);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1172122311);
                // state's bits under 0xe equal 4 when it was reported different. The select and
                // window callbacks are rebuilt when that happens or when the rows instance
                // changes.
                int stateBits = i2 & 0xe;
                boolean stateChanged = stateBits == 4;
                boolean selectChanged = composer.changedInstance(rows) | stateChanged;
                Object onSelectValue = composer.rememberedValue();
                if (selectChanged || onSelectValue == empty) {
                    onSelectValue = new ContentLambda(15, state, rows);
                    composer.updateRememberedValue(onSelectValue);
                }
                Function2 onSelect = (Function2) onSelectValue;
                boolean windowChanged = stateBits == 4 | composer.changedInstance(rows);
                Object onWindowValue = composer.rememberedValue();
                if (windowChanged || onWindowValue == empty) {
                    onWindowValue = new SwitchLambda(27, state, rows);
                    composer.updateRememberedValue(onWindowValue);
                }
                // GuideGrid receives the guide state, the rows, both maps and the two callbacks,
                // with flags 0, so it makes all its comparisons itself.
                TvGuideComposablesKt.GuideGrid(guideState, rows, rowState, columnState, (nb.e_2) onSelect, (Function1) onWindowValue, ColumnWeights.weighted(plain), composer, 0);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ScreenRestart(i, 10, state, repository, content));
        }
    }

    /**
     * Entry point of the IPTV section. It resolves or creates the BrowseRepository, wires system
     * back, and shows the form, the open playlist or the playlist list inside a box with a
     * snackbar host on top. handleBack defaults to true when value 4 is set in i2.
     */
    public static final void iptvScreen(PlaybackViewModel state, Modifier modifier, boolean handleBack, Composer composer, int i, int i2) {
        Intrinsics.checkNotNullParameter(state, "state");
        composer.startRestartGroup(1912295863);
        int i3;
        if ((i & 6) == 0) {
            i3 = (composer.changed(state) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 0x30) == 0) {
            i3 |= composer.changed(modifier) ? 32 : 16;
        }
        int backDefault = i2 & 4;
        // A defaulted handleBack marks its slot with 0x180, so no comparison is made; the actual
        // true is substituted inside the body.
        if (backDefault != 0) {
            i3 |= 0x180;
        } else if ((i & 0x180) == 0) {
            i3 |= composer.changed(handleBack) ? 256 : 128;
        }
        if (composer.shouldExecute((i3 & 0x93) != 146, i3 & 1)) {
            if (backDefault != 0) {
                handleBack = true;
            }
            // The playlist source is remembered through Repositories and used only when a new
            // BrowseRepository has to be built.
            PlaylistRepository source = Repositories.remember(composer);
            // the repository lives on state, not in the slot table. It is created once per
            // PlaybackViewModel and kept for as long as that state object lives
            BrowseRepository repository = state.channelSource;
            if (repository == null) {
                repository = new BrowseRepository(source, state.scope, null, 12);
                state.channelSource = repository;
            }
            // Back is intercepted only when handleBack is set and the repository reports it can go
            // back; otherwise back is not handled here.
            boolean backEnabled = handleBack && repository.canGoBack();
            boolean repositoryChanged = composer.changed(repository);
            Object onBack = composer.rememberedValue();
            Object empty = ComposerCompanion.EMPTY;
            if (repositoryChanged || onBack == empty) {
                // The back action is keyed on the repository through composer.changed, since the
                // repository is not a parameter with caller-supplied bits.
                onBack = new SearchActionRunner(repository, 8);
                composer.updateRememberedValue(onBack);
            }
            BackHandlerKt.BackHandler(backEnabled, (Function0) onBack, composer, 0, 0);
            Object snackbarValue = composer.rememberedValue();
            if (snackbarValue == empty) {
                // One SnackbarHostState for the whole screen. It is created on first composition
                // and shared with contentPane and, through it, guideEntry.
                snackbarValue = new SnackbarHostState();
                composer.updateRememberedValue(snackbarValue);
            }
            SnackbarHostState snackbar = (SnackbarHostState) snackbarValue;
            // The caller's modifier comes first, and the screen's own modifiers are chained after
            // it.
            Modifier rootModifier = androidx.compose.ui.platform.a_2.a(modifier.then(androidx.compose.foundation.layout.d_2.c), "iptv");
            MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.TOP_START, false);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, rootModifier);
            ComposeNodeFactory.Companion.getClass();
            NodeFactory constructor = ComposeNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(composer, boxPolicy, ComposeNodeSetters.SET_MEASURE_POLICY);
            ComposerUtils.set(composer, locals, ComposeNodeSetters.SET_LOCALS);
            ComposeNodeSetter setKeyHash = ComposeNodeSetters.SET_KEY_HASH;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                LongHashing.updateKeyHash(hashCode, composer, hashCode, setKeyHash);
            }
            ComposerUtils.set(composer, materialized, ComposeNodeSetters.SET_MODIFIER);
            // Priority order: an open form wins over an open list, and the playlist list is shown
            // only when neither applies.
            if ((Boolean) repository.formOpen.getValue()) {
                composer.startReplaceGroup(-1434470945);
                addPlaylistForm(repository, composer, 0);
                composer.endReplaceGroup();
            } else if (repository.currentList() != null) {
                composer.startReplaceGroup(-1434469359);
                // Passes state's bits through and sets 0x180 for snackbar, so contentPane's (i &
                // 0x180) check treats it as known and skips changed(snackbar). Repository's slot
                // is left at zero, so contentPane compares it itself.
                contentPane(state, repository, snackbar, composer, i3 & 0xe | 0x180);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1434467678);
                playlistList(repository, composer, 0);
                composer.endReplaceGroup();
            }
            Modifier plain = ModifierCompanion.INSTANCE;
            var bottomCenter = androidx.compose.ui.Alignment.Companion.getBottomCenter();
            // Composed after the content, so the snackbar host is drawn above it in the box,
            // aligned to the bottom centre.
            IconButtonKt.snackbarHost(snackbar,
                    androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.b_2.a.align(plain, bottomCenter),
                    "iptv-snackbar"), null, composer, 6);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new IptvRestart(state, modifier, handleBack, i, i2, 1));
        }
    }

    /**
     * Live channel list with one ChannelSection per ChannelGroup. The current programme per
     * channel is recomputed in 30-unit slots, and a stale notice is added when content is marked
     * stale. An empty group list shows a message instead.
     */
    public static final void liveChannels(PlaybackViewModel state, BrowseRepository repository, IptvContent content, LayoutWeightElement element, Composer composer,
            int i) {
        composer.startRestartGroup(-341100302);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changed(state) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x180) == 0) {
            i2 |= composer.changedInstance(content) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i2 |= composer.changed(element) ? 2048 : 1024;
        }
        ScopeUpdateScope restartScope;
        ChannelListBuilder restart;
        if (composer.shouldExecute((i2 & 0x483) != 1154, i2 & 1)) {
            long now = ((Number) ((MobileEnv) composer.consume(AppTheme.LOCAL_ENV)).nowSeconds.invoke()).longValue();
            // Finer slots than the guide: now = 59 gives slot 1 and now = 60 gives slot 2, so the
            // now-playing map refreshes at most once per 30 units unless content changes.
            long slot = now / 30;
            boolean changed = composer.changed(content) | composer.changed(slot);
            Object nowPlayingValue = composer.rememberedValue();
            Object empty = ComposerCompanion.EMPTY;
            if (changed || nowPlayingValue == empty) {
                // Maps channels to their EPG entry at now; the map is passed on to channelList.
                nowPlayingValue = AppHelpers.currentEpgByChannel(now, content.epg);
                composer.updateRememberedValue(nowPlayingValue);
            }
            Map nowByChannel = (Map) nowPlayingValue;
            boolean contentChanged = composer.changed(content);
            Object sectionsValue = composer.rememberedValue();
            if (contentChanged || sectionsValue == empty) {
                Iterable groups = content.live;
                // Presized from the group count, with 10 used when the size is not known.
                ArrayList sections = new ArrayList<>(CollectionOps.collectionSizeOrDefault(groups, 10));
                sectionsValue = sections;
                for (ChannelGroup group : (Iterable<ChannelGroup>) groups) {
                    // Each section is keyed by g: followed by the group name, carries that group's
                    // channels, and gets false as its last argument.
                    sections.add(new ChannelSection(MaterialHelpers.concat("g:", group.name), group.name, group.channels, false));
                }
                // Sections are rebuilt only when content changes; the clock slot does not affect
                // them.
                composer.updateRememberedValue(sectionsValue);
            }
            List sections = (List) sectionsValue;
            // With no groups, the nothing-here message is shown in the caller's weighted element,
            // and the function returns early after registering the restart.
            if (sections.isEmpty()) {
                composer.startReplaceGroup(173896340);
                // i2 >> 6 & 0x70 moves element's bits (0xc00) into messageState's second slot, so
                // element different (2048) becomes 32.
                BellebexScreensKt.messageState(i2 >> 6 & 0x70, 4, composer,
                        androidx.datastore.preferences.protobuf.l1_2.J(R.string.iptv_nothing_here, composer), element, null);
                composer.endReplaceGroup();
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restart = new ChannelListBuilder(state, repository, content, element, i, 0);
                    restartScope.updateScope(restart);
                    return;
                }
                return;
            }
            // An empty group under a fixed key keeps a group at this position on the non-empty
            // path.
            composer.startReplaceGroup(152121072);
            composer.endReplaceGroup();
            Modifier listModifier = androidx.compose.ui.platform.a_2.a(element, "iptv-channels");
            String staleNotice;
            if (content.stale) {
                // Resolved only for stale content. Otherwise the notice is null, and an empty
                // group keeps the slots aligned.
                staleNotice = LongHashing.groupedString(composer, -1379856651, R.string.iptv_stale, composer, false);
            } else {
                composer.startReplaceGroup(174156491);
                composer.endReplaceGroup();
                staleNotice = null;
            }
            // Passes only state's change bits; channelList compares the remaining arguments
            // itself.
            BellebexScreensKt.channelList(state, sections, listModifier, staleNotice, null, nowByChannel, null, composer, i2 & 0xe, 80);
        } else {
            composer.skipToGroupEnd();
        }
        restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        restart = new ChannelListBuilder(state, repository, content, element, i, 1);
        restartScope.updateScope(restart);
    }

    /**
     * Movies tab: a LazyColumn whose item content is built from content, list and state. Skipping
     * depends on state, list, content and element.
     */
    public static final void movieList(PlaybackViewModel state, IptvList list, IptvContent content, LayoutWeightElement element, Composer composer, int i) {
        composer.startRestartGroup(1303791784);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changed(state) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            // Bit 0x40 of i selects an instance comparison for list instead of an equality
            // comparison.
            i2 |= ((i & 0x40) == 0 ? composer.changed(list) : composer.changedInstance(list)) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= composer.changedInstance(content) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i2 |= composer.changed(element) ? 2048 : 1024;
        }
        boolean stateChanged = false;
        // 0x493 masks bit 0 and the low bit of the four slots, and 1170 is the same without bit 0.
        if (composer.shouldExecute((i2 & 0x493) != 1170, i2 & 1)) {
            Modifier listModifier = androidx.compose.ui.platform.a_2.a(element, "iptv-movies");
            boolean contentChanged = composer.changedInstance(content);
            // The item content is rebuilt when list was reported different (32 under 0x70, or a
            // changed instance when bit 0x40 is set), when content's instance changed, or when
            // state was reported different.
            boolean changed = ((i2 & 0x70) == 32 || (i2 & 0x40) != 0 && composer.changedInstance(list)) | contentChanged
                    | ((i2 & 0xe) == 4 ? true : stateChanged);
            Object itemsContent = composer.rememberedValue();
            if (changed || itemsContent == ComposerCompanion.EMPTY) {
                itemsContent = new ListContent(content, list, state, 11);
                composer.updateRememberedValue(itemsContent);
            }
            // The LazyColumn uses its default list state, which is kept across passes even when
            // the item content is rebuilt.
            LazyDslKt.LazyColumn(listModifier, null, null, false, null, null, null, false, null, (Function1) itemsContent, composer, 0, 510);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ComposableLambdaLambda(state, list, content, element, i, 3));
        }
    }

    /**
     * Body for an open playlist. It shows the series pane when a series detail exists, and
     * otherwise the guide when guideOpen is set and content is loaded. In all other cases it shows
     * a header, optional category tabs, and a body chosen by load state and selected tab. The
     * early paths each end the restart group themselves and return.
     */
    public static final void contentPane(PlaybackViewModel state, BrowseRepository repository, SnackbarHostState snackbar, Composer composer, int i) {
        var start = Alignment.START;
        composer.startRestartGroup(-1606766493);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changed(state) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composer.changed(repository) ? 32 : 16;
        }
        // Snackbar's bits are compared only when the caller left 0x180 clear; iptvScreen sets
        // them.
        int i3 = (i & 0x180) == 0 ? i2 | (composer.changed(snackbar) ? 256 : 128) : i2;
        if (composer.shouldExecute((i3 & 0x93) != 146, i3 & 1)) {
            // If currentList is null, nothing is emitted and the restart is registered with the
            // same arguments.
            IptvList list = repository.currentList();
            if (list == null) {
                ScopeUpdateScope restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.updateScope(new PaneRestart(state, repository, snackbar, i, 0));
                    return;
                }
                return;
            }
            // content is non-null only in ReadyState. Loading and failure both leave it null, and
            // the failure case is told apart further down.
            UiState loadState = (UiState) repository.content.getValue();
            boolean ready = loadState instanceof ReadyState;
            IptvException noError = null;
            ReadyState readyState;
            if (ready) {
                readyState = (ReadyState) loadState;
            } else {
                readyState = null;
            }
            IptvContent content;
            if (readyState != null) {
                content = (IptvContent) readyState.value;
            } else {
                content = null;
            }
            // A series detail takes over the whole pane, ahead of the guide and the tabs.
            SeriesDetail detail = (SeriesDetail) repository.seriesDetail.getValue();
            if (detail != null) {
                composer.startReplaceGroup(230181018);
                // i3 & 0x7e passes the bits of state and repository unchanged; seriesPane compares
                // list and detail itself.
                seriesPane(state, repository, list, detail, composer, i3 & 0x7e);
                composer.endReplaceGroup();
                ScopeUpdateScope restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.updateScope(new PaneRestart(state, repository, snackbar, i, 1));
                    return;
                }
                return;
            }
            composer.startReplaceGroup(215140159);
            composer.endReplaceGroup();
            // The guide is reachable only once content has loaded. While content is null,
            // guideOpen is ignored and the tabbed pane shows instead.
            if ((Boolean) repository.guideOpen.getValue() && content != null) {
                composer.startReplaceGroup(230290076);
                guideList(state, repository, content, composer, i3 & 0x7e);
                composer.endReplaceGroup();
                ScopeUpdateScope restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.updateScope(new PaneRestart(state, repository, snackbar, i, 2));
                    return;
                }
                return;
            }
            composer.startReplaceGroup(215140159);
            composer.endReplaceGroup();
            // The tab list is built in the fixed order live, movies, series. Live is also offered
            // while content is null, so a loading or failed list still has a tab; movies and
            // series need non-empty collections.
            List tabs = new ArrayList();
            CategoryTab live = CategoryTab.LIVE;
            if (content == null || !content.live.isEmpty()) {
                tabs.add(live);
            }
            CategoryTab movies = CategoryTab.MOVIES;
            if (content != null) {
                Collection movieItems = content.vod;
                if (movieItems != null && !movieItems.isEmpty()) {
                    tabs.add(movies);
                }
            }
            if (content != null) {
                Collection seriesItems = content.series;
                if (seriesItems != null && !seriesItems.isEmpty()) {
                    tabs.add(CategoryTab.SERIES);
                }
            }
            List available = tabs;
            // A stored category that is not among the available tabs is dropped. Example: empty
            // live, non-empty vod and empty series give [MOVIES]; a stored LIVE is not in it, so
            // MOVIES is chosen.
            CategoryTab selected = (CategoryTab) repository.category.getValue();
            if (!available.contains(selected)) {
                selected = null;
            }
            if (selected == null) {
                selected = (CategoryTab) CollectionsKt.firstOrNull(available);
                if (selected == null) {
                    // Content with no live, vod or series items leaves the list empty, and LIVE is
                    // used.
                    selected = live;
                }
            }
            Modifier paneModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.c, "iptv-open");
            var top = Arrangement.TOP;
            MeasurePolicy columnPolicy = BoxLayoutKt.columnMeasurePolicy(top, start, composer, 0);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, paneModifier);
            ComposeNodeFactory.Companion.getClass();
            NodeFactory constructor = ComposeNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setPolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
            ComposerUtils.set(composer, columnPolicy, setPolicy);
            ComposeNodeSetter setLocals = ComposeNodeSetters.SET_LOCALS;
            ComposerUtils.set(composer, locals, setLocals);
            ComposeNodeSetter setKeyHash = ComposeNodeSetters.SET_KEY_HASH;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                LongHashing.updateKeyHash(hashCode, composer, hashCode, setKeyHash);
            }
            ComposeNodeSetter setModifier = ComposeNodeSetters.SET_MODIFIER;
            ComposerUtils.set(composer, materialized, setModifier);
            Modifier plain = ModifierCompanion.INSTANCE;
            Modifier headerModifier = androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.d_2.d(plain, 1.0F),
                    0.0F, 0.0F, 4, 0.0F, 11);
            var centerVertically = Alignment.CenterVertically;
            MeasurePolicy rowPolicy = BoxKt.rowMeasurePolicy(Arrangement.START, centerVertically, composer, 48);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(composer, rowPolicy, setPolicy);
            ComposerUtils.set(composer, rowLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                LongHashing.updateKeyHash(rowHash, composer, rowHash, setKeyHash);
            }
            ComposerUtils.set(composer, rowModifier, setModifier);
            // Repository is the second parameter, so its different value under 0x70 is 32.
            int repositoryBits = i3 & 0x70;
            int closeChanged = repositoryBits == 32 ? 1 : 0;
            Object onClose = composer.rememberedValue();
            Object empty = ComposerCompanion.EMPTY;
            if (closeChanged != 0 || onClose == empty) {
                onClose = new SearchActionRunner(repository, 1);
                composer.updateRememberedValue(onClose);
            }
            IconButtonKt.iconButton((Function0) onClose, androidx.compose.ui.platform.a_2.a(plain, "iptv-close"), false, null, null, BellebexScreensKt.closeIcon,
                    composer, 1572912, 60);
            // weight is fixed at 1.0, so the positive-weight checks here and below always pass.
            double weight = 1.0F;
            if (!(weight > 0.0)) {
                Preconditions.illegalArgument("invalid weight; must be greater than zero");
            }
            // The title column takes the row width left between the close and refresh buttons; the
            // second argument, true, is LayoutWeightElement's fill flag.
            LayoutWeightElement titleWeight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy titlePolicy = BoxLayoutKt.columnMeasurePolicy(top, start, composer, 0);
            int titleHash = composer.getCompoundKeyHash();
            CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
            Modifier titleModifier = ModifierMaterializer.materialize(composer, titleWeight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(composer, titlePolicy, setPolicy);
            ComposerUtils.set(composer, titleLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), titleHash)) {
                LongHashing.updateKeyHash(titleHash, composer, titleHash, setKeyHash);
            }
            ComposerUtils.set(composer, titleModifier, setModifier);
            TextKt.text(list.name, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, ((Typography) composer.consume(LocalContentKey.KEY)).getTitleMedium(), composer,
                    0, 24960, 110590);
            // Counts channels across all live groups (groups of 3 and 5 channels give 8) and
            // formats the total into iptv_channels_count. Without content, an empty group is
            // opened instead.
            if (content != null) {
                composer.startReplaceGroup(-1312327180);
                Iterator groupIterator = content.live.iterator();
                int channelCount = 0;
                while (groupIterator.hasNext()) {
                    channelCount += ((ChannelGroup) groupIterator.next()).channels.size();
                }
                String countLabel = androidx.datastore.preferences.protobuf.l1_2.K(R.string.iptv_channels_count,
                        new Object[]{channelCount}, composer);
                TextStyle caption = ((Typography) composer.consume(LocalContentKey.KEY)).getLabelMedium();
                TextKt.text(countLabel, null, ThemeColors.current().muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, caption, composer, 0, 0, 131066);
            } else {
                composer.startReplaceGroup(-1328473809);
            }
            composer.endReplaceGroup();
            composer.endNode();
            int refreshChanged = repositoryBits == 32 ? 1 : 0;
            Object onRefresh = composer.rememberedValue();
            if (refreshChanged != 0 || onRefresh == empty) {
                onRefresh = new SearchActionRunner(repository, 2);
                composer.updateRememberedValue(onRefresh);
            }
            IconButtonKt.iconButton((Function0) onRefresh, androidx.compose.ui.platform.a_2.a(plain, "iptv-refresh"), false, null, null, BellebexScreensKt.refreshIcon,
                    composer, 1572912, 60);
            composer.endNode();
            // With one tab or none, no tab row is shown.
            if (available.size() > 1) {
                composer.startReplaceGroup(-1950833239);
                // indexOf returns -1 for a selection not in the list, and that is clamped to 0.
                int indexOf = available.indexOf(selected);
                int selectedIndex = indexOf < 0 ? 0 : indexOf;
                // The tab content lambda gets the available tabs, the selection and the
                // repository, and is remembered under a fixed key.
                IconButtonKt.tabRow(selectedIndex, null, ThemeColors.current().accent, 0L, null, null,
                        ComposableLambdaFactory.remember(-1155941108, new SelectionContent(available, selected, repository, 7), composer), composer, 1572864);
            } else {
                composer.startReplaceGroup(-1967516695);
            }
            composer.endReplaceGroup();
            if (!(weight > 0.0)) {
                Preconditions.illegalArgument("invalid weight; must be greater than zero");
            }
            // Weight for the body area below the header and tabs.
            LayoutWeightElement bodyWeight = new LayoutWeightElement(1.0F, true);
            // The failure is shown only when nothing has loaded; ready content always takes
            // precedence.
            if (content == null && loadState instanceof FailedState) {
                composer.startReplaceGroup(1599671605);
                Throwable error = ((FailedState) loadState).error;
                // Errors that are not IptvException, or that carry no kind, are reported as
                // network errors.
                IptvException iptvError = error instanceof IptvException ? (IptvException) error : noError;
                ErrorType type;
                if (iptvError == null || (type = iptvError.kind) == null) {
                    type = ErrorType.NETWORK;
                }
                // ErrorType ordinals 0 to 4 map to the network, HTTP, auth, format and empty
                // messages. Any further ordinal throws UnmatchedBranchException, so each new
                // ErrorType constant needs a branch here.
                int ordinal = type.ordinal();
                int messageRes;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    throw new UnmatchedBranchException();
                                }
                                messageRes = R.string.iptv_error_empty;
                            } else {
                                messageRes = R.string.iptv_error_format;
                            }
                        } else {
                            messageRes = R.string.iptv_error_auth;
                        }
                    } else {
                        messageRes = R.string.iptv_error_http;
                    }
                } else {
                    messageRes = R.string.iptv_error_network;
                }
                String message = androidx.datastore.preferences.protobuf.l1_2.J(messageRes, composer);
                // The retry action is rebuilt only when repository was reported different.
                int retryChanged = repositoryBits == 32 ? 1 : 0;
                Object onRetry = composer.rememberedValue();
                if (retryChanged != 0 || onRetry == empty) {
                    onRetry = new SearchActionRunner(repository, 3);
                    composer.updateRememberedValue(onRetry);
                }
                BellebexScreensKt.messageState(0, 0, composer, message, bodyWeight, (Function0) onRetry);
                composer.endReplaceGroup();
            } else if (content == null) {
                composer.startReplaceGroup(1599679467);
                BellebexScreensKt.loadingState(bodyWeight, 0, false, composer, 0, 6);
                composer.endReplaceGroup();
            } else if (selected == live) {
                composer.startReplaceGroup(1599681331);
                MeasurePolicy livePolicy = BoxLayoutKt.columnMeasurePolicy(Arrangement.TOP, start, composer, 0);
                int liveHash = composer.getCompoundKeyHash();
                CompositionLocalMap liveLocals = composer.getCurrentCompositionLocalMap();
                Modifier liveModifier = ModifierMaterializer.materialize(composer, bodyWeight);
                ComposeNodeFactory.Companion.getClass();
                NodeFactory liveConstructor = ComposeNodeSetters.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(liveConstructor);
                } else {
                    composer.useNode();
                }
                ComposerUtils.set(composer, livePolicy, ComposeNodeSetters.SET_MEASURE_POLICY);
                ComposerUtils.set(composer, liveLocals, ComposeNodeSetters.SET_LOCALS);
                ComposeNodeSetter liveKeyHash = ComposeNodeSetters.SET_KEY_HASH;
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), liveHash)) {
                    LongHashing.updateKeyHash(liveHash, composer, liveHash, liveKeyHash);
                }
                ComposerUtils.set(composer, liveModifier, ComposeNodeSetters.SET_MODIFIER);
                // i3 >> 3 & 0xe moves repository's bits into guideEntry's first slot (32 becomes
                // 4), and i3 & 0x380 keeps snackbar's bits in the third slot. content's slot is
                // zero, so guideEntry compares it.
                guideEntry(repository, content, snackbar, composer, i3 >> 3 & 0xe | i3 & 0x380);
                if (!(weight > 0.0)) {
                    Preconditions.illegalArgument("invalid weight; must be greater than zero");
                }
                // liveChannels gets its own weight element, so its list takes the column height
                // left after the guide entry. The bits of state and repository pass through with
                // i3 & 0x7e.
                liveChannels(state, repository, content, new LayoutWeightElement(1.0F, true), composer, i3 & 0x7e);
                composer.endNode();
                composer.endReplaceGroup();
            } else if (selected == movies) {
                composer.startReplaceGroup(1599687355);
                // Only state's bits are passed; movieList compares list, content and the weight
                // element itself.
                movieList(state, list, content, bodyWeight, composer, i3 & 0xe);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1599689113);
                // Repository's bits are shifted into seriesList's first slot; content and element
                // are compared there.
                seriesList(repository, content, bodyWeight, composer, i3 >> 3 & 0xe);
                composer.endReplaceGroup();
            }
            // Closes the pane column; each body branch above leaves its groups balanced.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new PaneRestart(state, repository, snackbar, i, 3));
        }
    }

    /**
     * One row of the playlist list: an initials badge with an optional logo, then the title and an
     * optional subtitle. onClick is passed into the row's modifier chain.
     */
    public static final void playlistRow(String title, String subtitle, String logoUrl, Function0 onClick, Modifier modifier, Composer composer, int i) {
        composer.startRestartGroup(-715831085);
        // All five parameters are compared on every pass, regardless of i. Their different values
        // are 4, 32, 256, 2048 and 16384.
        int i2 = i | (composer.changed(title) ? 4 : 2) | (composer.changed(subtitle) ? 32 : 16) | (composer.changed(logoUrl) ? 256 : 128)
                | (composer.changedInstance(onClick) ? 2048 : 1024) | (composer.changed(modifier) ? 16384 : 8192);
        // 0x2493 is bit 0 plus the low bit of the five slots, and 9362 is the same without bit 0.
        if (composer.shouldExecute((i2 & 0x2493) != 9362, i2 & 1)) {
            Modifier rowModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.a_2.e(15, null,
                    androidx.compose.foundation.layout.d_2.d(modifier, 1.0F), onClick, false), 16, 6);
            var centerVertically = Alignment.CenterVertically;
            MeasurePolicy rowPolicy = BoxKt.rowMeasurePolicy(Arrangement.START, centerVertically, composer, 48);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            ComposeNodeFactory.Companion.getClass();
            NodeFactory constructor = ComposeNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setPolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
            ComposerUtils.set(composer, rowPolicy, setPolicy);
            ComposeNodeSetter setLocals = ComposeNodeSetters.SET_LOCALS;
            ComposerUtils.set(composer, locals, setLocals);
            ComposeNodeSetter setKeyHash = ComposeNodeSetters.SET_KEY_HASH;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                LongHashing.updateKeyHash(hashCode, composer, hashCode, setKeyHash);
            }
            ComposeNodeSetter setModifier = ComposeNodeSetters.SET_MODIFIER;
            ComposerUtils.set(composer, materialized, setModifier);
            Modifier plain = ModifierCompanion.INSTANCE;
            // The badge box is clipped with RoundedShapes.rounded(8), given the theme surface
            // colour, and centres its children.
            Modifier badgeModifier = androidx.compose.foundation.a_2.b(ClipKt.clip(androidx.compose.foundation.layout.d_2.m(plain, 52, 76),
                    RoundedShapes.rounded(8)), ThemeColors.current().surface, RectangleShapeKt.getRectangleShape());
            MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.CENTER, false);
            int badgeHash = composer.getCompoundKeyHash();
            CompositionLocalMap badgeLocals = composer.getCurrentCompositionLocalMap();
            Modifier badgeMaterialized = ModifierMaterializer.materialize(composer, badgeModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(composer, boxPolicy, setPolicy);
            ComposerUtils.set(composer, badgeLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), badgeHash)) {
                LongHashing.updateKeyHash(badgeHash, composer, badgeHash, setKeyHash);
            }
            ComposerUtils.set(composer, badgeMaterialized, setModifier);
            // Initials are always drawn, so the badge has content even when there is no logo.
            String initials = ChannelUiHelpers.initials(title);
            long badgeTextColor = ThemeColors.current().onSurface;
            ProvidableCompositionLocal typography = LocalContentKey.KEY;
            TextKt.text(initials, null, badgeTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typography)).getTitleSmall(),
                    composer, 0, 0, 131066);
            // Only a non-null logoUrl reaches qb.a_2.a, which is composed after the initials in
            // the same box.
            if (logoUrl != null) {
                composer.startReplaceGroup(2102438796);
                // i2 >> 6 & 0xe moves logoUrl's bits from slot 2 into the callee's first slot.
                qb.a_2.a(logoUrl, androidx.compose.foundation.layout.d_2.c, composer, i2 >> 6 & 0xe | 0x1801b0);
            } else {
                composer.startReplaceGroup(2077803685);
            }
            composer.endReplaceGroup();
            composer.endNode();
            SpacerKt.spacer(composer, androidx.compose.foundation.layout.d_2.p(plain, 14));
            if (!(1.0F > 0.0)) {
                Preconditions.illegalArgument("invalid weight; must be greater than zero");
            }
            // The text column takes the width left after the badge and the spacer.
            LayoutWeightElement textWeight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy columnPolicy = BoxLayoutKt.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composer, 0);
            int textHash = composer.getCompoundKeyHash();
            CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
            Modifier textModifier = ModifierMaterializer.materialize(composer, textWeight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(composer, columnPolicy, setPolicy);
            ComposerUtils.set(composer, textLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), textHash)) {
                LongHashing.updateKeyHash(textHash, composer, textHash, setKeyHash);
            }
            ComposerUtils.set(composer, textModifier, setModifier);
            TextKt.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, ((Typography) composer.consume(typography)).getTitleSmall(), composer,
                    i2 & 0xe, 24960, 110590);
            // An empty subtitle emits nothing but an empty group.
            if (subtitle.length() > 0) {
                composer.startReplaceGroup(-1414643912);
                TextStyle caption = ((Typography) composer.consume(typography)).getLabelMedium();
                TextKt.text(subtitle, null, ThemeColors.current().muted, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, caption, composer, i2 >> 3 & 0xe,
                        24576, 114682);
            } else {
                composer.startReplaceGroup(-1439639243);
            }
            composer.endReplaceGroup();
            composer.endNode();
            // Closes the row; the text column was closed just above.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new PlaylistRowRestart(title, subtitle, logoUrl, onClick, modifier, i, 0));
        }
    }

    /**
     * Playlist picker: a header with a title and an add button, then either an empty state or a
     * lazy list of saved playlists sorted with ActiveFirstComparator. A pending list held in local
     * state opens an alert dialog.
     */
    public static final void playlistList(BrowseRepository repository, Composer composer, int i) {
        // source is read before the group starts and supplies the lists and selected-id flows.
        PlaylistRepository source = repository.source;
        composer.startRestartGroup(-91930632);
        int i2 = i | (composer.changed(repository) ? 4 : 2);
        if (composer.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            // Both flows are collected into State, so new lists or a new selection recompose this
            // function.
            State listsState = ComposerUtils.collectAsState(source.getLists(), composer);
            State activeIdState = ComposerUtils.collectAsState(source.getSelectedId(), composer);
            List lists = (List) listsState.getValue();
            String activeId = (String) activeIdState.getValue();
            // The sorted copy is rebuilt when the list value or the active id changes. The
            // comparator is given the active-id State object.
            boolean changed = composer.changed(lists) | composer.changed(activeId);
            Object sortedValue = composer.rememberedValue();
            Object empty = ComposerCompanion.EMPTY;
            if (changed || sortedValue == empty) {
                sortedValue = CollectionsKt.sortedWith((List) listsState.getValue(), new ActiveFirstComparator(activeIdState, 0));
                composer.updateRememberedValue(sortedValue);
            }
            List sortedLists = (List) sortedValue;
            Object pendingValue = composer.rememberedValue();
            if (pendingValue == empty) {
                // Remembered nullable state holding an IptvList; a non-null value shows the dialog
                // below. It is not saveable, so a pending dialog is dropped when the state is
                // recreated.
                pendingValue = ComposerUtils.mutableStateOf(null);
                composer.updateRememberedValue(pendingValue);
            }
            MutableState pendingList = (MutableState) pendingValue;
            Modifier listsModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.c, "iptv-lists");
            MeasurePolicy columnPolicy = BoxLayoutKt.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composer, 0);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, listsModifier);
            ComposeNodeFactory.Companion.getClass();
            NodeFactory constructor = ComposeNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setPolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
            ComposerUtils.set(composer, columnPolicy, setPolicy);
            ComposeNodeSetter setLocals = ComposeNodeSetters.SET_LOCALS;
            ComposerUtils.set(composer, locals, setLocals);
            ComposeNodeSetter setKeyHash = ComposeNodeSetters.SET_KEY_HASH;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                LongHashing.updateKeyHash(hashCode, composer, hashCode, setKeyHash);
            }
            ComposeNodeSetter setModifier = ComposeNodeSetters.SET_MODIFIER;
            ComposerUtils.set(composer, materialized, setModifier);
            Modifier plain = ModifierCompanion.INSTANCE;
            Modifier fullWidth = androidx.compose.foundation.layout.d_2.d(plain, 1.0F);
            float vertical = 12;
            Modifier headerModifier = androidx.compose.foundation.layout.a_2.p(fullWidth, 16, vertical, vertical, 4);
            var centerVertically = Alignment.CenterVertically;
            MeasurePolicy rowPolicy = BoxKt.rowMeasurePolicy(Arrangement.START, centerVertically, composer, 48);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(composer, rowPolicy, setPolicy);
            ComposerUtils.set(composer, rowLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                LongHashing.updateKeyHash(rowHash, composer, rowHash, setKeyHash);
            }
            ComposerUtils.set(composer, rowModifier, setModifier);
            String title = androidx.datastore.preferences.protobuf.l1_2.J(R.string.iptv_title, composer);
            TextStyle heading = ((Typography) composer.consume(LocalContentKey.KEY)).getHeadlineSmall();
            if (!(1.0F > 0.0)) {
                Preconditions.illegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1 on the title pushes the add button to the end of the row.
            TextKt.text(title, new LayoutWeightElement(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, heading, composer,
                    0, 0, 131068);
            // Repository is the only parameter, so its different value under 0xe is 4.
            int repositoryBits = i2 & 0xe;
            int addChanged = repositoryBits == 4 ? 1 : 0;
            Object onAdd = composer.rememberedValue();
            if (addChanged != 0 || onAdd == empty) {
                onAdd = new SearchActionRunner(repository, 4);
                composer.updateRememberedValue(onAdd);
            }
            IconButtonKt.button((Function0) onAdd, androidx.compose.ui.platform.a_2.a(plain, "iptv-add"), false, null, null, null, null,
                    null, BellebexScreensKt.addButtonContent, composer, 805306416, 508);
            composer.endNode();
            if (sortedLists.isEmpty()) {
                composer.startReplaceGroup(-2115879420);
                ImageVector icon = ListIcon.getIcon();
                String emptyTitle = androidx.datastore.preferences.protobuf.l1_2.J(R.string.state_no_lists_title, composer);
                String emptyBody = androidx.datastore.preferences.protobuf.l1_2.J(R.string.state_no_lists_body, composer);
                Modifier emptyModifier = androidx.compose.ui.platform.a_2.a(ColumnWeights.weighted(plain), "iptv-empty");
                String addLabel = androidx.datastore.preferences.protobuf.l1_2.J(R.string.state_add_list, composer);
                int emptyAddChanged = repositoryBits == 4 ? 1 : 0;
                Object onEmptyAdd = composer.rememberedValue();
                if (emptyAddChanged != 0 || onEmptyAdd == empty) {
                    // The empty-state button gets its own runner, with a different int from the
                    // header button, although both use the same repository.
                    onEmptyAdd = new SearchActionRunner(repository, 5);
                    composer.updateRememberedValue(onEmptyAdd);
                }
                BellebexScreensKt.emptyState(icon, emptyTitle, emptyBody, emptyModifier, addLabel, (Function0) onEmptyAdd, composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2115437050);
                Modifier listModifier = ColumnWeights.weighted(plain);
                // The item content is rebuilt when the sorted list instance changes or repository
                // was reported different; it also receives pendingList.
                boolean itemsChanged = composer.changedInstance(sortedLists) | repositoryBits == 4;
                Object itemsContent = composer.rememberedValue();
                if (itemsChanged || itemsContent == empty) {
                    itemsContent = new ListContent(sortedLists, repository, pendingList, 10);
                    composer.updateRememberedValue(itemsContent);
                }
                LazyDslKt.LazyColumn(listModifier, null, null, false, null, null, null, false, null, (Function1) itemsContent, composer, 0, 510);
                composer.endReplaceGroup();
            }
            // Closes the column. The dialog below is composed outside it but inside the same
            // restart group.
            composer.endNode();
            IptvList pending = (IptvList) pendingList.getValue();
            if (pending == null) {
                // The two keys differ by one, so showing or hiding the dialog swaps groups instead
                // of reusing slots.
                composer.startReplaceGroup(1486738590);
            } else {
                composer.startReplaceGroup(1486738591);
                Object onDismiss = composer.rememberedValue();
                if (onDismiss == empty) {
                    // The dismiss action is remembered once and gets the pendingList state object.
                    onDismiss = new DismissAction(pendingList, 19);
                    composer.updateRememberedValue(onDismiss);
                }
                // Three remembered composable lambdas are passed: one with the repository, the
                // pending list and its state; one with the state alone; and one with the pending
                // list alone.
                IconButtonKt.alertDialog((Function0) onDismiss, ComposableLambdaFactory.remember(1142869144, new SelectionContent(repository, pending, pendingList, 8), composer),
                        null, ComposableLambdaFactory.remember(1528731546, new IptvFormContent(pendingList, 12), composer),
                        ComposableLambdaFactory.remember(1914593948, new DialogText(9, pending), composer), null, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 199734,
                        16340);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new RepositoryRestart(repository, i, 0));
        }
    }

    /**
     * Series tab: a LazyColumn whose items come from SeriesContent over content and repository.
     */
    public static final void seriesList(BrowseRepository repository, IptvContent content, LayoutWeightElement element, Composer composer, int i) {
        composer.startRestartGroup(-491569784);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changed(repository) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composer.changedInstance(content) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= composer.changed(element) ? 256 : 128;
        }
        boolean repositoryChanged = false;
        if (composer.shouldExecute((i2 & 0x93) != 146, i2 & 1)) {
            Modifier listModifier = androidx.compose.ui.platform.a_2.a(element, "iptv-series");
            // The item content is rebuilt when content's instance changes or repository was
            // reported different (4 under 0xe).
            boolean changed = composer.changedInstance(content) | ((i2 & 0xe) == 4 ? true : repositoryChanged);
            Object itemsContent = composer.rememberedValue();
            if (changed || itemsContent == ComposerCompanion.EMPTY) {
                itemsContent = new SeriesContent(content, repository, 0);
                composer.updateRememberedValue(itemsContent);
            }
            LazyDslKt.LazyColumn(listModifier, null, null, false, null, null, null, false, null, (Function1) itemsContent, composer, 0, 510);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ScreenRestart(i, 11, repository, content, element));
        }
    }

    /**
     * Detail view for one series: a header with a back button and the series name, then a loading
     * indicator, a retry message, or season tabs with the episode list for the chosen season.
     */
    public static final void seriesPane(PlaybackViewModel state, BrowseRepository repository, IptvList list, SeriesDetail detail, Composer composer, int i) {
        composer.startRestartGroup(1746917039);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changed(state) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composer.changed(repository) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            // Bits 0x200 and 0x1000 of i select instance comparison for list and detail
            // respectively.
            i2 |= ((i & 0x200) == 0 ? composer.changed(list) : composer.changedInstance(list)) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i2 |= ((i & 0x1000) == 0 ? composer.changed(detail) : composer.changedInstance(detail)) ? 2048 : 1024;
        }
        if (composer.shouldExecute((i2 & 0x493) != 1170, i2 & 1)) {
            Modifier paneModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.c, "iptv-series-pane");
            MeasurePolicy columnPolicy = BoxLayoutKt.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composer, 0);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, paneModifier);
            ComposeNodeFactory.Companion.getClass();
            NodeFactory constructor = ComposeNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setPolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
            ComposerUtils.set(composer, columnPolicy, setPolicy);
            ComposeNodeSetter setLocals = ComposeNodeSetters.SET_LOCALS;
            ComposerUtils.set(composer, locals, setLocals);
            ComposeNodeSetter setKeyHash = ComposeNodeSetters.SET_KEY_HASH;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                LongHashing.updateKeyHash(hashCode, composer, hashCode, setKeyHash);
            }
            ComposeNodeSetter setModifier = ComposeNodeSetters.SET_MODIFIER;
            ComposerUtils.set(composer, materialized, setModifier);
            // Outer replace group around the header and body. Every branch below ends its own
            // group and then this one, so the calls stay balanced.
            composer.startReplaceGroup(-489695911);
            Modifier plain = ModifierCompanion.INSTANCE;
            Modifier headerModifier = androidx.compose.foundation.layout.d_2.d(plain, 1.0F);
            var centerVertically = Alignment.CenterVertically;
            MeasurePolicy rowPolicy = BoxKt.rowMeasurePolicy(Arrangement.START, centerVertically, composer, 48);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(composer, rowPolicy, setPolicy);
            ComposerUtils.set(composer, rowLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                LongHashing.updateKeyHash(rowHash, composer, rowHash, setKeyHash);
            }
            ComposerUtils.set(composer, rowModifier, setModifier);
            int repositoryBits = i2 & 0x70;
            int backChanged = repositoryBits == 32 ? 1 : 0;
            Object onBack = composer.rememberedValue();
            Object empty = ComposerCompanion.EMPTY;
            if (backChanged != 0 || onBack == empty) {
                onBack = new SearchActionRunner(repository, 7);
                composer.updateRememberedValue(onBack);
            }
            IconButtonKt.iconButton((Function0) onBack, androidx.compose.ui.platform.a_2.a(plain, "iptv-series-back"), false, null, null,
                    BellebexScreensKt.seriesBackIcon, composer, 1572912, 60);
            // The header name comes from detail.getItem(), which is read in every detail state.
            TextKt.text(detail.getItem().name, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                    ((Typography) composer.consume(LocalContentKey.KEY)).getTitleMedium(), composer, 0, 24960, 110590);
            composer.endNode();
            // Loading: a weighted indicator, after which both the branch group and the outer group
            // are closed.
            if (detail instanceof SeriesLoading) {
                composer.startReplaceGroup(399857761);
                BellebexScreensKt.loadingIndicator(ColumnWeights.weighted(plain), composer, 0);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else if (!(detail instanceof SeriesFailed)) {
                if (!(detail instanceof SeriesLoaded)) {
                    // Any SeriesDetail that is not loading, failed or loaded throws through
                    // MaterialHelpers.unexpectedBranch.
                    throw MaterialHelpers.unexpectedBranch(399859056, composer, false);
                }
                composer.startReplaceGroup(-489013912);
                SeriesLoaded loaded = (SeriesLoaded) detail;
                List seasons = loaded.details.seasons;
                Iterator seasonIterator = seasons.iterator();
                Object match;
                int number;
                Integer selectedNumber;
                // first season whose number equals the selected one
                do {
                    if (!seasonIterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = seasonIterator.next();
                    number = ((Season) match).number;
                    selectedNumber = (Integer) repository.selectedSeason.getValue();
                } while ((selectedNumber == null || number != selectedNumber.intValue() ? 0 : 1) == 0);
                // Example: with season numbers [1, 2, 3] and selectedSeason 2, season 2 matches.
                // With selectedSeason 5 or null the loop runs out, match is null and the first
                // season is used. The selected value is reread for every season tested.
                Season found = (Season) match;
                Season season = found == null ? (Season) CollectionsKt.firstOrNull(seasons) : found;
                // With no seasons at all, the nothing-here message is shown and three groups are
                // closed: the message group, the loaded group and the outer group.
                if (season == null) {
                    composer.startReplaceGroup(-488899925);
                    BellebexScreensKt.messageState(0, 4, composer, androidx.datastore.preferences.protobuf.l1_2.J(R.string.iptv_nothing_here, composer),
                            ColumnWeights.weighted(plain), null);
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                } else {
                    // An empty group keeps the group position the same as on the no-season path.
                    composer.startReplaceGroup(-515107139);
                    composer.endReplaceGroup();
                    var spacing = Arrangement.spacedBy(8);
                    // Season tabs are rebuilt when repository was reported different or when the
                    // seasons or chosen season instances change.
                    boolean tabsChanged = repositoryBits == 32 | (composer.changedInstance(seasons) | composer.changedInstance(season));
                    Object seasonTabs = composer.rememberedValue();
                    if (tabsChanged || seasonTabs == empty) {
                        seasonTabs = new ListContent(seasons, season, repository, 12);
                        composer.updateRememberedValue(seasonTabs);
                    }
                    Function1 seasonContent = (Function1) seasonTabs;
                    // The season row uses the shared formPadding as content padding, with 8
                    // between tabs.
                    androidx.compose.foundation.lazy.LazyDslKt.LazyRow(null, null, formPadding, false, spacing, null, null, false, null, seasonContent, composer, 24960, 491);
                    boolean seasonChanged = composer.changed(season);
                    Object episodesValue = composer.rememberedValue();
                    // Episode items are built once per chosen season, each from the list id, the
                    // series item, the episode and the series name.
                    if (seasonChanged || episodesValue == empty) {
                        Iterable seasonEpisodes = season.episodes;
                        ArrayList items = new ArrayList<>(CollectionOps.collectionSizeOrDefault(seasonEpisodes, 10));
                        episodesValue = items;
                        for (Episode episode : (Iterable<Episode>) seasonEpisodes) {
                            String listId = list.id;
                            SeriesItem seriesSource = loaded.details.series;
                            items.add(AppHelpers.buildEpisodeItem(listId, seriesSource, episode, seriesSource.name));
                        }
                        composer.updateRememberedValue(episodesValue);
                    }
                    List episodeItems = (List) episodesValue;
                    Modifier episodesModifier = androidx.compose.ui.platform.a_2.a(ColumnWeights.weighted(plain), "iptv-episodes");
                    // The episode content is rebuilt when the season or items instance changes or
                    // when state was reported different.
                    boolean episodesChanged = composer.changedInstance(season) | (i2 & 0xe) == 4 | composer.changedInstance(episodeItems);
                    Object episodeContent = composer.rememberedValue();
                    if (episodesChanged || episodeContent == empty) {
                        episodeContent = new ListContent(season, state, episodeItems, 13);
                        composer.updateRememberedValue(episodeContent);
                    }
                    LazyDslKt.LazyColumn(episodesModifier, null, null, false, null, null, null, false, null, (Function1) episodeContent, composer, 0, 510);
                    // Closes the loaded group and the outer group.
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(399859929);
                String failed = androidx.datastore.preferences.protobuf.l1_2.J(R.string.iptv_series_failed, composer);
                Modifier failedModifier = ColumnWeights.weighted(plain);
                int repositoryChanged = repositoryBits == 32 ? 1 : 0;
                // Detail's bits sit under 0x1c00, where 2048 means reported different; with bit
                // 0x1000 set, the instance is compared instead. Either case, or a different
                // repository, rebuilds the retry action.
                int retryChanged = ((i2 & 0x1c00) != 2048 && ((i2 & 0x1000) == 0 || !composer.changedInstance(detail)) ? 0 : 1) | repositoryChanged;
                Object onRetry = composer.rememberedValue();
                if (retryChanged != 0 || onRetry == empty) {
                    // The retry action holds the repository and the failed detail.
                    onRetry = new SeriesRetryAction(repository, detail, 0);
                    composer.updateRememberedValue(onRetry);
                }
                BellebexScreensKt.messageState(0, 0, composer, failed, failedModifier, (Function0) onRetry);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            }
            // Closes the pane column once every branch has balanced its groups.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        // The restart keeps all four arguments and the original i.
        if (restartScope != null) {
            restartScope.updateScope(new ComposableLambdaLambda(state, repository, list, detail, i, 4));
        }
    }
}
