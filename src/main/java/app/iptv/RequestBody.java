/*
 * Marker type for request payloads with no members; ByteArrayBody implements it.
 */
package app.iptv;

public interface RequestBody {
}
