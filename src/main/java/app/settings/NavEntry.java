/*
 * Immutable navigation entry pairing a destination with a label resource id and an icon. It has
 * value equality, so entries can be compared and used as keys.
 */
package app.settings;

import androidx.compose.ui.graphics.vector.ImageVector;

/* Navigation entry: section, label resource and icon. */
public final class NavEntry {
    public final NavigationDestination section;
    /** The same section, under the name the navigation drawer reads. */
    public final NavigationDestination destination;
    public final int label;
    public final ImageVector icon;

    public NavEntry(NavigationDestination section, int label, ImageVector icon) {
        this.section = section;
        this.destination = section;
        this.label = label;
        this.icon = icon;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavEntry)) {
            return false;
        }
        NavEntry that = (NavEntry) other;
        // Section is compared by reference, label numerically and icon by equals. Destination is
        // left out because the constructor always sets it to section.
        return this.section == that.section && this.label == that.label && this.icon.equals(that.icon);
    }

    @Override
    public final int hashCode() {
        // Combines the three fields that equals compares, in the same order, with multiplier 31,
        // so equal entries always give equal hashes.
        int result = ((this.section.hashCode() * 31) + Integer.hashCode(this.label)) * 31;
        return this.icon.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "NavEntry(section=" + this.section + ", label=" + this.label + ", icon=" + this.icon + ")";
    }
}
