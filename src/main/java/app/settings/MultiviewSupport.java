package app.settings;

import androidx.compose.runtime.internal.ComposableLambda;

/** The multiview panel's Column content step (the o3.a_2.p outline R8 made): the content in the column's scope, then the node's end. */
final class MultiviewSupport {
    private MultiviewSupport() {}

    static void columnContent(int changed, ComposableLambda content, b1.u composer, boolean endNode) {
        content.invoke(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, composer, changed);
        composer.p(endNode);
    }
}
