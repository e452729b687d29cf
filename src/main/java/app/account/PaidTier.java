package app.account;

/** A paid account level (see AccountTier). */
public class PaidTier extends AccountTier {
    public PaidTier(int rank) {
        super(rank);
    }
}
