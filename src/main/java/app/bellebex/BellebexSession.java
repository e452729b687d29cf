/*
 * Holds one account login (key, username, verified flag and expiry) as an immutable value. It is
 * built either from decoded fields, with defaults for the absent ones, or directly from all four
 * values. Equality and hash cover every field, while the text form shows only the username.
 */
package app.bellebex;

import app.dispatch2.LongHashing;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import o3.StringBuilderHelper;

/**
 * Login state for the bellebex account. equals and hashCode use all four fields, so two sessions
 * that differ only in key are not equal.
 */
public final class BellebexSession {
    /**
     * Companion object of this type; its serializer() is what the state files are decoded with.
     */
    public static final BellebexSessionCompanion Companion = new BellebexSessionCompanion();
    public final String key;
    public final String username;
    public final boolean verified;
    public final long expiry;

    /**
     * Decoding constructor. In seenFields, bit 1 marks key, 2 username, 4 verified and 8 expiry.
     * Key is required, so a clear bit 1 raises a missing-field error against
     * BellebexSessionSerializer's descriptor; the other fields fall back to "", false and 0.
     * Example: seenFields 3 keeps key and username and gives verified false and expiry 0.
     */
    public BellebexSession(int seenFields, String key, String username, boolean verified, long expiry) {
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, BellebexSessionSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.key = key;
        if ((seenFields & 2) == 0) {
            this.username = "";
        } else {
            this.username = username;
        }
        if ((seenFields & 4) == 0) {
            this.verified = false;
        } else {
            this.verified = verified;
        }
        if ((seenFields & 8) == 0) {
            this.expiry = 0L;
            return;
        }
        this.expiry = expiry;
    }

    /**
     * Takes every value as given, with no defaults.
     */
    public BellebexSession(String key, String username, boolean verified, long expiry) {
        this.key = key;
        this.username = username;
        this.verified = verified;
        this.expiry = expiry;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BellebexSession)) {
            return false;
        }
        BellebexSession dune = (BellebexSession) o;
        if (!Intrinsics.areEqual(key, dune.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(username, dune.username)) {
            return false;
        }
        if (verified != dune.verified) {
            return false;
        }
        return expiry == dune.expiry;
    }

    @Override
    public final int hashCode() {
        // Key, username and verified are mixed with multiplier 31 through the helpers, then the
        // expiry hash is added.
        int hash = LongHashing.keyAndBool(StringBuilderHelper.combine(key.hashCode() * 31, username, 31), 31, verified);
        return Long.hashCode(expiry) + hash;
    }

    // The key is left out of the text form.
    @Override
    public final String toString() {
        return LongHashing.concat("BellebexSession(username=", username, ")");
    }
}
