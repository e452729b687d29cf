/*
 * Immutable status for an account awaiting approval. It pairs the Account with a fingerprint
 * string, three flags and an optional PremiumProblem. It fulfils PremiumStatus through getAccount
 * and getProblem, and equals, hashCode and toString all cover the same six fields.
 */
package app.premium;

import app.dispatch2.LongHashing;
import o3.StringBuilderHelper;
import ob.Intrinsics;

public final class AwaitingApproval implements PremiumStatus {
    public final Account account;
    public final boolean canRecover;
    public final String fingerprint;
    public final boolean hasCar;
    public final boolean notified;
    public final PremiumProblem problem;

    /**
     * The three boolean parameters map in order to notified, hasCar and canRecover. Only account
     * and fingerprint go through Intrinsics.g, so premiumProblem may be null.
     */
    public AwaitingApproval(Account account, String str, boolean z10, boolean z11, boolean z12, PremiumProblem premiumProblem) {
        Intrinsics.g(account, "account");
        Intrinsics.g(str, "fingerprint");
        this.account = account;
        this.fingerprint = str;
        this.notified = z10;
        this.hasCar = z11;
        this.canRecover = z12;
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
        if (!(obj instanceof AwaitingApproval)) {
            return false;
        }
        AwaitingApproval awaitingApproval = (AwaitingApproval) obj;
        // problem is compared with != on references rather than with equals. Two statuses match
        // there only when they hold the same PremiumProblem instance or both hold null.
        if (!Intrinsics.c(this.account, awaitingApproval.account) || !Intrinsics.c(this.fingerprint, awaitingApproval.fingerprint) || this.notified != awaitingApproval.notified || this.hasCar != awaitingApproval.hasCar || this.canRecover != awaitingApproval.canRecover || this.problem != awaitingApproval.problem) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int d5 = LongHashing.d(LongHashing.d(LongHashing.d(StringBuilderHelper.d(this.account.hashCode() * 31, this.fingerprint, 31), 31, this.notified), 31, this.hasCar), 31, this.canRecover);
        PremiumProblem premiumProblem = this.problem;
        // A null problem adds 0 to the hash instead of being dereferenced, which keeps hashCode
        // working for statuses without a problem.
        return d5 + (premiumProblem == null ? 0 : premiumProblem.hashCode());
    }

    public final String toString() {
        return "AwaitingApproval(account=" + this.account + ", fingerprint=" + this.fingerprint + ", notified=" + this.notified + ", hasCar=" + this.hasCar + ", canRecover=" + this.canRecover + ", problem=" + this.problem + ")";
    }
}
