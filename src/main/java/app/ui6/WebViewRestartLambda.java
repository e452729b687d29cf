/*
 * Keeps the arguments of one showWebView call so the Compose runtime can rerun that call alone
 * when its scope is invalidated. Each field is set once here and handed back unchanged.
 */
package app.ui6;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes {@link PlayerUiUtils#showWebView} alone with the same arguments. */
public final class WebViewRestartLambda implements Function2<Composer, Integer, Unit> {
    private final String url;
    private final Function1 onCreated, onReleased, onCustomView;
    private final Function0 onRenderGone, onCloseRequest;
    private final Modifier modifier;
    /**
     * The changed mask of the original call, recording which arguments were known to be unchanged.
     */
    private final int changed;

    public WebViewRestartLambda(String url, Function1 onCreated, Function1 onReleased, Function0 onRenderGone,
            Function1 onCustomView, Function0 onCloseRequest, Modifier modifier, int changed) {
        this.url = url;
        this.onCreated = onCreated;
        this.onReleased = onReleased;
        this.onRenderGone = onRenderGone;
        this.onCustomView = onCustomView;
        this.onCloseRequest = onCloseRequest;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The lowest bit of the saved changed mask is set before updateChangedFlags, which forces
        // the rerun instead of a skip. The Integer the runtime passes is not used here.
        PlayerUiUtils.showWebView(url, onCreated, onReleased, onRenderGone, onCustomView, onCloseRequest, modifier,
                composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
