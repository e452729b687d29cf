package app.premium;

import app.text.StringBuilderHelper;
import kotlin.jvm.internal.Intrinsics;

public final class Device {
    public static final DeviceCompanion Companion;
    public final String id;
    public final String name;
    public final Long seen;
    public final String publicKey;

    static {
        DeviceCompanion deviceCompanion = new DeviceCompanion();
        Companion = deviceCompanion;
    }

    /**
     * Mask bits select which arguments are kept: 1 for id, 2 for name, 4 for seen and 8 for
     * publicKey. Clear bits give "", "", null and null. For mask 9, id and publicKey are kept,
     * name is "" and seen is null.
     */
    public Device(int mask, String id, String name, Long seen, String publicKey) {
        if ((mask & 1) == 0) {
            this.id = "";
        } else {
            this.id = id;
        }
        if ((mask & 2) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((mask & 4) == 0) {
            this.seen = null;
        } else {
            this.seen = seen;
        }
        if ((mask & 8) == 0) {
            this.publicKey = null;
        } else {
            this.publicKey = publicKey;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Device)) {
            return false;
        }
        Device device = (Device) obj;
        if (!Intrinsics.areEqual(this.id, device.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, device.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seen, device.seen)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.publicKey, device.publicKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds id and name first, then adds the hash of seen, multiplies by 31 and adds the hash
        // of publicKey. Each null field contributes 0, so when both nullable fields are null the
        // result is the id-and-name hash times 31.
        int hash = StringBuilderHelper.hashString(this.id.hashCode() * 31, this.name, 31);
        Long seen = this.seen;
        int keyHash = 0;
        int hashCode = (hash + (seen == null ? 0 : seen.hashCode())) * 31;
        String publicKey = this.publicKey;
        if (publicKey != null) {
            keyHash = publicKey.hashCode();
        }
        return hashCode + keyHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilderHelper.builderOf("Device(id=", this.id, ", name=", this.name, ", seen=");
        // A null seen or publicKey is appended as the text null.
        builder.append(this.seen);
        builder.append(", public=");
        builder.append(this.publicKey);
        builder.append(")");
        return builder.toString();
    }
}
