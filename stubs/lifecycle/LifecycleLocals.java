// Stand-in (forwarder): invented name of lifecycle-runtime-compose's LocalLifecycleOwner.
package lifecycle;

public final class LifecycleLocals {
    private LifecycleLocals() {}
    public static final androidx.compose.runtime.ProvidableCompositionLocal<androidx.lifecycle.LifecycleOwner> owner =
            androidx.lifecycle.compose.LocalLifecycleOwnerKt.getLocalLifecycleOwner();
}
