package app.account;

/**
 * An account level, ordered by rank. Written from its caller (androidx.lifecycle.p_2 kind 5, which
 * asks whether a tier is a paid one ranked no higher than another); only the rank is read there.
 */
public abstract class AccountTier {
    public final int rank;

    protected AccountTier(int rank) {
        this.rank = rank;
    }
}
