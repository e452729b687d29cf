/*
 * ApiException value wrapping one Offer, stored as given. Equality follows the offer, and toString
 * prints Offered(offer=…) without the 2.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;

public final class Offered2 implements ApiException
{
    public final Offer offer;

    public Offered2(Offer newOffer)
    {
        offer = newOffer;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof Offered2))
        {
            return false;
        }
        Offered2 offered = (Offered2) obj;
        if (!Intrinsics.areEqual(offer, offered.offer))
        {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        // The hash is exactly the offer's hash, so Offered2 and Installing2 for one offer hash
        // alike but stay unequal, since each equals checks its own class first.
        return offer.hashCode();
    }

    @Override
    public final String toString()
    {
        return (new StringBuilder("Offered(offer=")).append(offer).append(")").toString();
    }
}
