/*
 * Converts BellebexSession to and from a four-element kotlinx.serialization structure through one
 * shared INSTANCE built in the static block. deserialize takes elements in whatever order the
 * decoder yields them, records each in a bit of seen and hands the values and bits to the
 * BellebexSession constructor. serialize hands key to the structure every time, and the other
 * three only when they differ from "", false and 0, or when the structure's w check returns true.
 * The element order set in the static block fixes the indices that both methods and
 * childSerializers rely on.
 */
package app.bellebex;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import mc.BooleanSerializer;
import mc.GeneratedSerializer;
import mc.LongSerializer;
import mc.PluginGeneratedSerialDescriptor;
import mc.StringSerializer;
import ob.Intrinsics;

/**
 * Reads and writes BellebexSession. key is required; username, premium and premiumUntil are
 * optional.
 */
public final class BellebexSessionSerializer implements GeneratedSerializer {

    public static final BellebexSessionSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor2);
        boolean reading = true;
        // seen gets bit 1 for key, 2 for username, 4 for premium and 8 for premiumUntil.
        // BellebexSession checks them.
        int seen = 0;
        long premiumUntil = 0;
        String key = null;
        String username = null;
        boolean premium = false;
        // Loops until decodeElementIndex returns -1, the decoder's end-of-structure marker; a
        // repeated index overwrites the earlier value and sets the same bit again.
        while (reading) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(descriptor2);
            if (iDecodeElementIndex == -1) {
                reading = false;
            } else if (iDecodeElementIndex == 0) {
                key = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 0);
                seen |= 1;
            } else if (iDecodeElementIndex == 1) {
                username = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 1);
                seen |= 2;
            } else if (iDecodeElementIndex == 2) {
                premium = compositeDecoderBeginStructure.decodeBooleanElement(descriptor2, 2);
                seen |= 4;
            } else {
                // Any index past 3 is not in the descriptor, so the read stops with
                // UnknownFieldException instead of skipping the element.
                if (iDecodeElementIndex != 3) {
                    throw new UnknownFieldException(iDecodeElementIndex);
                }
                premiumUntil = compositeDecoderBeginStructure.decodeLongElement(descriptor2, 3);
                seen |= 8;
            }
        }
        compositeDecoderBeginStructure.endStructure(descriptor2);
        // Absent elements arrive as null, false or 0 with their bit clear; e.g. input holding only
        // key and premium gives seen 5 (1 | 4).
        return new BellebexSession(seen, key, username, premium, premiumUntil);
    }

    @Override
    public final void serialize(oc.e0_2 encoder, Object obj) {
        BellebexSession bellebexSession = (BellebexSession) obj;
        Intrinsics.checkNotNullParameter(bellebexSession, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        oc.e0_2 encoderBeginStructure = encoder.a(descriptor2);
        String str = bellebexSession.key;
        String username = bellebexSession.username;
        // The verified and expiry fields fill elements 2 and 3, which the descriptor names premium
        // and premiumUntil.
        boolean premium = bellebexSession.verified;
        long premiumUntil = bellebexSession.expiry;
        boolean encodePremium = true;
        encoderBeginStructure.u(descriptor2, 0, str);
        // Username is passed on when w returns true or it is not the empty string; with username
        // "" and w false, element 1 is left out.
        if (encoderBeginStructure.w(descriptor2) || !Intrinsics.areEqual(username, "")) {
            encoderBeginStructure.u(descriptor2, 1, username);
        }
        // encodePremium stays true only when w is true or premium is true, so a false flag is left
        // out unless w says otherwise.
        if (!encoderBeginStructure.w(descriptor2) && !premium) {
            encodePremium = false;
        }
        if (encodePremium) {
            encoderBeginStructure.c(descriptor2, 2, premium);
        }
        // A premiumUntil of 0 is left out the same way; a session with username "", verified true
        // and expiry 0 yields only elements 0 and 2 when w is false.
        if (encoderBeginStructure.w(descriptor2) || premiumUntil != 0) {
            encoderBeginStructure.n(descriptor2, 3, premiumUntil);
        }
        encoderBeginStructure.v(descriptor2);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entries follow element order: key and username share the string serializer, then boolean
        // for premium and long for premiumUntil.
        return new KSerializer[]{stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // The descriptor is given this same instance, so INSTANCE and descriptor refer to one
        // serializer.
        BellebexSessionSerializer bellebexSessionSerializer = new BellebexSessionSerializer();
        INSTANCE = bellebexSessionSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.ixdelio.app.bellebex.BellebexSession", bellebexSessionSerializer, 4);
        // These calls fix indices 0 to 3 in this order; reordering them would shift the indices
        // that deserialize, serialize and childSerializers hard-code.
        pluginGeneratedSerialDescriptor.addElement("key", false);
        pluginGeneratedSerialDescriptor.addElement("username", true);
        pluginGeneratedSerialDescriptor.addElement("premium", true);
        pluginGeneratedSerialDescriptor.addElement("premiumUntil", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
