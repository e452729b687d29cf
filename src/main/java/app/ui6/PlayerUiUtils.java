package app.ui6;

import android.app.UiModeManager;
import android.content.Context;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.callbacks.ToggleLambda;
import app.carretera.IncrementAction;
import app.content.ComposableButtonLambda;
import app.core.Channel;
import androidx.compose.ui.window.DialogProperties;
import app.misc.TaskCoroutine;
import app.ui.TvIcons;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;
import b1.k1_2;
import b1.l1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.WeakHashMap;

import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;

import x0.i8_2;
import androidx.compose.material3.Typography;
import x0.u8_2;

public abstract class PlayerUiUtils {
    public static String formatDuration(long millis) {
        long seconds = millis / 1000;
        // Negative input prints as "0:00" rather than with a minus sign.
        if (seconds < 0L) {
            seconds = 0L;
        }
        long hours = seconds / 3600;
        // Minutes and seconds are always two digits here, so an hour count of any size still lines
        // up, e.g. 36 000 s gives "10:00:00".
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        if (hours > 0L) {
            return String.format("%d:%02d:%02d",
                    Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(secs)}, 3));
        }
        return String.format("%d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(secs)}, 2));
    }

    // Keeps items whose folded text contains every query word; items containing the whole phrase come first.
    public static final boolean isTelevision(Context context) {
        UiModeManager uiModeManager = context.getSystemService(UiModeManager.class);
        // Mode type 4 is the television UI mode; a leanback device that also reports a touchscreen
        // is not counted as a TV.
        return (uiModeManager != null && uiModeManager.getCurrentModeType() == 4) || context.getPackageManager().hasSystemFeature("amazon.hardware.fire_tv") || (context.getPackageManager().hasSystemFeature("android.software.leanback") && !context.getPackageManager().hasSystemFeature("android.hardware.touchscreen"));
    }

    public static boolean isVod(Channel channel) {
        // A null channel counts as not VOD.
        return channel != null && channel.tags.contains("vod");
    }

    // A fixed scale when system animations are off, otherwise an endlessly repeating pulse.
    public static final State animationSpecForScale(Composer $composer) {
        b1.u composer = b1.u.of($composer);
        composer.a0(2085045583);
        Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.getLocalContext());
        boolean contextChanged = composer.f(context);
        Object cached = composer.O();
        Object empty = b1.n_2.a;
        // The setting is read only when the context changes, so toggling animations in system
        // settings is not picked up while the same context stays in place.
        if (contextChanged || cached == empty) {
            Object animationsOff;
            try {
                // A missing setting reads as 1.0, so animations count as on unless the scale is
                // exactly zero.
                animationsOff = Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale",
                        1.0F) == 0.0F;
            } catch (Throwable th) {
                animationsOff = ya.a_2.b(th);
            }
            // Any failure while reading the setting falls back to animations on, which selects the
            // pulse.
            cached = (Boolean) (animationsOff instanceof kotlin.Result.Failure ? Boolean.FALSE : animationsOff);
            composer.l0(cached);
        }
        if ((Boolean) cached) {
            composer.a0(1776004198);
            Object scaleCached = composer.O();
            if (scaleCached == empty) {
                // Remembered once, so the same fixed value object is returned on every
                // recomposition while animations stay off.
                scaleCached = new k1_2(0.8F);
                composer.l0(scaleCached);
            }
            k1_2 fixedScale = (k1_2) scaleCached;
            composer.p(false);
            composer.p(false);
            return fixedScale;
        }
        composer.a0(1774907635);
        State pulse = p.d_2.e(p.d_2.m(0, composer), 0.55F, 1.0F, p.d_2.l(p.d_2.o(900, p.v_2.b, 2), 4), composer,
                29112, 0);
        composer.p(false);
        return pulse;
    }

    public static void seekBy(androidx.media3.common.Player player, long offset) {
        ob.j_2.g(player, "player");
        long duration = player.getDuration();
        Long knownDuration = duration;
        // The duration is unknown when unset (Long.MIN_VALUE + 1) or not positive
        if (duration == -9223372036854775807L || duration <= 0L) {
            knownDuration = null;
        }
        // The target is clamped to the range from zero to one second before the end, e.g. with
        // duration 60 000, l1() 58 000 and offset 10 000 the seek goes to 59 000.
        long target = player.getCurrentPosition() + offset;
        if (target < 0L) {
            target = 0L;
        }
        if (knownDuration != null) {
            // With a known duration under one second this bound goes negative, and the final check
            // below then seeks to zero.
            long lastPosition = knownDuration - 1000;
            if (target > lastPosition) {
                target = lastPosition;
            }
        }
        // Keeps the seek at or above zero even when the end bound above pulled the target
        // negative.
        player.seekTo(target >= 0L ? target : 0L);
    }

}
