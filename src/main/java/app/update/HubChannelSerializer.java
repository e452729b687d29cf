/*
 * Converts between HubChannel and seven serial elements: id, name, logo, geo, sources, epg and
 * tags, at indices 0 to 6 of the descriptor built once in the static block. Method a reads
 * elements in whatever order the decoder yields their indices, records each one seen as a bit in a
 * mask, and hands mask and values to the HubChannel constructor. Method c writes each element back
 * only when it differs from its default or when w on the output returns true. Methods a, b and c
 * and the descriptor all use the same index order, so adding or moving an element means changing
 * all four together.
 */
package app.update;

import java.util.List;

import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class HubChannelSerializer implements mc.z_2
{
    public static final HubChannelSerializer INSTANCE;
    private static final SerialDescriptor descriptor;
    /** Element 6, "tags": the channel's genres, a list of strings. */
    private static final KSerializer TAGS = new mc.c_2(StringSerializer.INSTANCE);

    static
    {
        HubChannelSerializer hubchannelserializer = new HubChannelSerializer();
        INSTANCE = hubchannelserializer;
        // The 7 matches the seven names added below and the indices 0 to 6 handled in a and c.
        mc.s0 plugingeneratedserialdescriptor = new mc.s0("tv.ixdelio.app.data.HubChannel", hubchannelserializer, 7);
        plugingeneratedserialdescriptor.l("id", true);
        plugingeneratedserialdescriptor.l("name", true);
        plugingeneratedserialdescriptor.l("logo", true);
        plugingeneratedserialdescriptor.l("geo", true);
        plugingeneratedserialdescriptor.l("sources", true);
        plugingeneratedserialdescriptor.l("epg", true);
        plugingeneratedserialdescriptor.l("tags", true);
        descriptor = plugingeneratedserialdescriptor;
    }

    @Override
    public final KSerializer[] b()
    {
        // Entry 4 of HubChannel.childSerializers supplies the sources serializer; getValue
        // resolves that lazy entry on first use, here and in a and c alike.
        Lazy alazy[] = HubChannel.childSerializers;
        StringSerializer stringserializer = StringSerializer.INSTANCE;
        return (new KSerializer[] {
            stringserializer, stringserializer, zc.k_2.u(stringserializer), BooleanSerializer.INSTANCE, (KSerializer)alazy[4].getValue(), zc.k_2.u(stringserializer),
            TAGS
        });
    }

    @Override
    public final Object a(lc.b_2 decoder)
    {
        SerialDescriptor serialdescriptor = HubChannelSerializer.descriptor;
        lc.a_2 compositedecoder = decoder.a(serialdescriptor);
        Lazy alazy[] = HubChannel.childSerializers;
        // i collects one bit per element read: 1 id, 2 name, 4 logo, 8 geo, 0x10 sources, 0x20
        // epg, 0x40 tags. Example: input giving only id and geo leaves i = 1 | 8 = 9.
        int i = 0;
        boolean geo = false;
        String id = null;
        String name = null;
        String logo = null;
        String epg = null;
        List sources = null;
        List tags = null;
        boolean flag = true;
        while (flag)
        {
            int j = compositedecoder.y(serialdescriptor);
            switch (j)
            {
            // -1 ends the loop; any index outside 0 to 6 falls to default and throws
            // UnknownFieldException, so one unexpected element fails the whole read.
            case -1:
                flag = false;
                break;

            case 0:
                id = compositedecoder.x(serialdescriptor, 0);
                i |= 1;
                break;

            case 1:
                name = compositedecoder.x(serialdescriptor, 1);
                i |= 2;
                break;

            case 2:
                logo = (String)compositedecoder.f(serialdescriptor, 2, StringSerializer.INSTANCE, logo);
                i |= 4;
                break;

            case 3:
                geo = compositedecoder.v(serialdescriptor, 3);
                i |= 8;
                break;

            case 4:
                sources = (List)compositedecoder.d(serialdescriptor, 4, (KSerializer)alazy[4].getValue(), sources);
                i |= 0x10;
                break;

            case 5:
                epg = (String)compositedecoder.f(serialdescriptor, 5, StringSerializer.INSTANCE, epg);
                i |= 0x20;
                break;

            case 6:
                tags = (List)compositedecoder.d(serialdescriptor, 6, TAGS, tags);
                i |= 0x40;
                break;

            default:
                throw new UnknownFieldException(j);
            }
        }
        compositedecoder.q(serialdescriptor);
        // The constructor takes the mask but not tags; tags is assigned afterwards and only when
        // bit 0x40 is set, so a missing tags element leaves whatever the constructor put there.
        HubChannel channel = new HubChannel(i, id, name, logo, epg, sources, geo);
        if ((i & 0x40) != 0)
        {
            channel.tags = tags;
        }
        return channel;
    }

    @Override
    public final SerialDescriptor d()
    {
        return descriptor;
    }

    @Override
    public final void c(oc.e0_2 encoder, Object obj)
    {
        HubChannel value = (HubChannel)obj;
        Intrinsics.checkNotNullParameter(value, "value");
        String s1 = value.epg;
        List list = value.sources;
        boolean flag = value.geo;
        String s2 = value.logo;
        String s3 = value.name;
        String s4 = value.id;
        SerialDescriptor serialdescriptor = descriptor;
        oc.e0_2 output = encoder.a(serialdescriptor);
        Lazy alazy[] = HubChannel.childSerializers;
        // Each element is written when w returns true or when its value differs from its default:
        // empty string for id and name, null for logo and epg, false for geo, EmptyList for
        // sources and tags. By the List equality contract any empty list equals EmptyList, so
        // empty lists are skipped too.
        if (output.w(serialdescriptor) || (Intrinsics.areEqual(s4, "") ^ true))
        {
            output.u(serialdescriptor, 0, s4);
        }
        if (output.w(serialdescriptor) || (Intrinsics.areEqual(s3, "") ^ true))
        {
            output.u(serialdescriptor, 1, s3);
        }
        if (output.w(serialdescriptor) || s2 != null)
        {
            output.p(serialdescriptor, 2, StringSerializer.INSTANCE, s2);
        }
        if (output.w(serialdescriptor) || flag)
        {
            output.c(serialdescriptor, 3, flag);
        }
        if (output.w(serialdescriptor) || (Intrinsics.areEqual(list, EmptyList.INSTANCE) ^ true))
        {
            output.q(serialdescriptor, 4, (KSerializer)alazy[4].getValue(), list);
        }
        if (output.w(serialdescriptor) || s1 != null)
        {
            output.p(serialdescriptor, 5, StringSerializer.INSTANCE, s1);
        }
        if (output.w(serialdescriptor) || (Intrinsics.areEqual(value.tags, EmptyList.INSTANCE) ^ true))
        {
            output.q(serialdescriptor, 6, TAGS, value.tags);
        }
        output.v(serialdescriptor);
    }
}
