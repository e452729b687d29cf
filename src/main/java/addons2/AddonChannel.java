/*
 * Immutable channel record with an id, name, group, a nullable logo and a nullable number; it is
 * compared, hashed and printed over all five fields.
 */
package addons2;

import kotlin.jvm.internal.Intrinsics;

public final class AddonChannel {
    public final String id;
    public final String name;
    public final String group;
    public final String logo;
    public final Integer number;

    public AddonChannel(String id, String name, String group, String logo, Integer number) {
        this.id = id;
        this.name = name;
        this.group = group;
        this.logo = logo;
        this.number = number;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AddonChannel)) {
            return false;
        } else {
            AddonChannel channel = (AddonChannel) other;
            // Intrinsics.areEqual is null-safe, so two channels that both have a null logo or null
            // number still compare equal on that field.
            if (!Intrinsics.areEqual(this.id, channel.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, channel.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.group, channel.group)) {
                return false;
            } else if (!Intrinsics.areEqual(this.logo, channel.logo)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.number, channel.number);
            }
        }
    }

    @Override
    public int hashCode() {
        // id is dereferenced directly, while logo and number are guarded. A null logo or number
        // therefore hashes as 0, but a null id throws.
        int hash = o3.a_2.d(o3.a_2.d(this.id.hashCode() * 31, this.name, 31), this.group, 31);
        String logo = this.logo;
        int result = (hash + (logo == null ? 0 : logo.hashCode())) * 31;
        Integer number = this.number;
        return result + (number != null ? number.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = o3.a_2.l("AddonChannel(id=",
                this.id, ", name=", this.name, ", group=");
        o3.a_2.w(builder, this.group, ", logo=", this.logo, ", number=");
        builder.append(this.number);
        builder.append(")");
        return builder.toString();
    }
}
