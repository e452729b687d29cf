/*
 * An immutable selectable track entry with an id, a label and a selected flag, compared and hashed
 * on all three fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class TrackOption {
    public final String id;
    public final String label;
    public final boolean selected;

    /**
     * id and label are checked for null at construction, which lets hashCode call their hashCode
     * without a guard. selected is a primitive, so it needs no check.
     */
    public TrackOption(String id, String label, boolean selected) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(label, "label");
        this.id = id;
        this.label = label;
        this.selected = selected;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TrackOption)) {
            return false;
        }
        TrackOption option = (TrackOption) object;
        if (!Intrinsics.areEqual(this.id, option.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, option.label)) {
            return false;
        }
        if (this.selected != option.selected) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // id and label fold as (id * 31 + label) * 31, then Boolean.hashCode adds 1231 for true or
        // 1237 for false. So two options differing only in selected hash 6 apart.
        return (this.id.hashCode() * 31 + this.label.hashCode()) * 31 + Boolean.hashCode(this.selected);
    }

    @Override
    public String toString() {
        return "TrackOption(id=" + this.id + ", label=" + this.label + ", selected=" + this.selected + ')';
    }
}
