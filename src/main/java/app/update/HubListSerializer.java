/*
 * Converts between HubList and three serial elements, updated, groups and aliases, at indices 0 to
 * 2. Method a collects elements by index into locals and a presence mask, then builds HubList
 * through its mask constructor so missing elements get their defaults. Method c skips any element
 * equal to its default unless w on the output returns true. The serializers for groups and aliases
 * come from HubList.serializers, so reading and writing share one instance per slot.
 */
package app.update;

import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.collections.EmptyList;
import app.defaults.EmptyMap;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.LongSerializer;

public final class HubListSerializer implements mc.z_2
{
    public static final HubListSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static
    {
        HubListSerializer hublistserializer = new HubListSerializer();
        INSTANCE = hublistserializer;
        mc.s0 plugingeneratedserialdescriptor = new mc.s0("tv.ixdelio.app.data.HubList", hublistserializer, 3);
        plugingeneratedserialdescriptor.l("updated", true);
        plugingeneratedserialdescriptor.l("groups", true);
        plugingeneratedserialdescriptor.l("aliases", true);
        descriptor = plugingeneratedserialdescriptor;
    }

    @Override
    public final KSerializer[] b()
    {
        Lazy alazy[] = HubList.serializers;
        return (new KSerializer[] {
            zc.k_2.u(LongSerializer.INSTANCE), (KSerializer)alazy[1].getValue(), (KSerializer)alazy[2].getValue()
        });
    }

    @Override
    public final Object a(lc.b_2 decoder)
    {
        SerialDescriptor serialdescriptor = HubListSerializer.descriptor;
        lc.a_2 compositedecoder = decoder.a(serialdescriptor);
        Lazy alazy[] = HubList.serializers;
        Long updated = null;
        // i only keeps the loop running and drops to 0 on -1; j is the presence mask, with bits 1,
        // 2 and 4 matching the HubList constructor.
        int i = 1;
        int j = 0;
        List groups = null;
        Map aliases = null;
        while (i != 0)
        {
            int k = compositedecoder.y(serialdescriptor);
            switch (k)
            {
            case -1:
                i = 0;
                break;

            case 0:
                updated = (Long)compositedecoder.f(serialdescriptor, 0, LongSerializer.INSTANCE, updated);
                j |= 1;
                break;

            case 1:
                groups = (List)compositedecoder.d(serialdescriptor, 1, (KSerializer)alazy[1].getValue(), groups);
                j |= 2;
                break;

            case 2:
                aliases = (Map)compositedecoder.d(serialdescriptor, 2, (KSerializer)alazy[2].getValue(), aliases);
                j |= 4;
                break;

            default:
                // Any index other than -1, 0, 1 or 2 throws UnknownFieldException and stops the
                // read.
                throw new UnknownFieldException(k);
            }
        }
        compositedecoder.q(serialdescriptor);
        // Example: input holding only groups gives j = 2, so updated becomes null and aliases
        // EmptyMap even though the aliases local is null.
        return new HubList(j, updated, groups, aliases);
    }

    @Override
    public final SerialDescriptor d()
    {
        return descriptor;
    }

    @Override
    public final void c(oc.e0_2 encoder, Object obj)
    {
        Object value = (HubList)obj;
        Intrinsics.checkNotNullParameter(value, "value");
        Map map = ((HubList) (value)).aliases;
        List list = ((HubList) (value)).groups;
        // value is reused for the Long from here on; the HubList itself is no longer needed since
        // its other two fields are already in locals.
        value = ((HubList) (value)).updated;
        SerialDescriptor serialdescriptor = descriptor;
        oc.e0_2 output = encoder.a(serialdescriptor);
        Lazy alazy[] = HubList.serializers;
        // updated is written when non-null, groups when non-empty, aliases when not equal to
        // EmptyMap.INSTANCE, or any of them when w returns true; skipped elements come back as the
        // same defaults through the HubList mask constructor.
        if (output.w(serialdescriptor) || value != null)
        {
            output.p(serialdescriptor, 0, LongSerializer.INSTANCE, value);
        }
        if (output.w(serialdescriptor) || (Intrinsics.areEqual(list, EmptyList.INSTANCE) ^ true))
        {
            output.q(serialdescriptor, 1, (KSerializer)alazy[1].getValue(), list);
        }
        if (output.w(serialdescriptor) || (Intrinsics.areEqual(map, EmptyMap.INSTANCE) ^ true))
        {
            output.q(serialdescriptor, 2, (KSerializer)alazy[2].getValue(), map);
        }
        output.v(serialdescriptor);
    }
}
