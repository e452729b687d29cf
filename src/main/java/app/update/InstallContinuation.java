/*
 * Carries the state of a suspended SelfUpdater.downloadUpdate call: context, release, the two
 * files and the step counter label. invokeSuspend stores the resumed value in result, sets the top
 * bit of label and calls downloadUpdate again with null arguments and this object.
 */
package app.update;

import android.content.Context;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InstallContinuation extends ContinuationImpl
{
    public Object result;
    public Context context;
    public Release release;
    public File sourceFile;
    public File targetFile;
    public int label;

    @Override
    public final Object invokeSuspend(Object object)
    {
        result = object;
        label = label | 0x80000000;
        return SelfUpdater.INSTANCE.downloadUpdate(null, null, this);
    }

    public InstallContinuation(Continuation continuation)
    {
        super(continuation);
    }
}
