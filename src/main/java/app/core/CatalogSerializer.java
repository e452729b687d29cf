/*
 * Converts Catalog values to and from the encoder and decoder interfaces. It uses a four-element
 * descriptor: kind, region, groups and fetchedAt, all required. Decoding reads kind and groups
 * through the lazy serializers in Catalog.childSerializers, and region and fetchedAt as a string
 * and a long. It sets one mask bit for each element seen, and Catalog's mask constructor rejects
 * any mask lacking an element. Encoding writes all four elements in index order, with no default
 * skipping.
 */
package app.core;

import java.util.List;

/**
 * Serializer for {@link Catalog}; all four elements are required.
 */
public final class CatalogSerializer implements mc.z_2 {
    public static final CatalogSerializer INSTANCE = new CatalogSerializer();

    /** Child serializers, one per element. */
    @Override
    public ic.a_2[] b() {
        // The array order must match the descriptor: 0 kind, 1 region, 2 groups, 3 fetchedAt. The
        // lazy slots are read only at 0 and 2, because 1 and 3 are null.
        kotlin.Lazy[] lazyArr = Catalog.childSerializers;
        return new ic.a_2[]{
                (ic.a_2) lazyArr[0].getValue(),
                mc.d1_2.a, (ic.a_2) lazyArr[2].getValue(),
                mc.l0_2.a
        };
    }

    /** Decodes a {@link Catalog}. */
    @Override
    public Object a(lc.b_2 decoder) {
        kc.e_2 serialDescriptor = descriptor;
        lc.a_2 beginStructure = decoder.a(serialDescriptor);
        kotlin.Lazy[] lazyArr = Catalog.childSerializers;
        boolean z2 = true;
        MediaType mediaType = null;
        // These are placeholders. If an element is never reported, its bit stays clear and
        // Catalog's constructor does not complete, so these zero and null values never end up in a
        // Catalog.
        long j = 0;
        String str = null;
        List list = null;
        int i = 0;
        while (z2) {
            int nextIndex = beginStructure.y(serialDescriptor);
            if (nextIndex == -1) {
                z2 = false;
            } else if (nextIndex == 0) {
                mediaType = (MediaType) beginStructure.d(serialDescriptor, 0, (ic.a_2) lazyArr[0].getValue(), mediaType);
                i |= 1;
            } else if (nextIndex == 1) {
                str = beginStructure.x(serialDescriptor, 1);
                i |= 2;
            } else if (nextIndex == 2) {
                i |= 4;
                list = (List) beginStructure.d(serialDescriptor, 2, (ic.a_2) lazyArr[2].getValue(), list);
            } else if (nextIndex == 3) {
                j = beginStructure.h(serialDescriptor, 3);
                i |= 8;
            } else {
                // An index outside 0 to 3 raises an exception carrying that index.
                throw new ic.f_2(nextIndex);
            }
        }
        beginStructure.q(serialDescriptor);
        // Example: a stream holding only kind, region and groups leaves i at 7, which the
        // constructor rejects.
        return new Catalog(i, mediaType, str, list, j);
    }

    /** Encodes a {@link Catalog}. */
    @Override
    public void c(oc.e0_2 encoder, Object obj) {
        Catalog catalog = (Catalog) obj;
        ob.j_2.g(catalog, "value");
        kc.e_2 serialDescriptor = descriptor;
        oc.e0_2 beginStructure = encoder.a(serialDescriptor);
        kotlin.Lazy[] lazyArr = Catalog.childSerializers;
        beginStructure.q(serialDescriptor, 0, (ic.a_2) lazyArr[0].getValue(), catalog.kind);
        beginStructure.u(serialDescriptor, 1, catalog.region);
        beginStructure.q(serialDescriptor, 2, (ic.a_2) lazyArr[2].getValue(), catalog.groups);
        // fetchedAt is written as a long at index 3. Unlike AttributionSerializer, this encoder
        // never checks whether an element holds a default.
        beginStructure.n(serialDescriptor, 3, catalog.fetchedAt);
        beginStructure.v(serialDescriptor);
    }

    private static final kc.e_2 descriptor;

    static {
        mc.s0 pluginGeneratedSerialDescriptor = new mc.s0("tv.ixdelio.app.core.Catalog", INSTANCE, 4);
        // false marks each element required, which matches the all-bits check in Catalog's mask
        // constructor.
        pluginGeneratedSerialDescriptor.l("kind", false);
        pluginGeneratedSerialDescriptor.l("region", false);
        pluginGeneratedSerialDescriptor.l("groups", false);
        pluginGeneratedSerialDescriptor.l("fetchedAt", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /** The serial descriptor. */
    @Override
    public kc.e_2 d() {
        return descriptor;
    }
}
