package app.headers;

/**
 * A source of a stream's request headers handed to app.playback.HttpHeaders instead of a fixed
 * User-Agent text (the form the player builds is the String one; this form only names the source).
 */
public interface HeaderSource {
}
