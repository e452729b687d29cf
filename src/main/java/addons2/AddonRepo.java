/*
 * Immutable repository record: id, repoId, name and publisher are required. description and logo
 * default to empty strings, and the addon list defaults to an empty list. AddonRepoSerializer
 * builds it through the seen-mask constructor. Slot 6 of the lazy childSerializers array holds the
 * addons list serializer, which the serializer reads. getHost derives a host from id by parsing it
 * with OkHttp's HttpUrl.
 */
package addons2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.List;

public final class AddonRepo {
    public static final AddonRepoCompanion Companion;
    public static final Lazy[] childSerializers;

    public final String id;
    public final String repoId;
    public final String name;
    public final AddonPublisher publisher;
    public final String description;
    public final String logo;
    public final List addons;

    /**
     * Bits 1, 2, 4 and 8 (id, repoId, name, publisher) must all be set. For example, seen 13 lacks
     * repoId: 13 & 15 = 13, so throwMissingFieldException fires. Missing bits 16, 32 and 64
     * restore the empty-string and empty-list defaults, which AddonRepoSerializer's c relies on
     * when it omits those elements.
     */
    public AddonRepo(int seen, String id, String repoId, String name,
                     AddonPublisher publisher, String description, String logo, List addons) {
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15,
                    AddonRepoSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.id = id;
            this.repoId = repoId;
            this.name = name;
            this.publisher = publisher;
            if ((seen & 16) == 0) {
                this.description = "";
            } else {
                this.description = description;
            }
            if ((seen & 32) == 0) {
                this.logo = "";
            } else {
                this.logo = logo;
            }
            if ((seen & 64) == 0) {
                this.addons = EmptyList.INSTANCE;
            } else {
                this.addons = addons;
            }
        }
    }

    /**
     * Only id is checked for null; the other arguments are stored as given.
     */
    public AddonRepo(String id, String repoId, String name, AddonPublisher publisher,
                     String description, String logo, List addons) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.repoId = repoId;
        this.name = name;
        this.publisher = publisher;
        this.description = description;
        this.logo = logo;
        this.addons = addons;
    }

    // Host part of the id when it parses as a URL, otherwise an empty string
    public final String getHost() {
        String url = this.id;
        Intrinsics.checkNotNullParameter(url, "<this>");
        String host = null;

        okhttp3.HttpUrl parsed;
        try {
            // HttpUrl.get throws IllegalArgumentException for text that is not an http or https
            // URL, such as an id without a scheme. That exception is caught here and leads to the
            // empty result.
            parsed = okhttp3.HttpUrl.get(url);
        } catch (IllegalArgumentException e) {
            parsed = null;
        }

        if (parsed != null) {
            host = parsed.host();
        }

        // Normalizes the result to an empty string, so getHost never returns null.
        if (host == null) {
            host = "";
        }

        return host;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AddonRepo)) {
            return false;
        } else {
            AddonRepo repo = (AddonRepo) other;
            if (!Intrinsics.areEqual(this.id, repo.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.repoId, repo.repoId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, repo.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.publisher, repo.publisher)) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, repo.description)) {
                return false;
            } else if (!Intrinsics.areEqual(this.logo, repo.logo)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.addons, repo.addons);
            }
        }
    }

    @Override
    public int hashCode() {
        // id and publisher are dereferenced directly, so hashing needs them non-null. publisher's
        // hash is added before description and logo are folded in.
        int hash = o3.a_2.d(o3.a_2.d(this.id.hashCode() * 31, this.repoId, 31), this.name, 31);
        int hash2 = o3.a_2.d(o3.a_2.d((this.publisher.hashCode() + hash) * 31, this.description, 31),
                this.logo, 31);
        // addons is also dereferenced directly and is added last.
        return this.addons.hashCode() + hash2;
    }

    @Override
    public String toString() {
        StringBuilder builder = o3.a_2.l("AddonRepo(id=", this.id,
                ", repoId=", this.repoId, ", name=");
        builder.append(this.name);
        builder.append(", publisher=");
        builder.append(this.publisher);
        builder.append(", description=");
        o3.a_2.w(builder, this.description, ", logo=", this.logo,
                ", addons=");
        builder.append(this.addons);
        builder.append(")");
        return builder.toString();
    }

    static {
        // Only slot 6 (addons) gets a lazy serializer. Slots 0 to 5 stay null because
        // AddonRepoSerializer uses fixed singletons for strings and the publisher.
        Companion = new AddonRepoCompanion();
        final LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        childSerializers = new Lazy[]{
                null,
                null,
                null,
                null,
                null,
                null,
                LazyKt.lazy(mode, () -> new mc.c_2(AddonRepoEntrySerializer.INSTANCE))
        };
    }
}
