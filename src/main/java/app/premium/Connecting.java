/*
 * Status for an account in the connecting state. It fulfils PremiumStatus with an Account and an
 * optional PremiumProblem, and uses both in equals, hashCode and toString.
 */
package app.premium;

import ob.Intrinsics;

public final class Connecting implements PremiumStatus {
    public final Account account;
    public final PremiumProblem problem;

    /**
     * Only account goes through Intrinsics.g; problem skips it and can be null, which hashCode and
     * toString allow for.
     */
    public Connecting(Account account, PremiumProblem premiumProblem) {
        Intrinsics.g(account, "account");
        this.account = account;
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
        if (!(obj instanceof Connecting)) {
            return false;
        }
        Connecting connecting = (Connecting) obj;
        // problem is compared with != on references, not with equals.
        if (!Intrinsics.c(this.account, connecting.account) || this.problem != connecting.problem) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.account.hashCode() * 31;
        PremiumProblem premiumProblem = this.problem;
        // The hash is account hash times 31 plus problem hash, or plus 0 when problem is null. An
        // account hash of 10 with a null problem gives 310.
        return hashCode + (premiumProblem == null ? 0 : premiumProblem.hashCode());
    }

    public final String toString() {
        return "Connecting(account=" + this.account + ", problem=" + this.problem + ")";
    }
}
