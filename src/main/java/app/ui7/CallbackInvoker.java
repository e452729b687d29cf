/*
 * Holds a callback and a MainMenuItem and, when c() is called, passes the item to the callback;
 * the stored kind selects a switch branch, but each branch makes that same call.
 */
package app.ui7;

public final class CallbackInvoker implements nb.a_2 {
    public final kotlin.jvm.functions.Function1 callback;
    public final MainMenuItem item;
    public final int kind;

    public CallbackInvoker(kotlin.jvm.functions.Function1 function1, MainMenuItem mainMenuItem, int kind) {
        this.kind = kind;
        this.callback = function1;
        this.item = mainMenuItem;
    }

    @Override
    public final Object c() {
        switch (kind) {
            case 0: {
                this.callback.invoke(this.item);
                break;
            }
            case 1: {
                this.callback.invoke(this.item);
                break;
            }
            default: {
                this.callback.invoke(this.item);
                break;
            }
        }
        // Returns ya.x_2.a whatever the callback returned, so the callback's own result is
        // dropped.
        return ya.x_2.a;
    }
}
