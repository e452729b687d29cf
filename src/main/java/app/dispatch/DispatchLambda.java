package app.dispatch;

import android.webkit.WebView;
import androidx.compose.runtime.DisposableEffectResult;
import app.carretera.CarreteraGate;
import app.carretera.TtsPlayer;
import app.carretera.WebMessagePoster;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument callbacks of the Carretera screen, chosen by kind: 24 releases the hub's web view when it leaves the
 * screen (the page's port is dropped and the view destroyed), 25 is the speech player's effect (speech stops when the
 * screen goes), 26 takes the answer of the location permission request to the pending geolocation prompt.
 */
@SuppressWarnings("rawtypes")
public final class DispatchLambda implements Function1 {
    public final int kind;
    public final Object captured;

    public DispatchLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 24:
                ((WebMessagePoster) captured).port = null;
                ((WebView) arg).destroy();
                return Unit.INSTANCE;
            case 25: {
                TtsPlayer player = (TtsPlayer) captured;
                return (DisposableEffectResult) player::stop;
            }
            case 26:
                ((CarreteraGate) captured).respond(((Map) arg).containsValue(Boolean.TRUE));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no dispatch lambda of kind " + kind);
        }
    }
}
