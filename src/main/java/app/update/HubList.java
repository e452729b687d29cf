/*
 * Holds a hub listing: an optional update time, a list of groups and a map of aliases, with value
 * equality over all three. The constructor takes a presence mask from HubListSerializer.a and
 * fills in null, EmptyList or EmptyMap for each field whose bit is clear. The static serializers
 * array supplies the element serializers that HubListSerializer uses for groups and aliases.
 */
package app.update;

import java.util.List;
import java.util.Map;

import app.dispatch2.LongHashing;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import app.defaults.EmptyMap;
import kotlin.jvm.internal.Intrinsics;
import ya.a_2;

public final class HubList
{
    /**
     * Indexed by element: slot 0 stays null because updated uses LongSerializer directly, slot 1
     * serves groups and slot 2 serves aliases.
     */
    public static final Lazy serializers[];
    public final Long updated;
    public final List groups;
    public final Map aliases;
    public static final HubListCompanion Companion = new HubListCompanion();

    public HubList(int j, Long updatedValue, List list, Map map)
    {
        // Bit 1 is updated, 2 is groups, 4 is aliases. Example: j = 6 keeps list and map but sets
        // updated to null whatever updatedValue holds.
        if ((j & 1) == 0)
        {
            updated = null;
        } else
        {
            updated = updatedValue;
        }
        if ((j & 2) == 0)
        {
            groups = EmptyList.INSTANCE;
        } else
        {
            groups = list;
        }
        if ((j & 4) == 0)
        {
            aliases = EmptyMap.INSTANCE;
            return;
        } else
        {
            aliases = map;
            return;
        }
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof HubList))
        {
            return false;
        }
        HubList hublist = (HubList)obj;
        if (!Intrinsics.areEqual(updated, hublist.updated))
        {
            return false;
        }
        if (!Intrinsics.areEqual(groups, hublist.groups))
        {
            return false;
        }
        if (!Intrinsics.areEqual(aliases, hublist.aliases))
        {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        Long value = updated;
        int j;
        if (value == null)
        {
            j = 0;
        } else
        {
            j = value.hashCode();
        }
        // updated contributes 0 when null; its hash times 31 goes with groups through
        // LongHashing.mixHash, and the aliases hash is added to that result.
        return aliases.hashCode() + (LongHashing.mixHash(groups, j * 31, 31));
    }

    @Override
    public final String toString()
    {
        return (new StringBuilder("HubList(updated=")).append(updated).append(", groups=").append(groups).append(", aliases=").append(aliases).append(")").toString();
    }

    static 
    {
        Lazy alazy[] = new Lazy[3];
        alazy[0] = null;
        // PUBLICATION lets concurrent first calls each run the initializer and keeps the first
        // value published; each initializer here only builds a serializer object.
        LazyThreadSafetyMode lazythreadsafetymode = LazyThreadSafetyMode.PUBLICATION;
        alazy[1] = a_2.c(lazythreadsafetymode, () -> new mc.c_2(HubGroupSerializer.INSTANCE));
        alazy[2] = a_2.c(lazythreadsafetymode, () -> new mc.h0_2(kotlinx.serialization.internal.StringSerializer.INSTANCE));
        serializers = alazy;
    }

    /** The serializer, as Kotlin callers reach it (Class.serializer()). */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<HubList> serializer() {
        // The double cast turns the raw HubListSerializer into the typed KSerializer callers
        // expect, hence the unchecked warning suppression.
        return (kotlinx.serialization.KSerializer<HubList>) (kotlinx.serialization.KSerializer) HubListSerializer.INSTANCE;
    }
}
