/*
 * Composes one row of a TV settings list, chosen by kind: start screen (0), interface (1), big
 * subtitles (2), volume boost (3), quality (4) and decoder (any other value). Rows 0, 1 and 4 map
 * an enum from the current Settings2 to a localized value text and show it in a
 * TvScreens.SettingRow. Rows 2, 3 and the decoder row instead call l1_2.e with colors from
 * TvScreens.buildDialogColors and a content lambda that receives settingsState. Every row gets a
 * click callback, a TaskLauncher over the coroutine scope and PlayerHolder, remembered in the
 * composer and rebuilt when either of them changes. The integer passed to each TaskLauncher
 * differs per row.
 */
package app.settings;

import java.util.List;

import app.checks.Intrinsics;
import app.common.Unit;
import j1.ComposableLambdaFactory;
import app.content.ScreenContent;
import app.core.Settings2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import app.json.UnknownJsonError;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;
import app.modifier.ModifierCompanion;
import app.di.PlayerHolder;
import androidx.compose.runtime.Composer;
import app.state.ComposerCompanion;
import androidx.compose.runtime.MutableState;
import androidx.tv.material3.ListItemColors;
import app.ui7.TaskLauncher;

import tv.ixdelio.app.R;

public final class SettingsItemRenderer implements Function3 {
    /**
     * Row selector for invoke; values outside 0 to 4 fall through to the decoder row.
     */
    public final int kind;
    public final CoroutineScope onChange;
    public final PlayerHolder onAction;
    /**
     * Read during composition, so each row reflects the settings value current at that time; rows
     * 2, 3 and the decoder pass this state itself on to their content lambda rather than a value
     * read here.
     */
    public final MutableState settingsState;

    public SettingsItemRenderer(CoroutineScope onChange, PlayerHolder onAction, MutableState settingsState, int kind) {
        this.kind = kind;
        this.onChange = onChange;
        this.onAction = onAction;
        this.settingsState = settingsState;
    }

