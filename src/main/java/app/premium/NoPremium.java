package app.premium;

import kotlin.jvm.internal.Intrinsics;

public final class NoPremium implements PremiumStatus {
    public final Account account;
    public final PremiumProblem problem;

    /**
     * checkNotNullParameter throws if account is null, while premiumProblem may be null.
     */
    public NoPremium(Account account, PremiumProblem premiumProblem) {
        Intrinsics.checkNotNullParameter(account, "account");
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

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoPremium)) {
            return false;
        }
        NoPremium noPremium = (NoPremium) obj;
        if (!Intrinsics.areEqual(this.account, noPremium.account)) {
            return false;
        }
        // Enum constants are compared by identity, which is equivalent to equality for them, and
        // two null problems match.
        if (this.problem != noPremium.problem) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.account.hashCode() * 31;
        PremiumProblem premiumProblem = this.problem;
        // A null problem adds 0, so the hash is then the account hash times 31.
        return hashCode + (premiumProblem == null ? 0 : premiumProblem.hashCode());
    }

    @Override
    public final String toString() {
        return "NoPremium(account=" + this.account + ", problem=" + this.problem + ")";
    }
}
