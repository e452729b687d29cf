/*
 * Describes a DRM scheme with its license URL and request headers as an immutable value compared
 * on all three fields. It also provides the companion and the lazy serializer table that
 * DrmSerializer reads. Decoding goes through the mask constructor. That constructor requires
 * scheme and licenseUrl and uses an empty map for headers when they are absent.
 */
package app.core;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class Drm {
    public final String scheme;
    public final String licenseUrl;
    public final Map headers;
    public static final DrmCompanion Companion = new DrmCompanion();
    /**
     * Slots 0 and 1 are null because DrmSerializer writes those strings with StringSerializer
     * directly. Slot 2 lazily builds the headers serializer once, and decode, encode and
     * childSerializers all share it.
     */
    public static final Lazy[] serializers = new Lazy[]{null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new mc.h0_2(mc.d1_2.a))};

    public Drm(String scheme, String licenseUrl, Map headers) {
        this.scheme = scheme;
        this.licenseUrl = licenseUrl;
        this.headers = headers;
    }

    /**
     * Bits 0 and 1 (mask 3) mark scheme and licenseUrl, and both must be set. Bit 2 marks headers.
     * Example: seen = 3 stores an empty headers map, while seen = 7 keeps the decoded map.
     */
    public Drm(int seen, String scheme, String licenseUrl, Map headers) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, DrmSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.scheme = scheme;
        this.licenseUrl = licenseUrl;
        if ((seen & 4) == 0) {
            this.headers = MapsKt.emptyMap();
        } else {
            this.headers = headers;
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Drm)) {
            return false;
        }
        Drm drm = (Drm) other;
        if (!Intrinsics.areEqual(this.scheme, drm.scheme)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.licenseUrl, drm.licenseUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headers, drm.headers)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Calls hashCode on all three fields, so each must be non-null.
        return (this.scheme.hashCode() * 31 + this.licenseUrl.hashCode()) * 31 + this.headers.hashCode();
    }

    public String toString() {
        return "Drm(scheme=" + this.scheme + ", licenseUrl=" + this.licenseUrl + ", headers=" + this.headers + ')';
    }
}
