/*
 * PremiumStatus value holding an Account, an optional lastSync Long, a hasCar flag, an int number
 * and an optional PremiumProblem. getAccount and getProblem expose two of these through the
 * interface. equals, hashCode and toString cover all five fields.
 */
package app.premium;

import ob.Intrinsics;

public final class SyncedState implements PremiumStatus {
    public final Account account;
    public final Long lastSync;
    public final boolean hasCar;
    public final int number;
    public final PremiumProblem problem;

    /**
     * lastSync and problem may be null, and both equals and hashCode handle a null in either.
     */
    public SyncedState(
            final Account account,
            final Long lastSync,
            final boolean hasCar,
            final int number,
            final PremiumProblem problem) {
        Intrinsics.checkNotNullParameter(account, "account");
        this.account = account;
        this.lastSync = lastSync;
        this.hasCar = hasCar;
        this.number = number;
        this.problem = problem;
    }

    @Override
    public final Account getAccount() {
        return this.account;
    }

    @Override
    public final PremiumProblem getProblem() {
        return this.problem;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SyncedState)) {
            return false;
        }
        SyncedState that = (SyncedState) other;
        // problem is compared with ==, by reference, whereas account and lastSync go through
        // Intrinsics.areEqual.
        return Intrinsics.areEqual(this.account, that.account)
                && Intrinsics.areEqual(this.lastSync, that.lastSync)
                && this.hasCar == that.hasCar
                && this.number == that.number
                && this.problem == that.problem;
    }

    @Override
    public final int hashCode() {
        // Folds account, lastSync, hasCar and number with multiplier 31 through helper calls, then
        // adds the problem hash without a final multiply; a null lastSync or problem contributes
        // 0.
        int h = this.account.hashCode() * 31;
        Long l = this.lastSync;
        int h2 = a2.h0_2.d((h + (l == null ? 0 : l.hashCode())) * 31, 31, this.hasCar);
        int h3 = o3.a_2.b(this.number, h2, 31);
        PremiumProblem p = this.problem;
        return h3 + (p != null ? p.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints under the label Synced with all five fields, so the whole Account appears through
        // its own toString.
        StringBuilder sb = new StringBuilder("Synced");
        sb.append("(account=");
        sb.append(this.account);
        sb.append(", ");
        sb.append("lastSync=");
        sb.append(this.lastSync);
        sb.append(", ");
        sb.append("hasCar=");
        sb.append(this.hasCar);
        sb.append(", ");
        sb.append("number=");
        sb.append(this.number);
        sb.append(", ");
        sb.append("problem=");
        sb.append(this.problem);
        sb.append(")");
        return sb.toString();
    }
}
