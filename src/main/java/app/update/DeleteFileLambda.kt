package app.update

import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Deletes [file] (kind 12: a partial download) when run on a dispatcher; true if it is gone. */
class DeleteFileLambda(val file: File, completion: Continuation<*>?, val kind: Int) :
    Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? = file.delete() || !file.exists()
}
