/*
 * Saves the locals of a suspended EditionInstaller.downloadEdition call, such as the Offer and the
 * temporary and target files, and runs that call again when it resumes.
 */
package app.update;

import android.content.Context;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CacheFileContinuation extends ContinuationImpl {
    public Context context;
    public Offer store;
    public int state;
    public File tempFile;
    public File targetFile;
    public Object result;

    public CacheFileContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resume rather than a fresh start.
        this.state |= Integer.MIN_VALUE;
        Object scope = EditionInstaller.scope;
        return EditionInstaller.downloadEdition(null, null, this);
    }
}
