/*
 * Runs one blocking file step of AccountRepository inside a coroutine, chosen by the index given
 * at construction. The step either decodes session.json or library.json from the repository
 * directory with the repository's Json instance, or removes both files. invoke makes a fresh copy
 * through h and runs it to completion at once, so the result comes straight back with no
 * suspension.
 */
package app.bellebex;

import java.io.File;
import java.io.IOException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

// Case 0 reads the session, case 1 the library; a missing or unreadable file gives null.
// Any other case deletes both files.
public final class StateReader extends SuspendLambda implements Function2 {
    public final int caseIndex;
    public final AccountRepository repository;

    public StateReader(AccountRepository service, Continuation $completion, int index) {
        super(2, $completion);
        this.caseIndex = index;
        this.repository = service;
    }

    /**
     * Copies this lambda for a new run with the same case and repository. The receiver argument is
     * not kept, and any index other than 0 or 1 becomes 2.
     */
    @Override
    public final Continuation h(Continuation $completion, Object value) {
        switch (this.caseIndex) {
            case 0:
                return new StateReader(this.repository, $completion, 0);
            case 1:
                return new StateReader(this.repository, $completion, 1);
            default:
                return new StateReader(this.repository, $completion, 2);
        }
    }

    @Override
    public final Object invoke(Object $this$invoke, Object $completion) {
        int caseIndex = this.caseIndex;
        CoroutineScope coroutineScope = (CoroutineScope) $this$invoke;
        Continuation continuation = (Continuation) $completion;
        switch (caseIndex) {
            case 0:
                return ((StateReader) h(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((StateReader) h(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((StateReader) h(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        int caseIndex = this.caseIndex;
        Object decoded = null;
        AccountRepository accountRepository = this.repository;
        switch (caseIndex) {
            case 0:
                // Rethrows if the value passed in is a failed result.
                ResultKt.throwOnFailure($result);
                try {
                    Json json = accountRepository.events;
                    // The path is relative to repository.dir; nothing here creates that directory.
                    String text = jb.i_2.R(new File(accountRepository.dir, "session.json"));
                    decoded = json.decodeFromString((KSerializer) BellebexSession.Companion.serializer(), text);
                } catch (IOException | IllegalArgumentException ignored) {
                }
                return decoded;
            case 1:
                ResultKt.throwOnFailure($result);
                try {
                    Json json2 = accountRepository.events;
                    String text2 = jb.i_2.R(new File(accountRepository.dir, "library.json"));
                    decoded = json2.decodeFromString((KSerializer) Library.Companion.serializer(), text2);
                } catch (IOException | IllegalArgumentException ignored) {
                }
                return decoded;
            default:
                ResultKt.throwOnFailure($result);
                // The session file's delete result is dropped; only the library file's delete
                // outcome, a Boolean, is returned.
                new File(accountRepository.dir, "session.json").delete();
                return new File(accountRepository.dir, "library.json").delete();
        }
    }
}
