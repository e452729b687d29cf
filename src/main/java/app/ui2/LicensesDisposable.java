/*
 * Provides a disposable-effect result that carries an integer type; its dispose reads that type
 * and does nothing else.
 */
package app.ui2;

import androidx.compose.runtime.DisposableEffectResult;

public final class LicensesDisposable implements DisposableEffectResult {
    public final int type;

    public LicensesDisposable(int type) {
        this.type = type;
    }

    private final void doNothing() {}

    private final void skip() {}

    @Override
    public final void dispose() {
        int type = this.type;
    }
}
