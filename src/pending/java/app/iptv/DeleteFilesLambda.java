/*
 * A suspend block that removes the cache folder of each listed playlist: for every IptvList, it
 * recursively deletes the folder named by its id under the repository's cache directory. create
 * makes a copy of the block for a new completion, keeping variant 0 as 0 and turning any other
 * value into 1. invoke makes such a copy, runs its body at once and returns Unit. The body throws
 * first if the result it was resumed with carries a failure.
 */
package app.iptv;

import java.io.File;
import java.util.ArrayList;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DeleteFilesLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // both variants run the same deletion
    public final int variant;
    /**
     * This is the caller's list itself, read when the body runs, so changes made to it before then
     * are seen.
     */
    public final ArrayList<IptvList> $toDelete;
    public final PlaylistRepository this$0;

    public DeleteFilesLambda(ArrayList<IptvList> arrayList, PlaylistRepository playlistRepository, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.$toDelete = arrayList;
        this.this$0 = playlistRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        switch (this.variant) {
            case 0:
                return new DeleteFilesLambda(this.$toDelete, this.this$0, completion, 0);
            default:
                return new DeleteFilesLambda(this.$toDelete, this.this$0, completion, 1);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        switch (this.variant) {
            case 0: {
                DeleteFilesLambda lambda = (DeleteFilesLambda) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                // The body has no suspension points, so it finishes inside this call and its
                // return value can be ignored.
                lambda.invokeSuspend(unit);
                return unit;
            }
            default: {
                DeleteFilesLambda lambda = (DeleteFilesLambda) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        switch (this.variant) {
            case 0: {
                // If $result holds a failure, its exception is rethrown here and no folders are
                // deleted.
                ResultKt.throwOnFailure($result);
                for (IptvList it : this.$toDelete) {
                    // The boolean from deleteRecursively is not checked, so a folder that cannot
                    // be fully removed neither stops the loop nor raises an error.
                    FilesKt.deleteRecursively(new File(this.this$0.getCacheDir(), it.getId()));
                }
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure($result);
                for (IptvList it : this.$toDelete) {
                    FilesKt.deleteRecursively(new File(this.this$0.getCacheDir(), it.getId()));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
