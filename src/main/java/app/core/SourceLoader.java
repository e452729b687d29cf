/*
 * Declares a suspending operation that takes a channel and an index. A Kotlin caller resumes it
 * through the continuation argument.
 */
package app.core;

import kotlin.coroutines.Continuation;

public interface SourceLoader {
    java.lang.Object load(Channel channel, int index, Continuation continuation);
}
