/*
 * ApiException value holding one Offer, which the constructor checks and rejects when null.
 * Equality and hash come from the offer alone, so two instances with equal offers are
 * interchangeable; toString prints Installing(offer=…) without the 2.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;

public final class Installing2 implements ApiException
{
    public final Offer offer;

    public Installing2(Offer offer)
    {
        Intrinsics.checkNotNullParameter(offer, "offer");
        this.offer = offer;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof Installing2))
        {
            return false;
        }
        Installing2 installing = (Installing2) obj;
        if (!Intrinsics.areEqual(offer, installing.offer))
        {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        return offer.hashCode();
    }

    @Override
    public final String toString()
    {
        return (new StringBuilder("Installing(offer=")).append(offer).append(")").toString();
    }
}
