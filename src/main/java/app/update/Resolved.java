/*
 * Immutable record with four optional properties: url, headers, expires and kind. Its serializer
 * is reached through the Companion or through serializer(). The constructor takes a presence mask
 * and gives each absent property its default. equals, hashCode and toString then cover all four
 * fields.
 */
package app.update;

import java.util.Map;

public final class Resolved {
    /**
     * One slot per property, in constructor order url, headers, expires, kind. Only headers, at
     * index 1, has an element serializer, built lazily around StringSerializer in PUBLICATION
     * mode, where the factory may run on several threads but only one value is kept.
     */
    public static final kotlin.Lazy[] childSerializers;
    public static final ResolvedCompanion Companion;
    public final Map headers;
    public final Long expires;
    public final String kind;
    public final String url;

    static {
        ResolvedCompanion factory = new ResolvedCompanion();
        Companion = factory;
        childSerializers = new kotlin.Lazy[]{null, kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, () -> new mc.h0_2(kotlinx.serialization.internal.StringSerializer.INSTANCE)), null, null};
    }

    // Bits of the mask tell which properties were present; absent ones take their defaults.
    public Resolved(int mask, String url, Map headers, Long expires, String kind) {
        // Example: a mask of 5 sets bits 1 and 4, so url and expires keep the given values,
        // headers gets za.t_2.k and kind stays null.
        if ((mask & 1) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
        if ((mask & 2) == 0) {
            // headers is the only property whose default is not null; hashCode calls
            // headers.hashCode directly, while the other three fields are null-checked there.
            this.headers = za.t_2.k;
        } else {
            this.headers = headers;
        }
        if ((mask & 4) == 0) {
            this.expires = null;
        } else {
            this.expires = expires;
        }
        if ((mask & 8) == 0) {
            this.kind = null;
        } else {
            this.kind = kind;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Resolved)) {
            return false;
        }
        Resolved resolved = (Resolved) obj;
        if (!ob.j_2.c(this.url, resolved.url)) {
            return false;
        }
        if (!ob.j_2.c(this.headers, resolved.headers)) {
            return false;
        }
        if (!ob.j_2.c(this.expires, resolved.expires)) {
            return false;
        }
        if (!ob.j_2.c(this.kind, resolved.kind)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String url = this.url;
        // Each field is folded in as result*31 plus its hash, with 0 used for a null url, expires
        // or kind.
        int result = ((url == null ? 0 : url.hashCode()) * 31) + this.headers.hashCode();
        Long expires = this.expires;
        int result2 = (result * 31) + (expires == null ? 0 : expires.hashCode());
        String kind = this.kind;
        return (result2 * 31) + (kind != null ? kind.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Resolved(url=" + this.url + ", headers=" + this.headers + ", expires=" + this.expires + ", kind=" + this.kind + ")";
    }

    /** The serializer, as Kotlin callers reach it (Class.serializer()). */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<Resolved> serializer() {
        // The double cast hands back the shared ResolvedSerializer.INSTANCE under the generic
        // KSerializer<Resolved> type.
        return (kotlinx.serialization.KSerializer<Resolved>) (kotlinx.serialization.KSerializer) ResolvedSerializer.INSTANCE;
    }
}
