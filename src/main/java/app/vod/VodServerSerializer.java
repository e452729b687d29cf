/*
 * Converts VodServer to and from a four-element structure: kind, url, user and token. kind uses
 * the serializer stored first in VodServer.serializers, and the others are plain strings. Decoding
 * tracks which elements arrived in a bit mask for VodServer's constructor. Encoding omits a user
 * or token equal to the empty string.
 */
package app.vod;

import kotlin.jvm.internal.Intrinsics;

public final class VodServerSerializer implements mc.z_2 {
    public static final VodServerSerializer INSTANCE = new VodServerSerializer();
    private static final kc.e_2 descriptor;
    static {
        mc.s0 serialDescriptor =
                new mc.s0("tv.ixdelio.app.vod.VodServer", INSTANCE, 4);
        serialDescriptor.l("kind", false);
        serialDescriptor.l("url", false);
        serialDescriptor.l("user", true);
        serialDescriptor.l("token", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final kc.e_2 d() {
        return descriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] b() {
        // The kind serializer is read from the lazy at index 0 each time it is needed, here and in
        // a and c.
        kotlin.Lazy[] lazyArr = VodServer.serializers;
        kotlinx.serialization.KSerializer kindSerializer = (kotlinx.serialization.KSerializer) lazyArr[0].getValue();
        mc.d1_2 stringSerializer = mc.d1_2.a;
        return new kotlinx.serialization.KSerializer[]{kindSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object a(lc.b_2 decoder) {
        kc.e_2 serialDescriptor = descriptor;
        lc.a_2 decodeBeginStructure = decoder.a(serialDescriptor);
        kotlin.Lazy[] lazyArr = VodServer.serializers;
        int seen = 0;
        ServerKind serverKind = null;
        String url = null;
        String user = null;
        String token = null;
        boolean reading = true;
        while (reading) {
            // Elements are handled in whatever order they arrive until -1, and an unknown index
            // throws ic.f_2.
            int decodeElementIndex = decodeBeginStructure.y(serialDescriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                // seen gets 1 for kind, 2 for url, 4 for user and 8 for token. Input with only
                // kind and url ends with seen 3, and user and token stay null here.
                serverKind =
                        (ServerKind)
                                decodeBeginStructure.d(
                                        serialDescriptor,
                                        0,
                                        (kotlinx.serialization.KSerializer) lazyArr[0].getValue(),
                                        serverKind);
                seen |= 1;
            } else if (decodeElementIndex == 1) {
                url = decodeBeginStructure.x(serialDescriptor, 1);
                seen |= 2;
            } else if (decodeElementIndex == 2) {
                user = decodeBeginStructure.x(serialDescriptor, 2);
                seen |= 4;
            } else if (decodeElementIndex == 3) {
                token = decodeBeginStructure.x(serialDescriptor, 3);
                seen |= 8;
            } else {
                throw new ic.f_2(decodeElementIndex);
            }
        }
        decodeBeginStructure.q(serialDescriptor);
        // The mask and the possibly null fields go to VodServer's constructor, which decides how
        // missing elements are treated.
        return new VodServer(seen, serverKind, url, user, token);
    }

    @Override
    public final void c(oc.e0_2 encoder, Object obj) {
        VodServer vodServer = (VodServer) obj;
        Intrinsics.checkNotNullParameter(vodServer, "value");
        kc.e_2 serialDescriptor = descriptor;
        oc.e0_2 encoderBeginStructure = encoder.a(serialDescriptor);
        kotlinx.serialization.KSerializer kindSerializer = (kotlinx.serialization.KSerializer) VodServer.serializers[0].getValue();
        ServerKind serverKind = vodServer.kind;
        String token = vodServer.token;
        String user = vodServer.user;
        encoderBeginStructure.q(serialDescriptor, 0, kindSerializer, serverKind);
        encoderBeginStructure.u(serialDescriptor, 1, vodServer.url);
        // user and token are written only when they are not equal to "" or when w returns true.
        // VodServer(kind, url, user="", token="abc") writes kind, url and token, and decoding that
        // leaves user out, giving seen 11.
        if (encoderBeginStructure.w(serialDescriptor)
                || !Intrinsics.areEqual(user, "")) {
            encoderBeginStructure.u(serialDescriptor, 2, user);
        }
        if (encoderBeginStructure.w(serialDescriptor)
                || !Intrinsics.areEqual(token, "")) {
            encoderBeginStructure.u(serialDescriptor, 3, token);
        }
        encoderBeginStructure.v(serialDescriptor);
    }
}
