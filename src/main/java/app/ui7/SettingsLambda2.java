/*
 * Turns vertical drag events into a level from 0 to 1 that sets either the music stream volume or
 * the window brightness, then reports the level through a callback. Which constructor runs fixes
 * kind, and invoke casts the generic first to fifth fields to match it. The level sits in a shared
 * FloatRef, so successive drag events accumulate into one value.
 */
package app.ui7;

import android.media.AudioManager;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Set;

import app.content.ResultCallbackLambda;
import kotlin.Unit;
import app.dispatch2.ImageVectorBuilder;
import app.dispatch2.PathBuilder;
import app.json.UnknownJsonError;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.graphics.Colors;
import androidx.compose.ui.graphics.SolidColor;
import app.ui.TvIcons;
import app.iptv2.AppHelpers;
import app.layout.Arrangement;
import androidx.compose.ui.Modifier;
import app.modifier.ModifierCompanion;
import app.paths.StringBuilderHelper;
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
import app.ui.compose.Text;
import app.ui6.ThemeColorsKt;
import tv.ixdelio.app.R;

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
     * Kind 0 layout: first is the level ref, second the pointer scope giving the height, third the
     * ref naming which setting to adjust, and fourth and fifth the nullable audio manager and
     * window.
     */
    public SettingsLambda2(FloatRef level, androidx.compose.ui.input.pointer.PointerInputScope scope, ObjectRef typeRef, AudioManager audioManager, Window window, Function1 callback) {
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
        Object fields = ComposerCompanion.empty;
        Modifier extraModifier = ModifierCompanion.instance;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                androidx.compose.ui.input.pointer.PointerInputChange change = (androidx.compose.ui.input.pointer.PointerInputChange) p1;
                float dragAmount = ((Float) p2).floatValue();
                Intrinsics.checkNotNullParameter(change, "change");
                // Marks the change as consumed so other pointer handlers that check consumption
                // skip this drag event.
                change.consume();
                FloatRef floatRef = (FloatRef) first;
                // A drag across 80 percent of the area height changes the level by a full 1.0; for
                // a height of 1000 and a drag of -80, f is -80 / 800 = -0.1.
                float f = dragAmount / (PlayerUiSupport.heightOf((androidx.compose.ui.input.pointer.PointerInputScope) second) * 0.8f);
                Function1 callback = this.callback;
                AudioManager audioManager = (AudioManager) fourth;
                // Subtracting makes an upward drag (negative amount) raise the level: with level
                // 0.5 and f -0.1 the result is 0.6, clamped so it stays within 0 to 1.
                floatRef.element = kotlin.ranges.RangesKt.coerceIn(floatRef.element - f, 0.0f, 1.0f);
                int ordinal = ((AdjustmentType) ((ObjectRef) third).element).ordinal();
                if (ordinal == 0) {
                    if (audioManager != null) {
                        int streamMaxVolume = audioManager.getStreamMaxVolume(3);
                        // Stream 3 is the music stream; the level scales to its maximum index and
                        // rounds, so 0.6 of a maximum of 15 gives 9, and flags 0 asks for no
                        // system volume UI.
                        audioManager.setStreamVolume(3, Math.round(floatRef.element * streamMaxVolume), 0);
                    }
                } else if (ordinal == 1) {
                    Window window = (Window) fifth;
                    if (window != null) {
                        WindowManager.LayoutParams attributes = window.getAttributes();
                        float f2 = floatRef.element;
                        // Only the applied brightness is floored at 0.02; the stored level itself
                        // can still reach 0.
                        if (f2 < 0.02f) {
                            f2 = 0.02f;
                        }
                        attributes.screenBrightness = f2;
                        window.setAttributes(attributes);
                    }
                } else {
                    throw new UnknownJsonError();
                }
                // The callback receives the clamped level after volume or brightness has been
                // applied, and also when the audio manager or window is null.
                callback.invoke(Float.valueOf(floatRef.element));
                return unit;
            default:
                throw new UnsupportedOperationException("SettingsLambda2 kind " + this.kind + " waits in SettingsLambda2PendingCases.java.txt");
        }
    }
}
