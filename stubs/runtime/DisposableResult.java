// Stand-in (forwarder): invented name of Compose's DisposableEffectResult; joins the real interface.
package runtime;

public interface DisposableResult extends androidx.compose.runtime.DisposableEffectResult {
}
