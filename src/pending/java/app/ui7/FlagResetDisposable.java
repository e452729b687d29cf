/*
 * On dispose, sets the shared BellebexScreensKt.initialized flag back to false.
 */
package app.ui7;

import app.state.DisposableResult;

public final class FlagResetDisposable implements DisposableResult {
    @Override
    public final void dispose() {
        BellebexScreensKt.initialized = false;
    }
}
