// Stand-in (forwarder): invented name of Kotlin's kotlin.jvm.functions.Function2; it joins the real interface by
// extending it, so a class declared "implements Action2" (app.ui7.ContentLambda2, a lazy list key selector) is a real
// Function2 for the Compose runtime.
package app.functions;

public interface Action2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
