package app.iptv;

/** Closes the value handed to it; the cause and the context are ignored. */
public final class StreamCloser implements nb.f_2 {
    public static final StreamCloser INSTANCE = new StreamCloser();

    @Override
    public final Object e(Object cause, Object value, Object context) {
        ((okhttp3.Response) value).close();
        // The same ya.x_2.a object is returned on every call.
        return ya.x_2.a;
    }
}
