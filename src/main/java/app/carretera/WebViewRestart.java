/*
 * Captures every argument of one CarreteraWebView call, together with that call's changed flags,
 * so the composition can run the call again later by invoking this object with a fresh composer.
 * Each re-run passes the same captured values.
 */
package app.carretera;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import okhttp3.HttpUrl;

/** Restart block of CarreteraWebView: re-runs it with the same arguments and changed flags. */
@SuppressWarnings("rawtypes")
public final class WebViewRestart implements Function2 {
    public final String baseUrl;
    public final HttpUrl hub;
    public final MessageBuilder messageBuilder;
    public final WebMessagePoster poster;
    public final CarreteraGate gate;
    public final Function0 onReload;
    public final Function0 onStarted;
    public final Function0 onFinished;
    public final Function0 onError;
    /**
     * The changed flags of the call being restarted; each re-run reuses them.
     */
    public final int changed;

    public WebViewRestart(String baseUrl, HttpUrl hub, MessageBuilder messageBuilder, WebMessagePoster poster, CarreteraGate gate,
            Function0 onReload, Function0 onStarted, Function0 onFinished, Function0 onError, int changed) {
        this.baseUrl = baseUrl;
        this.hub = hub;
        this.messageBuilder = messageBuilder;
        this.poster = poster;
        this.gate = gate;
        this.onReload = onReload;
        this.onStarted = onStarted;
        this.onFinished = onFinished;
        this.onError = onError;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The stored flags go through b1.b_2.E with their lowest bit set, and the composer arrives
        // as an Object that app.state.Composer.of converts. The second argument Compose passes is
        // not used.
        CarreteraScreenKt.CarreteraWebView(baseUrl, hub, messageBuilder, poster, gate, onReload, onStarted, onFinished, onError,
                app.state.Composer.of(composer), b1.b_2.E(changed | 1));
        return Unit.INSTANCE;
    }
}
