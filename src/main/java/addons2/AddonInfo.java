/*
 * Describes one addon as an immutable value: id, publisher, version, logo, an http flag, base,
 * lists of types, resources, catalogs and settings, a private flag and a from list. Decoding goes
 * through AddonInfoSerializer, which collects the present fields into a bitmask and calls the mask
 * constructor to fill defaults for the absent optional fields. The serializers array supplies that
 * serializer's list serializers at the matching element indexes. copy$default derives changed
 * copies, and hasEnabledCatalog reads the catalogs list.
 */
package addons2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import lambdas.IndexedLambda;

public final class AddonInfo {
    public static final AddonInfoCompanion Companion = new AddonInfoCompanion();
    // Serializers of the list properties, indexed by element index.
    public static final Lazy[] serializers = {null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new IndexedLambda(3)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new IndexedLambda(4)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new IndexedLambda(5)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new IndexedLambda(6)), null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new IndexedLambda(7))};
    public final String addonId;
    public final String base;
    /**
     * Holds AddonCatalogEntry elements, as hasEnabledCatalog casts each one to that type.
     */
    public final List catalogs;
    public final List from;
    public final boolean httpEnabled;
    public final String logo;
    public final AddonPublisher publisher;
    public final List resources;
    public final List settings;
    public final List types;
    public final boolean isPrivate;
    public final String version;

    // Used by the generated serializer; the bits of seen mark which properties were present.
    public AddonInfo(int seen, String addonId, AddonPublisher publisher, String version, String logo, boolean httpEnabled, String base, List types, List resources, List catalogs, List settings, boolean isPrivate, List from) {
        // Bit 1 is addonId and bit 2 is publisher, and both are required; bits 4 through 2048
        // follow the element order from version to from.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, AddonInfoSerializer.INSTANCE.getDescriptor());
        }
        this.addonId = addonId;
        this.publisher = publisher;
        // Absent fields default to "", false and EmptyList.INSTANCE. These are the same values
        // AddonInfoSerializer.serialize compares against when it omits a field, so an omitted
        // field decodes back to its written value. Example: seen = 3 keeps addonId and publisher
        // and defaults all ten others.
        if ((seen & 4) == 0) {
            this.version = "";
        } else {
            this.version = version;
        }
        if ((seen & 8) == 0) {
            this.logo = "";
        } else {
            this.logo = logo;
        }
        if ((seen & 16) == 0) {
            this.httpEnabled = false;
        } else {
            this.httpEnabled = httpEnabled;
        }
        if ((seen & 32) == 0) {
            this.base = "";
        } else {
            this.base = base;
        }
        EmptyList emptyList = EmptyList.INSTANCE;
        if ((seen & 64) == 0) {
            this.types = emptyList;
        } else {
            this.types = types;
        }
        if ((seen & 128) == 0) {
            this.resources = emptyList;
        } else {
            this.resources = resources;
        }
        if ((seen & 256) == 0) {
            this.catalogs = emptyList;
        } else {
            this.catalogs = catalogs;
        }
        if ((seen & 512) == 0) {
            this.settings = emptyList;
        } else {
            this.settings = settings;
        }
        if ((seen & 1024) == 0) {
            this.isPrivate = false;
        } else {
            this.isPrivate = isPrivate;
        }
        if ((seen & 2048) == 0) {
            this.from = emptyList;
            return;
        }
        this.from = from;
    }

    // Copies the info; a set bit in mask keeps the current value of that property.
    public static AddonInfo copy$default(AddonInfo addonInfo, String base, List types, List resources, ArrayList catalogs, List settings, List from, int mask) {
        // addonId, publisher, version, logo and isPrivate have no parameter and are always taken
        // from addonInfo. httpEnabled has no parameter either: it is kept only when bit 16 is set
        // and becomes true otherwise. Example: mask 2800 (16, 32, 64, 128, 512 and 2048) keeps
        // everything but catalogs, which comes from the argument.
        String addonId = addonInfo.addonId;
        AddonPublisher publisher = addonInfo.publisher;
        String version = addonInfo.version;
        String logo = addonInfo.logo;
        boolean httpEnabled = (mask & 16) != 0 ? addonInfo.httpEnabled : true;
        String newBase = (mask & 32) != 0 ? addonInfo.base : base;
        List newTypes;
        if ((mask & 64) != 0) {
            newTypes = addonInfo.types;
        } else {
            newTypes = types;
        }
        List newResources;
        if ((mask & 128) != 0) {
            newResources = addonInfo.resources;
        } else {
            newResources = resources;
        }
        List newCatalogs;
        if ((mask & 256) != 0) {
            newCatalogs = addonInfo.catalogs;
        } else {
            newCatalogs = catalogs;
        }
        List newSettings;
        if ((mask & 512) != 0) {
            newSettings = addonInfo.settings;
        } else {
            newSettings = settings;
        }
        boolean isPrivate = addonInfo.isPrivate;
        List newFrom;
        if ((mask & 2048) != 0) {
            newFrom = addonInfo.from;
        } else {
            newFrom = from;
        }
        // The not-null checks run after selection, so a null argument whose bit is clear fails
        // here, while one whose bit is set is ignored.
        Intrinsics.checkNotNullParameter(addonId, "addonId");
        Intrinsics.checkNotNullParameter(publisher, "publisher");
        Intrinsics.checkNotNullParameter(version, "version");
        Intrinsics.checkNotNullParameter(logo, "logo");
        Intrinsics.checkNotNullParameter(newBase, "base");
        Intrinsics.checkNotNullParameter(newTypes, "types");
        Intrinsics.checkNotNullParameter(newResources, "resources");
        Intrinsics.checkNotNullParameter(newCatalogs, "catalogs");
        Intrinsics.checkNotNullParameter(newSettings, "settings");
        Intrinsics.checkNotNullParameter(newFrom, "from");
        return new AddonInfo(addonId, publisher, version, logo, httpEnabled, newBase, newTypes, newResources, newCatalogs, newSettings, isPrivate, newFrom);
    }

    /**
     * Returns true at the first catalog whose live flag is set. An empty list gives false without
     * iterating, and an element of another type fails the cast.
     */
    public final boolean hasEnabledCatalog() {
        List list = this.catalogs;
        if (list != null && list.isEmpty()) {
            return false;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            if (((AddonCatalogEntry) it.next()).live) {
                return true;
            }
        }
        return false;
    }

    /**
     * Compares all twelve fields in declaration order. Lists compare by content and order through
     * List.equals, so an empty ArrayList equals EmptyList.INSTANCE.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddonInfo)) {
            return false;
        }
        AddonInfo addonInfo = (AddonInfo) obj;
        if (!Intrinsics.areEqual(this.addonId, addonInfo.addonId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.publisher, addonInfo.publisher)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.version, addonInfo.version)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logo, addonInfo.logo)) {
            return false;
        }
        if (this.httpEnabled != addonInfo.httpEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.base, addonInfo.base)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.types, addonInfo.types)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resources, addonInfo.resources)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.catalogs, addonInfo.catalogs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.settings, addonInfo.settings)) {
            return false;
        }
        if (this.isPrivate != addonInfo.isPrivate) {
            return false;
        }
        return Intrinsics.areEqual(this.from, addonInfo.from);
    }

    /**
     * Combines the same twelve fields as equals with the multiplier 31, which keeps hash and
     * equality consistent. It dereferences addonId, publisher, version, logo and base, so those
     * must not be null.
     */
    @Override
    public final int hashCode() {
        int hashCode = ((this.addonId.hashCode() * 31) + this.publisher.hashCode()) * 31;
        return ((((((((((((((((((hashCode + this.version.hashCode()) * 31) + this.logo.hashCode()) * 31) + Boolean.hashCode(this.httpEnabled)) * 31) + this.base.hashCode()) * 31) + this.types.hashCode()) * 31) + this.resources.hashCode()) * 31) + this.catalogs.hashCode()) * 31) + this.settings.hashCode()) * 31) + Boolean.hashCode(this.isPrivate)) * 31) + this.from.hashCode();
    }

    /**
     * The labels use the serial names http and private instead of the field names.
     */
    @Override
    public final String toString() {
        return "AddonInfo(addonId=" + this.addonId + ", publisher=" + this.publisher + ", version=" + this.version + ", logo=" + this.logo + ", http=" + this.httpEnabled + ", base=" + this.base + ", types=" + this.types + ", resources=" + this.resources + ", catalogs=" + this.catalogs + ", settings=" + this.settings + ", private=" + this.isPrivate + ", from=" + this.from + ")";
    }

    /**
     * Only the five lists are checked for null here; the strings and publisher are stored as
     * given, though hashCode needs them non-null.
     */
    public AddonInfo(String addonId, AddonPublisher publisher, String version, String logo, boolean httpEnabled, String base, List types, List resources, List catalogs, List settings, boolean isPrivate, List from) {
        Intrinsics.checkNotNullParameter(types, "types");
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(catalogs, "catalogs");
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(from, "from");
        this.addonId = addonId;
        this.publisher = publisher;
        this.version = version;
        this.logo = logo;
        this.httpEnabled = httpEnabled;
        this.base = base;
        this.types = types;
        this.resources = resources;
        this.catalogs = catalogs;
        this.settings = settings;
        this.isPrivate = isPrivate;
        this.from = from;
    }
}
