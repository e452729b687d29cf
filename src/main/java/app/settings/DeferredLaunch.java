/*
 * Acts as a zero-argument callback. When invoked, and only if enabled was true at construction, it
 * passes the stored scope and a new DispatchCoroutine, built from the stored repository and
 * settings, to zb.a0_2.u. In every case it returns Unit.
 */
package app.settings;

import app.ui7.DispatchCoroutine;
import app.ui6.Skin;
import kotlin.jvm.functions.Function0;
import ya.Unit;

public final class DeferredLaunch implements Function0 {
    public final boolean enabled;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final app.di.PlayerHolder repository;
    public final Skin settings;

    public DeferredLaunch(boolean enabled, kotlinx.coroutines.CoroutineScope scope, app.di.PlayerHolder repository, Skin settings) {
        this.enabled = enabled;
        this.scope = scope;
        this.repository = repository;
        this.settings = settings;
    }

    @Override // nb.Function0
    public final Object invoke() {
        // With enabled false, no DispatchCoroutine is created and nothing is handed on, so
        // repeated invokes stay no-ops.
        if (this.enabled) {
            kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
            app.di.PlayerHolder playerHolder = this.repository;
            zb.a0_2.u(coroutineScope, null, new DispatchCoroutine(playerHolder, this.settings, null, 1), 3);
        }
        return Unit.a;
    }
}
