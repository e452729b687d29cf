// Stand-in (forwarder): invented name of Kotlin's kotlin.jvm.functions.Function2; it joins the real interface by
// extending it, so a class declared "implements Callback2" is a real Function2 for the Compose runtime.
package app.functions;

public interface Callback2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
