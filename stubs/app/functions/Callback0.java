// Stand-in (forwarder): invented name of Kotlin's kotlin.jvm.functions.Function0; it joins the real interface by
// extending it, so a class declared "implements Callback0" is a real Function0 for the Compose runtime.
package app.functions;

@SuppressWarnings("rawtypes")
public interface Callback0 extends kotlin.jvm.functions.Function0 {
}
