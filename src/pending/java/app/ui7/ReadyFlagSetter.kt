package app.ui7

import androidx.compose.runtime.ProduceStateScope
import app.di.PlayerHolder

class ReadyFlagSetter(
    private val owner: PlayerHolder,
) : suspend (ProduceStateScope<Boolean>) -> Unit {
    override suspend fun invoke(scope: ProduceStateScope<Boolean>) {
        // The flag stays false until settings finish loading and is never reset here.
        owner.settings.awaitLoaded()
        scope.value = true
    }
}
