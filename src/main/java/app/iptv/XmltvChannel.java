/*
 * Holds one guide channel: a required id, a list of names and an optional icon. Equality and
 * hashing cover all three.
 */
package app.iptv;

import java.util.List;
import ob.Intrinsics;

/** A channel entry of an XMLTV guide; {@link #icon} may be null. */
public final class XmltvChannel {
    public final String id;
    public final List names;
    public final String icon;

    /**
     * The parameter order is id, icon, names, which differs from the field order, so positional
     * calls must pass the icon second. Only id is checked for null.
     */
    public XmltvChannel(String id, String icon, List names) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.names = names;
        this.icon = icon;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof XmltvChannel)) return false;
        XmltvChannel that = (XmltvChannel) other;
        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        if (!Intrinsics.areEqual(this.names, that.names)) return false;
        if (!Intrinsics.areEqual(this.icon, that.icon)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = id.hashCode();
        result = 31 * result + names.hashCode();
        result = 31 * result + (icon == null ? 0 : icon.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "XmltvChannel(id=" + id + ", names=" + names + ", icon=" + icon + ")";
    }
}
