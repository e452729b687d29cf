/*
 * Holds one remembered composable, built once with a fixed key and not tracked, for the update
 * dialog's buttons.
 */
package app.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composable content the update dialog passes to its buttons. */
public final class Callbacks {
    private Callbacks() {}

    /** The dismiss button's icon: a close mark. */
    public static final ComposableLambda iconContent = ComposableLambdaKt.composableLambdaInstance(-1311548211, false,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                // The icon is drawn unless the changed bits report nothing new and skipping is
                // allowed.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    x0.w1_2.a(app.settings.TvScreenIcons.INSTANCE.Close, null, null, 0L, composer, 48, 12);
                } else {
                    // Skipping keeps the group from the last composition as it is.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            });
}
