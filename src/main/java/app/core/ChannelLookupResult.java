package app.core;

/** Outcome of tuning by typed channel number: {@link AuthResult}, {@link NotFoundResult} or {@link FailureReason}. */
public interface ChannelLookupResult {
}
