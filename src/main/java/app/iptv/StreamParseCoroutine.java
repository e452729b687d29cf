/*
 * Suspend block that takes an HTTP response, runs a caller-given parse function over the byte
 * stream of its body, and returns whatever that function returns. The variant field has two values
 * that behave identically. h copies the variant into each fresh instance, and invoke builds such
 * an instance before running invokeSuspend with Unit.
 */
package app.iptv;

import java.io.InputStream;

import kotlin.coroutines.Continuation;
import eb.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ob.Intrinsics;
import okhttp3.Response;
import okhttp3.ResponseBody;
import ya.ResultKt;
import ya.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class StreamParseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final Function1 parse;
    public final Response response;

    public StreamParseCoroutine(Function1 parse, Response response, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.parse = parse;
        this.response = response;
    }

    /**
     * Makes a new coroutine bound to the given continuation with the same parse function and
     * response; any variant other than 0 becomes 1.
     */
    @Override
    public final Continuation h(Continuation continuation, Object obj) {
        switch (this.variant) {
            case 0:
                return new StreamParseCoroutine(this.parse, this.response, continuation, 0);
            default:
                return new StreamParseCoroutine(this.parse, this.response, continuation, 1);
        }
    }

    @Override // nb.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (variant) {
            case 0:
                // Each invocation runs on its own fresh instance from h, so repeated calls share
                // no label or result.
                return ((StreamParseCoroutine) h(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((StreamParseCoroutine) h(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0: {
                // A failed resume result is rethrown here, before the body is touched.
                ResultKt.throwOnFailure(obj);
                ResponseBody body = this.response.body();
                // The response must have a body; a null body fails this check and nothing is
                // parsed.
                Intrinsics.checkNotNull(body);
                InputStream inputStream = body.byteStream();
                // The stream is handed over unread, and the parse function decides how to consume
                // it.
                return this.parse.invoke(inputStream);
            }
            default: {
                ResultKt.throwOnFailure(obj);
                ResponseBody body2 = this.response.body();
                Intrinsics.checkNotNull(body2);
                InputStream inputStream2 = body2.byteStream();
                return this.parse.invoke(inputStream2);
            }
        }
    }
}