    @Override
    public final Object invoke(Object itemScope, Object composer, Object flagsInt) {
        // Each case repeats the same cast, null check and skip test before its own body, so a new
        // row must copy that prelude.
        switch (kind) {
        case 0: {
            LazyItemScope lazyItemScope = (LazyItemScope) itemScope;
            final Composer composer2 = (Composer) composer;
            int flags = (int) flagsInt;
            Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
            // Skipping is allowed only when (flags & 0x11) equals 16, that is, bit 0x10 set and
            // force bit 0x1 clear; flags 17 runs the body. The same check guards every case.
            if (composer2.shouldExecute((flags & 0x11) != 16, flags & 0x1)) {
                final String stringResource = androidx.datastore.preferences.protobuf.l1_2.J(R.string.tv_settings_start, composer2);

                String str = null;
                // Ordinal 0 shows tv_start_tv, 1 shows tv_start_radio and 2 shows tv_start_last;
                // for example, a startScreen with ordinal 1 yields the radio label. A larger
                // ordinal throws UnknownJsonError during composition.
                switch (((Settings2) this.settingsState.getValue()).startScreen.ordinal()) {
                    case 0: {
                        str = androidx.datastore.preferences.protobuf.l1_2.J(R.string.tv_start_tv, composer2);
                        break;
                    }
                    case 1: {
                        str = androidx.datastore.preferences.protobuf.l1_2.J(R.string.tv_start_radio, composer2);
                        break;
                    }
                    case 2: {
                        str = androidx.datastore.preferences.protobuf.l1_2.J(R.string.tv_start_last, composer2);
                        break;
                    }
                    default:
                        throw new UnknownJsonError();
                }
                final String string = str;
                final CoroutineScope coroutineScope = this.onChange;
                final PlayerHolder handle = this.onAction;
                boolean invalid;
                Object remembered;
                final Object taskLauncher2;
                // The non-short-circuit | keeps both changed() calls running so the composer's
                // slots stay in step. The callback is rebuilt when the scope or PlayerHolder
                // changes, or when nothing has been remembered.
                invalid = ((composer2.changed(coroutineScope)) | composer2.changed(handle));
                remembered = composer2.rememberedValue();
                if (invalid || (remembered == ComposerCompanion.Empty)) {
                    // Code 4 belongs to the start row; the other rows use 6, 5, 7, 2 and 3, one
                    // distinct code per row.
                    taskLauncher2 = new TaskLauncher(coroutineScope, handle, 4);
                    composer2.updateRememberedValue(taskLauncher2);
                } else {
                    taskLauncher2 = remembered;
                }
                TvScreens.SettingRow(stringResource, string, (Function0) taskLauncher2, androidx.compose.ui.platform.a_2.a(ModifierCompanion.companion, "setting-start"), composer2, (0x0 | ((0x0 | ((0x0 | (0x0 | 0x0)) | 0x0)) | 0x0)) | 0xC00);
            }
            else {
                composer2.skipToGroupEnd();
            }
            return Unit.INSTANCE;
           }
        case 1: {
            LazyItemScope lazyItemScope2 = (LazyItemScope) itemScope;
            final Composer composer3 = (Composer) composer;
            int flags = (int) flagsInt;
            Intrinsics.checkNotNullParameter(lazyItemScope2, "$this$item");
            if (composer3.shouldExecute((flags & 0x11) != 16, flags & 0x1)) {
                final String stringResource2 = androidx.datastore.preferences.protobuf.l1_2.J(R.string.interface_title, composer3);

                String str2 = null;
                // Ordinal 0 maps to interface_auto, 1 to interface_tv and 2 to interface_mobile;
                // any other ordinal throws UnknownJsonError.
                switch (((Settings2) this.settingsState.getValue()).ui.ordinal()) {
                    case 0: {
                        str2 = androidx.datastore.preferences.protobuf.l1_2.J(R.string.interface_auto, composer3);
                        break;
                    }
                    case 1: {
                        str2 = androidx.datastore.preferences.protobuf.l1_2.J(R.string.interface_tv, composer3);
                        break;
                    }
                    case 2: {
                        str2 = androidx.datastore.preferences.protobuf.l1_2.J(R.string.interface_mobile, composer3);
                        break;
                    }
                    default:
                        throw new UnknownJsonError();
                }
                final String string2 = str2;
                final CoroutineScope coroutineScope2 = this.onChange;
                final PlayerHolder handle2 = this.onAction;
                boolean invalid;
                Object remembered;
                final Object taskLauncher;
                invalid = ((composer3.changed(coroutineScope2)) | composer3.changed(handle2));
                remembered = composer3.rememberedValue();
                if (invalid || (remembered == ComposerCompanion.Empty)) {
                    // Code 6 ties this launcher to the interface row.
                    taskLauncher = new TaskLauncher(coroutineScope2, handle2, 6);
                    composer3.updateRememberedValue(taskLauncher);
                } else {
                    taskLauncher = remembered;
                }
                TvScreens.SettingRow(stringResource2, string2, (Function0) taskLauncher, androidx.compose.ui.platform.a_2.a(ModifierCompanion.companion, "setting-interface"), composer3, (0x0 | ((0x0 | ((0x0 | (0x0 | 0x0)) | 0x0)) | 0x0)) | 0xC00);
            }
            else {
                composer3.skipToGroupEnd();
            }
            return Unit.INSTANCE;
           }
        case 2: {
            LazyItemScope lazyItemScope3 = (LazyItemScope) itemScope;
            final Composer composer4 = (Composer) composer;
            int flags = (int) flagsInt;
            Intrinsics.checkNotNullParameter(lazyItemScope3, "$this$item");
            if (composer4.shouldExecute((flags & 0x11) != 16, flags & 0x1)) {
                // Colors are recomputed on every composition that runs the body.
                final ListItemColors dialogColors = TvScreens.buildDialogColors(composer4);
                final Modifier testTag = androidx.compose.ui.platform.a_2.a(ModifierCompanion.companion, "setting-big-subtitles");
                final CoroutineScope coroutineScope3 = this.onChange;
                final PlayerHolder handle3 = this.onAction;
                boolean invalid;
                Object remembered;
                final Object taskLauncher3;
                invalid = ((composer4.changed(coroutineScope3)) | composer4.changed(handle3));
                remembered = composer4.rememberedValue();
                if (invalid || (remembered == ComposerCompanion.Empty)) {
                    // Code 5 ties this launcher to the big-subtitles row.
                    taskLauncher3 = new TaskLauncher(coroutineScope3, handle3, 5);
                    composer4.updateRememberedValue(taskLauncher3);
                } else {
                    taskLauncher3 = remembered;
                }
                // Passes the remembered launcher as the click action and a ScreenContent over
                // settingsState as the composable content, so no value string is computed in this
                // case.
                androidx.datastore.preferences.protobuf.l1_2.e(false, (Function0) taskLauncher3, TvScreens.ImageStyle, testTag, false, TvScreens.LocalSearchStrings, null, ComposableLambdaFactory.composableLambda(-222234545, new ScreenContent(this.settingsState, 17), composer4), 0f, null, dialogColors, null, null, null, composer4, 817892742, 0x0, 126320);
            }
            else {
                composer4.skipToGroupEnd();
            }
            return Unit.INSTANCE;
           }
        case 3: {
            LazyItemScope lazyItemScope4 = (LazyItemScope) itemScope;
            final Composer composer5 = (Composer) composer;
            int flags = (int) flagsInt;
            Intrinsics.checkNotNullParameter(lazyItemScope4, "$this$item");
            if (composer5.shouldExecute((flags & 0x11) != 16, flags & 0x1)) {
                // The three option labels, in order: off, level 1, level 2. The list is rebuilt on
                // each composition that runs the body and is handed together with settingsState to
                // ScreenContentLambda.
                final List stringListOptions2 = android.support.v4.media.session.b_2.K(new Integer[] { R.string.comfort_boost_off, R.string.comfort_boost_1, R.string.comfort_boost_2 });
                final ListItemColors dialogColors2 = TvScreens.buildDialogColors(composer5);
                final Modifier testTag2 = androidx.compose.ui.platform.a_2.a(ModifierCompanion.companion, "setting-volume-boost");
                final CoroutineScope coroutineScope4 = this.onChange;
                final PlayerHolder handle4 = this.onAction;
                boolean invalid;
                Object remembered;
                final Object taskLauncher4;
                invalid = ((composer5.changed(coroutineScope4)) | composer5.changed(handle4));
                remembered = composer5.rememberedValue();
                if (invalid || (remembered == ComposerCompanion.Empty)) {
                    taskLauncher4 = new TaskLauncher(coroutineScope4, handle4, 7);
                    composer5.updateRememberedValue(taskLauncher4);
                } else {
                    taskLauncher4 = remembered;
                }
                // Same call shape as the big-subtitles row, but with the volume-boost headline,
                // leading content and option list.
                androidx.datastore.preferences.protobuf.l1_2.e(false, (Function0) taskLauncher4, TvScreens.VolumeBoostHeadline, testTag2, false, TvScreens.VolumeBoostLeading, null, ComposableLambdaFactory.composableLambda(-896301330, new ScreenContentLambda(5, stringListOptions2, this.settingsState), composer5), 0f, null, dialogColors2, null, null, null, composer5, 817892742, 0x0, 126320);
            }
            else {
                composer5.skipToGroupEnd();
            }
            return Unit.INSTANCE;
           }
        case 4: {
            LazyItemScope lazyItemScope5 = (LazyItemScope) itemScope;
            final Composer composer6 = (Composer) composer;
            int flags = (int) flagsInt;
            Intrinsics.checkNotNullParameter(lazyItemScope5, "$this$item");
            if (composer6.shouldExecute((flags & 0x11) != 16, flags & 0x1)) {
                final String stringResource3 = androidx.datastore.preferences.protobuf.l1_2.J(R.string.tv_settings_quality, composer6);

                String str3 = null;
                // Four quality levels: ordinals 0 to 3 map to auto, high, medium and low; any
                // other ordinal throws UnknownJsonError.
                switch (((Settings2) this.settingsState.getValue()).quality.ordinal()) {
                    case 0: {
                        str3 = androidx.datastore.preferences.protobuf.l1_2.J(R.string.tv_quality_auto, composer6);
                        break;
                    }
                    case 1: {
                        str3 = androidx.datastore.preferences.protobuf.l1_2.J(R.string.tv_quality_high, composer6);
                        break;
                    }
                    case 2: {
                        str3 = androidx.datastore.preferences.protobuf.l1_2.J(R.string.tv_quality_medium, composer6);
                        break;
                    }
                    case 3: {
                        str3 = androidx.datastore.preferences.protobuf.l1_2.J(R.string.tv_quality_low, composer6);
                        break;
                    }
                    default:
                        throw new UnknownJsonError();
                }
                final String string3 = str3;
                final CoroutineScope coroutineScope5 = this.onChange;
                final PlayerHolder handle5 = this.onAction;
                boolean invalid;
                Object remembered;
                final Object taskLauncher5;
                invalid = ((composer6.changed(coroutineScope5)) | composer6.changed(handle5));
                remembered = composer6.rememberedValue();
                if (invalid || (remembered == ComposerCompanion.Empty)) {
                    // Code 2 ties this launcher to the quality row.
                    taskLauncher5 = new TaskLauncher(coroutineScope5, handle5, 2);
                    composer6.updateRememberedValue(taskLauncher5);
                } else {
                    taskLauncher5 = remembered;
                }
                TvScreens.SettingRow(stringResource3, string3, (Function0) taskLauncher5, androidx.compose.ui.platform.a_2.a(ModifierCompanion.companion, "setting-quality"), composer6, (0x0 | ((0x0 | ((0x0 | (0x0 | 0x0)) | 0x0)) | 0x0)) | 0xC00);
            }
            else {
                composer6.skipToGroupEnd();
            }
            return Unit.INSTANCE;
           }
        // Reached for kind 5 and any other value outside 0 to 4, including negatives.
        default: {
            LazyItemScope lazyItemScope6 = (LazyItemScope) itemScope;
            final Composer composer7 = (Composer) composer;
            int flags = (int) flagsInt;
            Intrinsics.checkNotNullParameter(lazyItemScope6, "$this$item");
            if (composer7.shouldExecute((flags & 0x11) != 16, flags & 0x1)) {
                final ListItemColors dialogColors3 = TvScreens.buildDialogColors(composer7);
                final Modifier testTag3 = androidx.compose.ui.platform.a_2.a(ModifierCompanion.companion, "setting-decoder");
                final CoroutineScope coroutineScope6 = this.onChange;
                final PlayerHolder handle6 = this.onAction;
                boolean invalid;
                Object remembered;
                final Object taskLauncher6;
                invalid = ((composer7.changed(coroutineScope6)) | composer7.changed(handle6));
                remembered = composer7.rememberedValue();
                if (invalid || (remembered == ComposerCompanion.Empty)) {
                    taskLauncher6 = new TaskLauncher(coroutineScope6, handle6, 3);
                    composer7.updateRememberedValue(taskLauncher6);
                } else {
                    taskLauncher6 = remembered;
                }
                // Decoder entry: its content lambda is a ScreenContent over settingsState with
                // second argument 16, where the big-subtitles row uses 17.
                androidx.datastore.preferences.protobuf.l1_2.e(false, (Function0) taskLauncher6, TvScreens.DecoderHeadline, testTag3, false, TvScreens.DecoderLeading, null, ComposableLambdaFactory.composableLambda(559312640, new ScreenContent(this.settingsState, 16), composer7), 0f, null, dialogColors3, null, null, null, composer7, 817892742, 0x0, 126320);
            }
            else {
                composer7.skipToGroupEnd();
            }
            return Unit.INSTANCE;
           }
        }
    }
}
