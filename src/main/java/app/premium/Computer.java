package app.premium;

import app.dispatch2.LongHashing;
import app.text.StringBuilderHelper;
import kotlin.jvm.internal.Intrinsics;

public final class Computer {
    public static final ComputerCompanion Companion;
    public final String id;
    public final String name;
    public final String publicKey;

    static {
        ComputerCompanion computerCompanion = new ComputerCompanion();
        Companion = computerCompanion;
    }

    /**
     * Bits of mask choose which arguments are kept: 1 for id, 2 for name and 4 for publicKey.
     * Clear bits give "", "" and null, so mask 3 keeps id and name and leaves publicKey null.
     */
    public Computer(int mask, String id, String name, String publicKey) {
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
            this.publicKey = null;
        } else {
            this.publicKey = publicKey;
        }
    }

    /**
     * Produces the same state as the mask constructor called with mask 0.
     */
    public Computer() {
        this.id = "";
        this.name = "";
        this.publicKey = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Computer)) {
            return false;
        }
        Computer computer = (Computer) obj;
        if (!Intrinsics.areEqual(this.id, computer.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, computer.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.publicKey, computer.publicKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = StringBuilderHelper.hashString(this.id.hashCode() * 31, this.name, 31);
        String publicKey = this.publicKey;
        // A null publicKey adds 0 to the hash.
        return hash + (publicKey == null ? 0 : publicKey.hashCode());
    }

    @Override
    public final String toString() {
        // publicKey is printed under the label public=, not under its field name.
        StringBuilder builder = StringBuilderHelper.builderOf("Computer(id=", this.id, ", name=", this.name, ", public=");
        return LongHashing.appendAndClose(builder, this.publicKey, ")");
    }
}
