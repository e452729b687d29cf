package app.core;

/**
 * State of something loaded in the background: {@link LoadingState}, {@link ReadyState} or
 * {@link FailedState}.
 */
public interface UiState<T> {
}
