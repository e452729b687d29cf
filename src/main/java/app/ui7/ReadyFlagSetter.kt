/*
 * Suspends until the holder's settings have loaded, then sets the produced Boolean state to true,
 * and never sets it back to false.
 */
package app.ui7

import androidx.compose.runtime.ProduceStateScope
import app.di.PlayerHolder
import kotlin.coroutines.Continuation

class ReadyFlagSetter(
    private val owner: PlayerHolder,
) : suspend (ProduceStateScope<Boolean>) -> Unit {
    constructor(owner: PlayerHolder, completion: Continuation<*>?, kind: Int) : this(owner)

    override suspend fun invoke(scope: ProduceStateScope<Boolean>) {
        owner.settings.awaitLoaded()
        scope.value = true
    }
}
