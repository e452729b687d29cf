/*
 * kotlinx.serialization serializer for VodCatalog with twelve fields in a fixed index order. The
 * static block names each index, b gives one child serializer per index, and a reads indexes into
 * locals while building a presence bitmask. c writes required fields unconditionally and optional
 * fields only when they differ from their defaults or w returns true. Indexes must stay aligned
 * across the descriptor, b, a and c.
 */
package app.vod;

import addons2.AddonInfo;
import addons2.AddonInfoSerializer;
import java.util.List;
import java.util.Map;

public final class VodCatalogSerializer implements mc.z_2 {
    public static final VodCatalogSerializer INSTANCE;
    private static final kc.e_2 descriptor;

    static {
        VodCatalogSerializer vodCatalogSerializer = new VodCatalogSerializer();
        INSTANCE = vodCatalogSerializer;
        // The serial name is a fixed string, independent of this class's own package.
        mc.s0 pluginGeneratedSerialDescriptor = new mc.s0("tv.ixdelio.app.vod.VodCatalog", vodCatalogSerializer, 12);
        // The boolean is true for exactly the fields that c writes conditionally and false for id,
        // manifest, name and bundle, which c writes unconditionally.
        pluginGeneratedSerialDescriptor.l("id", false);
        pluginGeneratedSerialDescriptor.l("manifest", false);
        pluginGeneratedSerialDescriptor.l("name", false);
        pluginGeneratedSerialDescriptor.l("description", true);
        pluginGeneratedSerialDescriptor.l("bundle", false);
        pluginGeneratedSerialDescriptor.l("key", true);
        pluginGeneratedSerialDescriptor.l("prefix", true);
        pluginGeneratedSerialDescriptor.l("setup", true);
        pluginGeneratedSerialDescriptor.l("bellebex", true);
        pluginGeneratedSerialDescriptor.l("version", true);
        pluginGeneratedSerialDescriptor.l("server", true);
        pluginGeneratedSerialDescriptor.l("addon", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final kc.e_2 d() {
        return descriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] b() {
        // Entries follow descriptor order: 0 to 6 use the string serializer, and 7 and 9 come from
        // VodCatalog's lazy child serializers. Entries 9 to 11 are wrapped by zc.k_2.u, and these
        // are the fields a reads with f and c writes with p.
        kotlin.Lazy[] childSerializers = VodCatalog.$childSerializers;
        mc.d1_2 stringSerializer = mc.d1_2.a;
        return new kotlinx.serialization.KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, (kotlinx.serialization.KSerializer) childSerializers[7].getValue(), mc.f_2.a, zc.k_2.u((kotlinx.serialization.KSerializer) childSerializers[9].getValue()), zc.k_2.u(VodServerSerializer.INSTANCE), zc.k_2.u(AddonInfoSerializer.INSTANCE)};
    }

    @Override
    public final Object a(lc.b_2 decoder) {
        kc.e_2 serialDescriptor = descriptor;
        lc.a_2 compositeDecoder = decoder.a(serialDescriptor);
        kotlin.Lazy[] childSerializers = VodCatalog.$childSerializers;
        Map version = null;
        VodServer server = null;
        AddonInfo addon = null;
        String id = null;
        String manifest = null;
        String name = null;
        String description = null;
        String bundle = null;
        String oldKey = null;
        String oldPrefix = null;
        List setup = null;
        // Bit n is set when index n was read; a payload holding only id, manifest, name and bundle
        // gives 1+2+4+16 = 23, passed as the first constructor argument.
        int mask = 0;
        boolean decoding = true;
        boolean bellebex = false;
        while (decoding) {
            // -1 ends the loop, and any index outside 0 to 11 throws ic.f_2 rather than being
            // skipped.
            int index = compositeDecoder.y(serialDescriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    id = compositeDecoder.x(serialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    manifest = compositeDecoder.x(serialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    name = compositeDecoder.x(serialDescriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    description = compositeDecoder.x(serialDescriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    bundle = compositeDecoder.x(serialDescriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    oldKey = compositeDecoder.x(serialDescriptor, 5);
                    mask |= 32;
                    break;
                case 6:
                    oldPrefix = compositeDecoder.x(serialDescriptor, 6);
                    mask |= 64;
                    break;
                case 7:
                    // The previously decoded setup value is passed back in, so a repeated setup
                    // key goes through the serializer with the earlier value.
                    setup = (List) compositeDecoder.d(serialDescriptor, 7, (kotlinx.serialization.KSerializer) childSerializers[7].getValue(), setup);
                    mask |= 128;
                    break;
                case 8:
                    bellebex = compositeDecoder.v(serialDescriptor, 8);
                    mask |= 256;
                    break;
                case 9:
                    version = (Map) compositeDecoder.f(serialDescriptor, 9, (kotlinx.serialization.KSerializer) childSerializers[9].getValue(), version);
                    mask |= 512;
                    break;
                case 10:
                    server = (VodServer) compositeDecoder.f(serialDescriptor, 10, VodServerSerializer.INSTANCE, server);
                    mask |= 1024;
                    break;
                case 11:
                    addon = (AddonInfo) compositeDecoder.f(serialDescriptor, 11, AddonInfoSerializer.INSTANCE, addon);
                    mask |= 2048;
                    break;
                default:
                    throw new ic.f_2(index);
            }
        }
        // Called once after the loop, before the catalog is constructed.
        compositeDecoder.q(serialDescriptor);
        return new VodCatalog(mask, id, manifest, name, description, bundle, oldKey, oldPrefix, setup, bellebex, version, server, addon);
    }

    @Override
    public final void c(oc.e0_2 encoder, Object obj) {
        VodCatalog vodCatalog = (VodCatalog) obj;
        ob.j_2.g(vodCatalog, "value");
        kc.e_2 serialDescriptor = descriptor;
        oc.e0_2 compositeEncoder = encoder.a(serialDescriptor);
        kotlin.Lazy[] childSerializers = VodCatalog.$childSerializers;
        // id, manifest and name are written unconditionally, in index order.
        compositeEncoder.u(serialDescriptor, 0, vodCatalog.id);
        compositeEncoder.u(serialDescriptor, 1, vodCatalog.manifest);
        compositeEncoder.u(serialDescriptor, 2, vodCatalog.name);
        String str = vodCatalog.description;
        // Optional fields are skipped at their defaults ("" for the three strings, za.s_2.k for
        // setup, false for bellebex, null for version, server and addon) unless w returns true.
        if (compositeEncoder.w(serialDescriptor) || !ob.j_2.c(str, "")) {
            compositeEncoder.u(serialDescriptor, 3, str);
        }
        compositeEncoder.u(serialDescriptor, 4, vodCatalog.bundle);
        String str2 = vodCatalog.oldKey;
        if (compositeEncoder.w(serialDescriptor) || !ob.j_2.c(str2, "")) {
            compositeEncoder.u(serialDescriptor, 5, str2);
        }
        String str3 = vodCatalog.oldPrefix;
        if (compositeEncoder.w(serialDescriptor) || !ob.j_2.c(str3, "")) {
            compositeEncoder.u(serialDescriptor, 6, str3);
        }
        List list = vodCatalog.setup;
        if (compositeEncoder.w(serialDescriptor) || !ob.j_2.c(list, za.s_2.k)) {
            compositeEncoder.q(serialDescriptor, 7, (kotlinx.serialization.KSerializer) childSerializers[7].getValue(), list);
        }
        boolean z = vodCatalog.bellebex;
        if (compositeEncoder.w(serialDescriptor) || z) {
            compositeEncoder.c(serialDescriptor, 8, z);
        }
        Map map = vodCatalog.version;
        if (compositeEncoder.w(serialDescriptor) || map != null) {
            compositeEncoder.p(serialDescriptor, 9, (kotlinx.serialization.KSerializer) childSerializers[9].getValue(), map);
        }
        VodServer vodServer = vodCatalog.server;
        if (compositeEncoder.w(serialDescriptor) || vodServer != null) {
            compositeEncoder.p(serialDescriptor, 10, VodServerSerializer.INSTANCE, vodServer);
        }
        AddonInfo addonInfo = vodCatalog.addon;
        if (compositeEncoder.w(serialDescriptor) || addonInfo != null) {
            compositeEncoder.p(serialDescriptor, 11, AddonInfoSerializer.INSTANCE, addonInfo);
        }
        // Called once after the last field is written.
        compositeEncoder.v(serialDescriptor);
    }
}
