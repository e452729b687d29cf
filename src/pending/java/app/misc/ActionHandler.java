/*
 * Adapts one shared GradientStop state to a one-argument callback whose branch is fixed by kind at
 * construction. Kind 0 stores a Boolean in activeState. Kind 1 takes a new EditValue, hides the
 * selection handles when its text differs from lastText, clears the highlight and preview ranges,
 * forwards the value to onValueChange and invalidates the recompose scope. Every other kind passes
 * the IME action's value to actionRunner.
 */
package app.misc;

import core.Unit;
import kotlin.jvm.functions.Function1;
import input.EditValue;
import input.ImeActionValue;
import intrinsics.Intrinsics;
import app.state.RecomposeScope;
import runtime.ScopeOwner;
import runtime.ValueState;
import text.AnnotatedText;
import text.TextRanges;

public final class ActionHandler implements Function1 {
    public final int kind;
    public final GradientStop state;

    public ActionHandler(GradientStop gradientStop, int kind) {
        this.kind = kind;
        this.state = gradientStop;
    }

    @Override // functions.Function1
    public final Object invoke(Object arg) {
        // Kind 2 and any unlisted kind do the same work, but only kind 2 discards the runner's
        // result and returns Unit.
        switch (this.kind) {
            case 0: {
                Boolean bool = (Boolean) arg;
                bool.booleanValue();
                this.state.activeState.setValue(bool);
                return Unit.INSTANCE;
            }
            case 1: {
                GradientStop gradientStop = this.state;
                ValueState startHandleShown = gradientStop.startHandleShown;
                EditValue editValue = (EditValue) arg;
                String newText = editValue.annotated.text;
                AnnotatedText lastText = gradientStop.lastText;
                // A changed text hides the selection handles.
                if (!Intrinsics.areEqual(newText, lastText != null ? lastText.text : null)) {
                    SkinColors none = SkinColors.None;
                    gradientStop.handleState.setValue(none);
                    // Both handle flags are cleared.
                    if ((Boolean) startHandleShown.getValue()) {
                        startHandleShown.setValue(Boolean.FALSE);
                    }
                    gradientStop.endHandleShown.setValue(Boolean.FALSE);
                }
                // The ranges are reset on every edit, even when the text is unchanged, and before
                // onValueChange runs, so the callback runs with both ranges already empty.
                long emptyRange = TextRanges.ZERO;
                gradientStop.setHighlightRange(emptyRange);
                gradientStop.setPreviewRange(emptyRange);
                gradientStop.onValueChange.invoke(editValue);
                RecomposeScope recomposeScope = gradientStop.recomposeScope;
                ScopeOwner owner = recomposeScope.owner;
                // A scope with no owner gets no invalidation, though the value has still been
                // forwarded.
                if (owner != null) {
                    owner.invalidate(recomposeScope, null);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ImeActionValue imeAction = (ImeActionValue) arg;
                this.state.actionRunner.runAction(imeAction.value);
                return Unit.INSTANCE;
            }
            default: {
                ImeActionValue imeAction = (ImeActionValue) arg;
                return this.state.actionRunner.runAction(imeAction.value);
            }
        }
    }
}
