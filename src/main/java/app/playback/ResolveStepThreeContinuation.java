/*
 * Carries label and result for RadioRepository.getItem; o stores the received value in result,
 * sets the top bit of stateFlags and calls getItem again with null and this object.
 */
package app.playback;

public final class ResolveStepThreeContinuation extends eb.c_2 {
    public String label;
    public Object result;
    public int stateFlags;
    public final RadioRepository owner;

    public ResolveStepThreeContinuation(RadioRepository owner, eb.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object o(Object o) {
        this.result = o;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.getItem(null, this);
    }
}
