/*
 * Coroutine body that reads one file, with switch_id choosing which of two reads runs. h builds a
 * fresh instance with the same file and mode and stores its scope argument there. k goes through h
 * and then calls o on the new instance with Unit. o does the read: case 0 passes the file to
 * EpgCache.Companion.readCacheFile, and case 1 passes it to jb.i_2.R.
 */
package app.update;

import java.io.File;
import java.util.Map;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

// Case 0 reads and decodes the cache file, case 1 reads it as text; both yield null on failure.
public final class ReadFileLambda extends eb.i_2 implements nb.e_2<Object, Object, Object> {
    /**
     * File that o reads; h copies it into each new instance it creates.
     */
    public final File file;
    /**
     * Scope argument given to h; o casts it to CoroutineScope.
     */
    public Object scope;
    /**
     * 0 selects the cache-file read; h keeps 0 as 0 and turns any other value into 1, which
     * selects the jb.i_2.R path.
     */
    public final int switch_id;

    public ReadFileLambda(File file, Continuation continuation, int switchId) {
        super(2, continuation);
        this.switch_id = switchId;
        this.file = file;
    }

    @Override
    public final Continuation h(Continuation continuation, Object obj) {
        switch (this.switch_id) {
            case 0:
                ReadFileLambda readFileLambda = new ReadFileLambda(this.file, continuation, 0);
                readFileLambda.scope = obj;
                return readFileLambda;
            default:
                ReadFileLambda readFileLambda2 = new ReadFileLambda(this.file, continuation, 1);
                readFileLambda2.scope = obj;
                return readFileLambda2;
        }
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        switch (this.switch_id) {
            case 0:
                // Both cases take the scope first and the continuation second, and they run the
                // body on a new instance rather than on this one.
                return ((ReadFileLambda) h((Continuation) obj2, (CoroutineScope) obj)).o(Unit.INSTANCE);
            default:
                return ((ReadFileLambda) h((Continuation) obj2, (CoroutineScope) obj)).o(Unit.INSTANCE);
        }
    }

    @Override
    public final Object o(Object obj) {
        switch (this.switch_id) {
            case 0: {
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                ya.a_2.e(obj);
                File file = this.file;
                Object result;
                try {
                    // The cast to Map sits inside the try, so a result that is not a Map is caught
                    // the same way as a read error.
                    result = (Map) EpgCache.Companion.readCacheFile(file);
                } catch (Throwable th) {
                    // Any Throwable from the read is replaced by ya.a_2.b(th), and the check below
                    // turns a Result.Failure into null, so callers get null instead of an
                    // exception.
                    result = ya.a_2.b(th);
                }
                return result instanceof Result.Failure ? null : result;
            }
            default: {
                CoroutineScope coroutineScope2 = (CoroutineScope) this.scope;
                ya.a_2.e(obj);
                File file2 = this.file;
                Object result2;
                try {
                    result2 = jb.i_2.R(file2);
                } catch (Throwable th2) {
                    result2 = ya.a_2.b(th2);
                }
                return result2 instanceof Result.Failure ? null : result2;
            }
        }
    }
}
