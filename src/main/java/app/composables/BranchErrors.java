package app.composables;

import androidx.compose.runtime.Composer;
import kotlin.NoWhenBranchMatchedException;

/**
 * The end of a composable `when` over a sealed type that met none of its branches: the branch's
 * replace group is opened and closed (so the slot table stays balanced) and the exception to throw is
 * returned (AppHelpers.formatPrice: a plan option of an unknown kind).
 */
public final class BranchErrors {
    private BranchErrors() {
    }

    public static RuntimeException unexpected(int key, Composer composer, boolean unused) {
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        return new NoWhenBranchMatchedException();
    }
}
