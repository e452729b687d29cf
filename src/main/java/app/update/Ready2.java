/*
 * ApiException value pairing an Offer, checked non-null by the constructor, with an apk File
 * stored as given. Equality compares both fields, and toString prints Ready(offer=…, apk=…).
 */
package app.update;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class Ready2 implements ApiException
{
    public final Offer offer;
    public final File apk;

    public Ready2(Offer offer, File apk)
    {
        Intrinsics.checkNotNullParameter(offer, "offer");
        this.offer = offer;
        this.apk = apk;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof Ready2))
        {
            return false;
        }
        Ready2 ready = (Ready2) obj;
        if (!Intrinsics.areEqual(offer, ready.offer))
        {
            return false;
        }
        if (!Intrinsics.areEqual(apk, ready.apk))
        {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        // Hash is offer hash × 31 + apk hash. Example: offer hash 1 and apk hash 4 give 1 × 31 + 4
        // = 35.
        int i = offer.hashCode();
        return apk.hashCode() + i * 31;
    }

    @Override
    public final String toString()
    {
        return (new StringBuilder("Ready(offer=")).append(offer).append(", apk=").append(apk).append(")").toString();
    }
}
