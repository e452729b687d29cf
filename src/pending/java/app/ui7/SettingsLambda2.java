package app.ui7;

import android.media.AudioManager;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Set;

import app.content.ResultCallbackLambda;
import kotlin.Unit;
import app.defaults.AppUtilsKt;
import app.dispatch2.IconVector;
import app.dispatch2.ImageVectorBuilder;
import app.dispatch2.PathBuilder;
import app.dispatch2.VectorDefaults;
import app.json.UnknownJsonError;
import app.focus.Refresher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.graphics.Colors;
import androidx.compose.ui.graphics.SolidColor;
import app.ui.TvIcons;
import app.iptv2.AppHelpers;
import app.layout.Arrangement;
import app.layout.HorizontalArrangement;
import app.layout.RowColumnPolicy;
import androidx.compose.ui.Modifier;
import app.modifier.ModifierCompanion;
import app.paths.StringBuilderHelper;
import app.pointer.PointerChange;
import app.pointer.ThumbnailCache;
import app.pointer.ThumbnailLayout;
import app.premium.AwaitingApproval;
import app.premium.Inactive;
import app.premium.PremiumMarker;
import app.premium.SyncManager;
import app.premium.SyncedState;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.FloatRef;
import app.refs.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.CoroutineScope;
import app.settings.TvScreens;
import androidx.compose.runtime.Composer;
import app.state.ComposerCompanion;
import app.state.EmptyMarker;
import app.ui.compose.Text;
import app.ui6.MultiCaseLambda;
import app.ui6.ThemeColorsKt;
import tv.ixdelio.app.R;

/**
 * One class carries three bodies, picked by kind, which only the constructors set: 0 adjusts
 * volume or brightness on drag, 1 draws the account buttons, 2 draws the list content. The fields
 * first to fifth hold different types per kind, so each cast in invoke must match what its
 * constructor stored.
 */
public final class SettingsLambda2 implements Function2 {
    public final int kind;
    public final Object first;
    public final Function1 callback;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public SettingsLambda2(PremiumMarker marker, Function1 callback, SyncManager syncManager, CoroutineScope scope, BooleanRef flagRef, Modifier modifier) {
        this.kind = 1;
        this.first = marker;
        this.callback = callback;
        this.second = syncManager;
        this.third = scope;
        this.fourth = flagRef;
        this.fifth = modifier;
    }

    /**
     * Fields are not assigned in parameter order: second holds the refresher and fifth holds
     * otherList, which is how the default branch reads them.
     */
    public SettingsLambda2(String text, ArrayList list, ArrayList otherList, Set set, Function1 callback, Refresher refresher) {
        this.kind = 2;
        this.first = text;
        this.second = refresher;
        this.third = list;
        this.fourth = set;
        this.callback = callback;
        this.fifth = otherList;
    }

