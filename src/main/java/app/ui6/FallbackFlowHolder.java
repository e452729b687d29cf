/*
 * Holds one shared MutableStateFlow that starts out holding null.
 */
package app.ui6;

public abstract class FallbackFlowHolder {
    public static final kotlinx.coroutines.flow.MutableStateFlow fallbackFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
}
