/*
 * Immutable record of a user's name, premium flag and premiumUntil value, with value equality over
 * all three fields and a toString that prints them.
 */
package app.bellebex;

import ob.Intrinsics;

public final class BellebexUser {

    public final String username;
    public final boolean isPremium;
    public final long premiumUntil;

    /**
     * The constructor takes premiumUntil first, ahead of username and isPremium, so callers must
     * pass arguments in that order; username is stored without a null check.
     */
    public BellebexUser(long premiumUntil, String username, boolean isPremium) {
        this.username = username;
        this.isPremium = isPremium;
        this.premiumUntil = premiumUntil;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BellebexUser)) {
            return false;
        }
        BellebexUser bellebexUser = (BellebexUser) obj;
        return Intrinsics.areEqual(this.username, bellebexUser.username) && this.isPremium == bellebexUser.isPremium && this.premiumUntil == bellebexUser.premiumUntil;
    }

    @Override
    public final int hashCode() {
        // Combines the three field hashes with factor 31, so objects equal under equals get equal
        // hash codes.
        int result = (this.username.hashCode() * 31 + Boolean.hashCode(this.isPremium)) * 31;
        return Long.hashCode(this.premiumUntil) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("User(username=");
        builder.append(this.username);
        builder.append(", isPremium=");
        builder.append(this.isPremium);
        builder.append(", premiumUntil=");
        builder.append(this.premiumUntil);
        builder.append(")");
        return builder.toString();
    }
}
