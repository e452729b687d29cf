package app.browse;

/** Marker type that Mask (a QR code's module grid) implements. */
public interface CacheManager {
}