    /**
     * audioManager and window may be null; invoke then skips that adjustment but still updates the
     * level and calls back.
     */
    public SettingsLambda2(FloatRef level, ThumbnailCache scope, ObjectRef typeRef, AudioManager audioManager, Window window, Function1 callback) {
        this.kind = 0;
        this.first = level;
        this.second = scope;
        this.third = typeRef;
        this.fourth = audioManager;
        this.fifth = window;
        this.callback = callback;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        EmptyMarker fields = ComposerCompanion.empty;
        Modifier extraModifier = ModifierCompanion.instance;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                PointerChange change = (PointerChange) p1;
                float dragAmount = ((Float) p2).floatValue();
                Intrinsics.checkNotNullParameter(change, "change");
                // Consuming the change keeps other pointer handlers from acting on the same drag.
                change.consume();
                FloatRef floatRef = (FloatRef) first;
                // The low 32 bits of the packed height value are used, and one drag over 80% of
                // that height spans the whole 0..1 range. With height 1000 and drag -400, f = -400
                // / 800 = -0.5, so the level rises by 0.5, because f is subtracted.
                float f = dragAmount / (((int) (((ThumbnailLayout) second).height & 4294967295L)) * 0.8f);
                Function1 callback = this.callback;
                AudioManager audioManager = (AudioManager) fourth;
                // The level is held in [0, 1] whatever the drag size.
                floatRef.value = AppUtilsKt.coerceInFloat(floatRef.value - f, 0.0f, 1.0f);
                // Ordinal 0 sets volume and 1 sets brightness; any other ordinal throws.
                int ordinal = ((AdjustmentType) ((ObjectRef) third).value).ordinal();
                if (ordinal == 0) {
                    if (audioManager != null) {
                        // Stream 3 is STREAM_MUSIC. Flag 0 shows no system volume UI. With max 15
                        // and level 0.5, round(7.5) gives 8.
                        int streamMaxVolume = audioManager.getStreamMaxVolume(3);
                        audioManager.setStreamVolume(3, Math.round(floatRef.value * streamMaxVolume), 0);
                    }
                } else if (ordinal == 1) {
                    Window window = (Window) fifth;
                    if (window != null) {
                        WindowManager.LayoutParams attributes = window.getAttributes();
                        float f2 = floatRef.value;
                        // Brightness never goes below 0.02, so the window never goes fully dark.
                        // The stored level can still reach 0.
                        if (f2 < 0.02f) {
                            f2 = 0.02f;
                        }
                        attributes.screenBrightness = f2;
                        // Edits to the attributes take effect only once they are set back on the
                        // window.
                        window.setAttributes(attributes);
                    }
                } else {
                    throw new UnknownJsonError();
                }
                // The callback gets the clamped level, not the 0.02 brightness floor.
                callback.invoke(Float.valueOf(floatRef.value));
                return unit;
            case 1:
                Composer composer = (Composer) p1;
                int changedFlags = ((Integer) p2).intValue();
                // The low two bits of changedFlags decide whether this body may be skipped. When
                // it does not run, skipToGroupEnd keeps the composer's slot positions aligned.
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    PremiumMarker premiumMarker = (PremiumMarker) first;
                    boolean isInactive = premiumMarker instanceof Inactive;
                    Function1 function1 = this.callback;
                    if (isInactive) {
                        // Every conditional button has an else branch that opens and closes an
                        // empty group (388722031). This keeps the group structure the same on each
                        // pass, so each start must pair with its end.
                        composer.startReplaceableGroup(402418451);
                        IconVector checkIcon = AppHelpers.getCheckIcon();
                        String stringResource = androidx.datastore.preferences.protobuf.l1_2.J(R.string.account_activate, composer);
                        boolean changed = composer.changed(function1);
                        Object rememberedValue = composer.rememberedValue();
                        // The click handler is rebuilt only when the callback changed or nothing
                        // is stored yet; otherwise the same instance is reused across
                        // recompositions.
                        if (changed || rememberedValue == fields) {
                            rememberedValue = new ResultCallbackLambda(function1, 7);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        TvScreens.TvActionButton(0, 0, checkIcon, composer, stringResource, androidx.compose.ui.platform.a_2.a(TvScreens.takeFirst((BooleanRef) fourth, (Modifier) fifth), "account-activate"), (Function0) rememberedValue);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(388722031);
                        composer.endReplaceGroup();
                    }
                    // Recovery is offered only while approval is awaited and canRecover is true.
                    if ((premiumMarker instanceof AwaitingApproval) && ((AwaitingApproval) premiumMarker).canRecover) {
                        composer.startReplaceableGroup(402685237);
                        IconVector keyIcon = AppHelpers.getKeyIcon();
                        String stringResource2 = androidx.datastore.preferences.protobuf.l1_2.J(R.string.account_recovery, composer);
                        boolean changed2 = composer.changed(function1);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (changed2 || rememberedValue2 == fields) {
                            rememberedValue2 = new ResultCallbackLambda(function1, 8);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        TvScreens.TvActionButton(0, 0, keyIcon, composer, stringResource2, androidx.compose.ui.platform.a_2.a(TvScreens.takeFirst((BooleanRef) fourth, (Modifier) fifth), "account-recovery"), (Function0) rememberedValue2);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(388722031);
                        composer.endReplaceGroup();
                    }
                    if (premiumMarker instanceof SyncedState) {
                        composer.startReplaceableGroup(402919163);
                        // The sync icon is built on first use and kept in a static field. Later
                        // calls reuse it.
                        IconVector icon = zc.k_2.syncIcon;
                        if (icon == null) {
                            // The path below is drawn on a 24 by 24 viewport.
                            ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Sync", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int defaultTint = VectorDefaults.tint;
                            SolidColor solidColor = new SolidColor(Colors.black);
                            PathBuilder createPath = StringBuilderHelper.createPath(12.0f, 4.0f, 12.0f, 1.0f);
                            createPath.lineTo(8.0f, 5.0f);
                            createPath.lineToRelative(4.0f, 4.0f);
                            createPath.lineTo(12.0f, 6.0f);
                            createPath.curveToRelative(3.31f, 0.0f, 6.0f, 2.69f, 6.0f, 6.0f);
                            createPath.curveToRelative(0.0f, 1.01f, -0.25f, 1.97f, -0.7f, 2.8f);
                            createPath.lineToRelative(1.46f, 1.46f);
                            createPath.curveTo(19.54f, 15.03f, 20.0f, 13.57f, 20.0f, 12.0f);
                            createPath.curveToRelative(0.0f, -4.42f, -3.58f, -8.0f, -8.0f, -8.0f);
                            createPath.close();
                            createPath.moveTo(12.0f, 18.0f);
                            createPath.curveToRelative(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f);
                            createPath.curveToRelative(0.0f, -1.01f, 0.25f, -1.97f, 0.7f, -2.8f);
                            createPath.lineTo(5.24f, 7.74f);
                            createPath.curveTo(4.46f, 8.97f, 4.0f, 10.43f, 4.0f, 12.0f);
                            createPath.curveToRelative(0.0f, 4.42f, 3.58f, 8.0f, 8.0f, 8.0f);
                            createPath.verticalLineToRelative(3.0f);
                            createPath.lineToRelative(4.0f, -4.0f);
                            createPath.lineToRelative(-4.0f, -4.0f);
                            createPath.verticalLineToRelative(3.0f);
                            createPath.close();
                            ImageVectorBuilder.addPath(imageVectorBuilder, createPath.pathNodes, 0, solidColor);
                            icon = imageVectorBuilder.build();
                            zc.k_2.syncIcon = icon;
                        }
                        String stringResource3 = androidx.datastore.preferences.protobuf.l1_2.J(R.string.account_sync_now, composer);
                        boolean changed3 = composer.changedInstance((SyncManager) second);
                        Object rememberedValue3 = composer.rememberedValue();
                        if (changed3 || rememberedValue3 == fields) {
                            rememberedValue3 = new PlaybackActions((SyncManager) second, 10);
                            composer.updateRememberedValue(rememberedValue3);
                        }
                        TvScreens.TvActionButton(0, 0, icon, composer, stringResource3, TvScreens.takeFirst((BooleanRef) fourth, (Modifier) fifth), (Function0) rememberedValue3);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(388722031);
                        composer.endReplaceGroup();
                    }
                    // Sign-out and delete are shown for every marker type, outside any conditional
                    // group.
                    IconVector logoutIcon = AppUtilsKt.getLogoutIcon();
                    String stringResource4 = androidx.datastore.preferences.protobuf.l1_2.J(R.string.account_sign_out, composer);
                    // The non-short-circuit | makes both checks run every time, so the composer
                    // reads the same number of slots on every pass.
                    boolean changed4 = composer.changedInstance((CoroutineScope) third) | composer.changedInstance((SyncManager) second);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (changed4 || rememberedValue4 == fields) {
                        rememberedValue4 = new SyncLauncher((CoroutineScope) third, (SyncManager) second, 1);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    TvScreens.TvActionButton(0, 0, logoutIcon, composer, stringResource4, androidx.compose.ui.platform.a_2.a(TvScreens.takeFirst((BooleanRef) fourth, (Modifier) fifth), "account-sign-out"), (Function0) rememberedValue4);
                    IconVector deleteIcon = TvIcons.getDeleteIcon();
                    String stringResource5 = androidx.datastore.preferences.protobuf.l1_2.J(R.string.account_delete, composer);
                    boolean changed5 = composer.changed(function1);
                    Object rememberedValue5 = composer.rememberedValue();
                    if (changed5 || rememberedValue5 == fields) {
                        rememberedValue5 = new ResultCallbackLambda(function1, 9);
                        composer.updateRememberedValue(rememberedValue5);
                    }
                    // Unlike the other buttons, delete gets the plain modifier rather than the
                    // takeFirst one.
                    TvScreens.TvActionButton(3072, 0, deleteIcon, composer, stringResource5, androidx.compose.ui.platform.a_2.a(extraModifier, "account-delete"), (Function0) rememberedValue5);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) p1;
                int changedFlags2 = ((Integer) p2).intValue();
                if (composer2.shouldExecute((changedFlags2 & 3) != 2, changedFlags2 & 1)) {
                    String str = (String) first;
                    // A null text means the content is still loading: a loading label and a Box
                    // bound to the refresher are shown. Non-null text gets an empty group instead.
                    if (str == null) {
                        composer2.startReplaceableGroup(-1940751281);
                        Text.Text(androidx.datastore.preferences.protobuf.l1_2.J(R.string.tv_loading, composer2), null, ThemeColorsKt.getTheme().textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131066);
                        RowColumnPolicy.Box(androidx.compose.foundation.a_2.i(androidx.compose.ui.focus.a_2.b(extraModifier, (Refresher) second), null, 3), composer2, 0);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceableGroup(-1958799574);
                        composer2.endReplaceGroup();
                    }
                    HorizontalArrangement spacedBy = Arrangement.spacedBy(4);
                    // These are the keys for rebuilding the content lambda. Changes to the lists,
                    // set, text, callback or other list each force a new instance.
                    boolean changed6 = composer2.changedInstance((ArrayList) third) | composer2.changedInstance((Set) fourth) | composer2.changed(str);
                    Function1 function12 = this.callback;
                    boolean changed7 = changed6 | composer2.changed(function12) | composer2.changedInstance((ArrayList) fifth);
                    Object rememberedValue6 = composer2.rememberedValue();
                    if (changed7 || rememberedValue6 == fields) {
                        rememberedValue6 = new MultiCaseLambda((String) first, (ArrayList) third, (ArrayList) fifth, (Set) fourth, function12, (Refresher) second);
                        composer2.updateRememberedValue(rememberedValue6);
                    }
                    AppHelpers.ThemedImageBox(null, null, null, spacedBy, null, null, false, null, (Function1) rememberedValue6, composer2, 24576, 495);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
