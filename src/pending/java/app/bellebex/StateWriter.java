/*
 * Stores one value of AccountRepository as JSON under its directory, using the repository's Json
 * instance. Case 0 stores the session, and any other index stores the library. invoke copies the
 * lambda through h, runs the write at once and returns Unit whatever the step returned.
 */
package app.bellebex;

import java.io.File;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

// Writes the session (case 0) or the library (case 1) to a temp file, then renames it over the real one.
public final class StateWriter extends SuspendLambda implements Function2 {
    public final int caseIndex;
    public final AccountRepository repository;
    public final Object value;

    /**
     * t is stored untyped; the case decides which serializer it is encoded with.
     */
    public StateWriter(AccountRepository repository, Object t, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.repository = repository;
        this.value = t;
    }

    @Override
    public final Continuation h(Continuation continuation, Object obj) {
        switch (this.caseIndex) {
            case 0:
                return new StateWriter(repository, value, continuation, 0);
            default:
                return new StateWriter(repository, value, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int caseIndex = this.caseIndex;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (caseIndex) {
            case 0:
                {
                    StateWriter writer = (StateWriter) h(continuation, coroutineScope);
                    // The writer's own return value is discarded; callers always get Unit.
                    Unit unit = Unit.INSTANCE;
                    writer.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    StateWriter writer = (StateWriter) h(continuation, coroutineScope);
                    Unit unit = Unit.INSTANCE;
                    writer.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.caseIndex) {
            case 0:
                {
                    ResultKt.throwOnFailure(obj);
                    File dir = repository.dir;
                    // Creates the directory if needed so the temp file can be written; mkdirs
                    // returning false for an existing directory does no harm here.
                    dir.mkdirs();
                    File file = new File(dir, "session.json");
                    File file2 = new File(dir, "session.json.tmp");
                    Json encoder = repository.events;
                    // value must be a BellebexSession here; in case 1 it must be a Library.
                    jb.i_2.S(file2, encoder.encodeToString((KSerializer) BellebexSession.Companion.serializer(), value));
                    // If the rename onto the existing file fails, the old file is deleted and the
                    // rename is tried once more, so for a moment session.json does not exist.
                    if (!file2.renameTo(file)) {
                        file.delete();
                        file2.renameTo(file);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ResultKt.throwOnFailure(obj);
                    // Same steps as case 0, for library.json and library.json.tmp.
                    repository.dir.mkdirs();
                    File dir = repository.dir;
                    File file = new File(dir, "library.json");
                    File file2 = new File(dir, "library.json.tmp");
                    Json encoder = repository.events;
                    jb.i_2.S(file2, encoder.encodeToString((KSerializer) Library.Companion.serializer(), value));
                    if (!file2.renameTo(file)) {
                        file.delete();
                        file2.renameTo(file);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
