package app.premium;

import app.text.StringBuilderHelper;
import kotlin.jvm.internal.Intrinsics;

public final class AppLink {
    public static final AppLinkCompanion Companion;
    public final String id;
    public final String secret;
    public final String telegram;
    public final int ttl;

    static {
        AppLinkCompanion appLinkCompanion = new AppLinkCompanion();
        Companion = appLinkCompanion;
    }

    /**
     * Each bit of mask says whether the matching argument was supplied: 1 for id, 2 for secret, 4
     * for ttl and 8 for telegram. Clear bits give "", "", 600 and null. For mask 5, id and ttl are
     * kept, secret becomes "" and telegram becomes null.
     */
    public AppLink(String id, int mask, String secret, int ttl, String telegram) {
        if ((mask & 1) == 0) {
            this.id = "";
        } else {
            this.id = id;
        }
        if ((mask & 2) == 0) {
            this.secret = "";
        } else {
            this.secret = secret;
        }
        if ((mask & 4) == 0) {
            // This 600 must match the value AppLinkSerializer compares ttl against when it decides
            // to omit the field; otherwise an omitted ttl would read back as a different number.
            this.ttl = 600;
        } else {
            this.ttl = ttl;
        }
        if ((mask & 8) == 0) {
            this.telegram = null;
        } else {
            this.telegram = telegram;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppLink)) {
            return false;
        }
        AppLink appLink = (AppLink) obj;
        if (!Intrinsics.areEqual(this.id, appLink.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secret, appLink.secret)) {
            return false;
        }
        if (this.ttl != appLink.ttl) {
            return false;
        }
        if (!Intrinsics.areEqual(this.telegram, appLink.telegram)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int ttl = this.ttl;
        int hash = StringBuilderHelper.hashString(this.id.hashCode() * 31, this.secret, 31);
        String telegram = this.telegram;
        // A null telegram adds 0 instead of calling hashCode, so a missing telegram never throws
        // here.
        return StringBuilderHelper.hashInt(ttl, hash, 31) + (telegram == null ? 0 : telegram.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilderHelper.builderOf("AppLink(id=", this.id, ", secret=", this.secret, ", ttl=");
        builder.append(this.ttl);
        builder.append(", telegram=");
        builder.append(this.telegram);
        builder.append(")");
        return builder.toString();
    }
}
