/*
 * Declares a composition local, compared by structural equality, whose default comes from
 * ServiceFactory with selector 12 when nothing provides one.
 */
package app.ui2;

import androidx.compose.runtime.ProvidableCompositionLocal;

import app.update.ServiceFactory;

public abstract class TransitionSpecs {
    public static final ProvidableCompositionLocal fadeSpec = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), new ServiceFactory(12));
}
