/*
 * Coroutine body that reads the body of one OkHttp response, with mode choosing the form. Mode 0
 * returns it as a String, mode 1 as a byte array, and modes 2 and 3 as a String that is empty when
 * the response has no body. h clones the loader for a new continuation, keeping the response and
 * mode, and k clones and runs o in one step. Since a response body can be consumed only once, only
 * one read should be run per response.
 */
package app.iptv;

public final class ItemTitleLoader extends eb.i_2 implements nb.e_2<Object, Object, Object> {
    public final int mode;
    public final okhttp3.Response item;

    public ItemTitleLoader(okhttp3.Response item, kotlin.coroutines.Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.item = item;
    }

    @Override
    public final kotlin.coroutines.Continuation h(kotlin.coroutines.Continuation continuation, Object obj) {
        switch (mode) {
            case 0:
                return new ItemTitleLoader(item, continuation, 0);
            case 1:
                return new ItemTitleLoader(item, continuation, 1);
            case 2:
                return new ItemTitleLoader(item, continuation, 2);
            default:
                return new ItemTitleLoader(item, continuation, 3);
        }
    }

    @Override
    public final Object k(Object p1, Object p2) {
        int i = mode;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) p2;
        switch (i) {
            case 0:
                return ((ItemTitleLoader) h(continuation, (kotlinx.coroutines.CoroutineScope) p1)).o(ya.x_2.a);
            case 1:
                return ((ItemTitleLoader) h(continuation, (kotlinx.coroutines.CoroutineScope) p1)).o(ya.x_2.a);
            case 2:
                return ((ItemTitleLoader) h(continuation, (kotlinx.coroutines.CoroutineScope) p1)).o(ya.x_2.a);
            default:
                return ((ItemTitleLoader) h(continuation, (kotlinx.coroutines.CoroutineScope) p1)).o(ya.x_2.a);
        }
    }

    @Override
    public final Object o(Object obj) {
        switch (mode) {
            case 0: {
                ya.a_2.e(obj);
                // Modes 0 and 1 hand the body to ob.j_2.d before reading and do not fall back to
                // an empty string.
                okhttp3.ResponseBody body = item.body();
                ob.j_2.d(body);
                return string(body);
            }
            case 1: {
                ya.a_2.e(obj);
                okhttp3.ResponseBody body = item.body();
                ob.j_2.d(body);
                return bytes(body);
            }
            case 2: {
                ya.a_2.e(obj);
                okhttp3.ResponseBody body = item.body();
                // Modes 2 and 3 are identical: a null body yields "" instead of a failure.
                String text = body != null ? string(body) : null;
                return text != null ? text : "";
            }
            default: {
                ya.a_2.e(obj);
                okhttp3.ResponseBody body = item.body();
                String text = body != null ? string(body) : null;
                return text != null ? text : "";
            }
        }
    }

    // The body is read inside the coroutine, whose invokeSuspend can't declare IOException: it is
    // rethrown as it is (Kotlin has no checked exceptions).
    private static String string(okhttp3.ResponseBody body) {
        try {
            return body.string();
        } catch (java.io.IOException e) {
            throw ItemTitleLoader.<RuntimeException>sneaky(e);
        }
    }

    private static byte[] bytes(okhttp3.ResponseBody body) {
        try {
            // This is the same unchecked rethrow as string(), for the byte form used by mode 1.
            return body.bytes();
        } catch (java.io.IOException e) {
            throw ItemTitleLoader.<RuntimeException>sneaky(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
