/*
 * Status for an inactive account. It fulfils PremiumStatus with the Account, an int number and an
 * optional PremiumProblem, and equality and hashing cover all three.
 */
package app.premium;

import o3.StringBuilderHelper;
import ob.Intrinsics;

public final class Inactive implements PremiumStatus {
    public final Account account;
    public final int number;
    public final PremiumProblem problem;

    /**
     * Only account goes through Intrinsics.g; premiumProblem may be null.
     */
    public Inactive(Account account, int i10, PremiumProblem premiumProblem) {
        Intrinsics.g(account, "account");
        this.account = account;
        this.number = i10;
        this.problem = premiumProblem;
    }

    @Override
    public final Account getAccount() {
        return this.account;
    }

    @Override
    public final PremiumProblem getProblem() {
        return this.problem;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Inactive)) {
            return false;
        }
        Inactive inactive = (Inactive) obj;
        // problem is compared with != on references, so two statuses match only with the same
        // PremiumProblem instance or both null.
        if (!Intrinsics.c(this.account, inactive.account) || this.number != inactive.number || this.problem != inactive.problem) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int b10 = StringBuilderHelper.b(this.number, this.account.hashCode() * 31, 31);
        PremiumProblem premiumProblem = this.problem;
        // A null problem adds 0 to the hash, so an Inactive without a problem hashes safely.
        return b10 + (premiumProblem == null ? 0 : premiumProblem.hashCode());
    }

    public final String toString() {
        return "Inactive(account=" + this.account + ", number=" + this.number + ", problem=" + this.problem + ")";
    }
}
