package app.core

/** Nothing loaded yet. */
object LoadingState : UiState<Nothing> {
    override fun toString(): String = "Loading"
}
