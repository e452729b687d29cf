/*
 * Describes one theme: an id, an int label, a Palette, a Tier, a list of spots and whether it has
 * a picture. The mask argument lets a caller drop the spot list and turn the picture off.
 */
package app.ui6;

import ob.Intrinsics;
import app.defaults.EmptyList;

import java.util.List;

public final class Skin {
    public final String id;
    public final int label;
    public final Palette palette;
    public final boolean picture;
    public final List spots;
    public final Tier tier;

    // bit 0x10 of mask: use an empty spot list, bit 0x20: no picture
    public Skin(String str, int i, Palette palette, Tier tier, List list, int mask) {
        // When bit 0x10 is set, the passed list is never read. For example, mask 0x30 gives no
        // spots and picture false, while mask 0 keeps the list and sets picture true.
        List spots = (mask & 0x10) != 0 ? EmptyList.INSTANCE : list;
        Intrinsics.g(palette, "palette");
        boolean z = (mask & 0x20) == 0;
        this.id = str;
        this.label = i;
        this.palette = palette;
        this.tier = tier;
        this.spots = spots;
        this.picture = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Skin)) {
            return false;
        }
        Skin skin = (Skin) obj;
        // Tier is compared with == because enum constants are single instances. The palette goes
        // through Palette.equals, which looks only at its base colours.
        return this.id.equals(skin.id) && this.label == skin.label && Intrinsics.c(this.palette, skin.palette) && this.tier == skin.tier && this.spots.equals(skin.spots) && this.picture == skin.picture;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.picture) + a2.h0_2.f(this.spots, (this.tier.hashCode() + ((this.palette.hashCode() + o3.a_2.b(this.label, this.id.hashCode() * 31, 31)) * 31)) * 31, 31);
    }

    public final String toString() {
        return "Skin(id=" + this.id + ", label=" + this.label + ", palette=" + this.palette + ", tier=" + this.tier + ", spots=" + this.spots + ", picture=" + this.picture + ")";
    }
}
