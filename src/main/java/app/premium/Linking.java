package app.premium;

import app.dispatch2.LongHashing;
import kotlin.jvm.internal.Intrinsics;

public final class Linking implements PremiumMarker {
    public final String fingerprint;
    public final long expiresAt;
    public final boolean seen;
    public final String telegram;
    public final String url;
    public final boolean viaTelegram;

    /**
     * checkNotNullParameter throws when url or fingerprint is null, and telegram alone may be
     * null. expiresAt is not checked, so zero or negative values are stored as given.
     */
    public Linking(String url, long expiresAt, boolean seen, String telegram, boolean viaTelegram, String fingerprint) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(fingerprint, "fingerprint");
        this.url = url;
        this.expiresAt = expiresAt;
        this.seen = seen;
        this.telegram = telegram;
        this.viaTelegram = viaTelegram;
        this.fingerprint = fingerprint;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Linking)) {
            return false;
        }
        Linking linking = (Linking) obj;
        if (!Intrinsics.areEqual(this.url, linking.url)) {
            return false;
        }
        if (this.expiresAt != linking.expiresAt) {
            return false;
        }
        if (this.seen != linking.seen) {
            return false;
        }
        if (!Intrinsics.areEqual(this.telegram, linking.telegram)) {
            return false;
        }
        if (this.viaTelegram != linking.viaTelegram) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fingerprint, linking.fingerprint)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order: url, expiresAt, seen, telegram (0 when null) and
        // viaTelegram. The hash of fingerprint is added last without a further multiply by 31.
        int hashCode = this.url.hashCode() * 31;
        int hash = LongHashing.hashBoolean(LongHashing.hashLong(this.expiresAt, hashCode, 31), 31, this.seen);
        String telegram = this.telegram;
        return this.fingerprint.hashCode() + LongHashing.hashBoolean((hash + (telegram == null ? 0 : telegram.hashCode())) * 31, 31, this.viaTelegram);
    }

    @Override
    public final String toString() {
        // A null telegram prints as null.
        return "Linking(url=" + this.url + ", expiresAt=" + this.expiresAt + ", seen=" + this.seen + ", telegram=" + this.telegram
                + ", viaTelegram=" + this.viaTelegram + ", fingerprint=" + this.fingerprint + ")";
    }
}
