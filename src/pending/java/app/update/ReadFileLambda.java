package app.update;

import java.io.File;
import java.util.Map;

// Case 0 reads and decodes the cache file, case 1 reads it as text; both yield null on failure.
public final class ReadFileLambda extends eb.i_2 implements nb.e_2 {
    public final File file;
    public Object scope;
    public final int switch_id;

    public ReadFileLambda(File file, cb.c_2 continuation, int switchId) {
        this.switch_id = switchId;
        this.file = file;
        super(2, continuation);
    }

    /**
     * Builds a fresh instance for the same file and case that holds the given scope. This object
     * is left unchanged.
     */
    @Override
    public final cb.c_2 h(cb.c_2 continuation, Object obj) {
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
                // Both cases build a new instance and run its body at once.
                return ((ReadFileLambda) h((cb.c_2) obj2, (zb.y_2) obj)).o(ya.x_2.a);
            default:
                return ((ReadFileLambda) h((cb.c_2) obj2, (zb.y_2) obj)).o(ya.x_2.a);
        }
    }

    @Override
    public final Object o(Object obj) {
        switch (this.switch_id) {
            case 0: {
                zb.y_2 coroutineScope = (zb.y_2) this.scope;
                ya.a_2.e(obj);
                File file = this.file;
                Object result;
                try {
                    // Any Throwable raised while reading or decoding is caught and turned into a
                    // failure result.
                    result = (Map) JsonSupport.json.a(EpgCache.cacheSerializer, jb.i_2.R(file));
                } catch (Throwable th) {
                    result = ya.a_2.b(th);
                }
                // A failure result is reported as null, so callers cannot tell a read error from a
                // decode error.
                return result instanceof ya.j_2 ? null : result;
            }
            default: {
                zb.y_2 coroutineScope2 = (zb.y_2) this.scope;
                ya.a_2.e(obj);
                File file2 = this.file;
                Object result2;
                try {
                    result2 = jb.i_2.R(file2);
                } catch (Throwable th2) {
                    result2 = ya.a_2.b(th2);
                }
                return result2 instanceof ya.j_2 ? null : result2;
            }
        }
    }
}
