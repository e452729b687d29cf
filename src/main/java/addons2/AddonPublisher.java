/*
 * Identifies an addon publisher by name, contact and url as an immutable value.
 * AddonPublisherSerializer decodes it through the seen-mask constructor, which requires name and
 * contact and fills a missing url with "". The three-string constructor builds it directly.
 */
package addons2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class AddonPublisher {
    public static final AddonPublisherCompanion Companion = new AddonPublisherCompanion();
    public final String contact;
    public final String name;
    public final String url;

    // Used by the generated serializer; the bits of seen mark which properties were present.
    public AddonPublisher(int seen, String name, String contact, String url) {
        // Bits 1 and 2 are name and contact. seen = 3 gives url "", while seen = 7 keeps the
        // decoded url.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, AddonPublisherSerializer.INSTANCE.getDescriptor());
        }
        this.name = name;
        this.contact = contact;
        if ((seen & 4) == 0) {
            this.url = "";
            return;
        }
        this.url = url;
    }

    /**
     * Stores the values unchecked; hashCode dereferences all three, so none may be null.
     */
    public AddonPublisher(String str, String str2, String str3) {
        this.name = str;
        this.contact = str2;
        this.url = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddonPublisher)) {
            return false;
        }
        AddonPublisher addonPublisher = (AddonPublisher) obj;
        if (!Intrinsics.areEqual(this.name, addonPublisher.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contact, addonPublisher.contact)) {
            return false;
        }
        return Intrinsics.areEqual(this.url, addonPublisher.url);
    }

    /**
     * Combines name, contact and url with the multiplier 31, matching the fields equals compares.
     */
    @Override
    public final int hashCode() {
        return (((this.name.hashCode() * 31) + this.contact.hashCode()) * 31) + this.url.hashCode();
    }

    @Override
    public final String toString() {
        return "AddonPublisher(name=" + this.name + ", contact=" + this.contact + ", url=" + this.url + ")";
    }
}
