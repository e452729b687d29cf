/*
 * Immutable poster card data with value equality over key, title, subtitle and image. The id field
 * duplicates key for readers that use that name.
 */
package app.settings;

import ob.Intrinsics;

/* Poster card: key, title, subtitle and optional image. */
public final class Poster {
    public final String key;
    public final String title;
    public final String subtitle;
    public final String image;
    /** The key, under the name the IPTV screens (IptvScreenKt) read it by. */
    public final String id;

    public Poster(String key, String title, String subtitle, String image) {
        // A null key, title or subtitle throws at construction. Only image may be null, and equals
        // and hashCode handle that case.
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        this.key = key;
        this.title = title;
        this.subtitle = subtitle;
        this.image = image;
        this.id = key;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Poster)) {
            return false;
        }
        Poster that = (Poster) other;
        if (!Intrinsics.areEqual(this.key, that.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, that.subtitle)) {
            return false;
        }
        // areEqual is null-safe, so two posters that both lack an image still match on that field.
        return Intrinsics.areEqual(this.image, that.image);
    }

    @Override
    public int hashCode() {
        int result = ((this.key.hashCode() * 31) + this.title.hashCode()) * 31;
        // A null image contributes 0. id is left out of both equals and hashCode because it always
        // equals key.
        return ((result + this.subtitle.hashCode()) * 31) + (this.image == null ? 0 : this.image.hashCode());
    }

    @Override
    public String toString() {
        return "Poster(key=" + this.key + ", title=" + this.title + ", subtitle=" + this.subtitle + ", image=" + this.image + ")";
    }
}
