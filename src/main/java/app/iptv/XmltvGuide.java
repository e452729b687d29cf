/*
 * Holds a parsed guide as two maps, channels and programmes. Two guides are equal only when both
 * maps are equal, and the hash combines both maps.
 */
package app.iptv;

import java.util.LinkedHashMap;
import java.util.Map;
import ob.Intrinsics;

/** Parsed XMLTV guide: its channels and their programmes. */
public final class XmltvGuide {
    public final Map channels;
    public final LinkedHashMap programmes;

    /**
     * Only channels is checked for null. Both maps are stored as passed, so later changes by the
     * caller show through this object.
     */
    public XmltvGuide(LinkedHashMap channels, LinkedHashMap programmes) {
        Intrinsics.checkNotNullParameter(channels, "channels");
        this.channels = channels;
        this.programmes = programmes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof XmltvGuide) {
                XmltvGuide that = (XmltvGuide) other;
                // Both maps must be equal. Map equality compares entries and ignores the insertion
                // order that LinkedHashMap keeps.
                if (Intrinsics.areEqual(this.channels, that.channels) && this.programmes.equals(that.programmes)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int result = this.channels.hashCode();
        result = 31 * result + this.programmes.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "XmltvGuide(channels=" + this.channels + ", programmes=" + this.programmes + ")";
    }
}
