// Stand-in (forwarder): invented name of Kotlin's kotlin.jvm.functions.Function3; it joins the real interface by
// extending it, so a class declared "implements Callback3" is a real Function3 for the Compose runtime.
package app.functions;

public interface Callback3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
