/*
 * Continuation for StateCollector.g. o stores the resumed value, sets the sign bit of label while
 * keeping its lower bits, and calls g again with itself.
 */
package app.settings;

import app.coroutine.StateCollector;

public final class StateContinuation extends eb.c_2 {
	public final StateCollector owner;
	public int label;
	public Object result;

	public StateContinuation(StateCollector collector, kotlin.coroutines.Continuation completion) {
		super(completion);
		this.owner = collector;
	}

	@Override
	public final Object o(Object $result) {
		this.result = $result;
		this.label |= Integer.MIN_VALUE;
		return this.owner.g((Object) null, this);
	}
}
