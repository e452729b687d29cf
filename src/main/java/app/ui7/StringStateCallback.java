/*
 * Submits a three-field server form to the CatalogViewModel. Variants 0, 2 and 4 call signUp, and
 * every other variant calls signInServer. Each call passes the current values of firstInput,
 * secondInput and thirdInput, in that order.
 */
package app.ui7;

import androidx.compose.runtime.MutableState;
import app.browse.CatalogViewModel;
import kotlin.jvm.functions.Function0;
import ya.Unit;

public final class StringStateCallback implements nb.a_2 {
    public final int variant;
    public final MutableState firstInput;
    public final MutableState secondInput;
    public final MutableState thirdInput;
    public final CatalogViewModel viewModel;

    public StringStateCallback(CatalogViewModel catalogViewModel, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, int i) {
        this.variant = i;
        this.viewModel = catalogViewModel;
        this.firstInput = mutableState;
        this.secondInput = mutableState2;
        this.thirdInput = mutableState3;
    }

    /** The TV server forms (VodServerItem) hold it as nb.a_2. */
    @Override
    public final Object c() {
        // Both entry points share one path, so c() and invoke() give the same result.
        return invoke();
    }

    @Override // nb.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
            case 2:
            case 4:
                // The values are read when the callback runs, not at construction, so the latest
                // text in the form is sent. A value that is not a String fails the cast.
                String str = (String) this.firstInput.getValue();
                String str2 = (String) this.secondInput.getValue();
                String str3 = (String) this.thirdInput.getValue();
                this.viewModel.signUp(str, str2, str3);
                return Unit.INSTANCE;
            default:
                String str4 = (String) this.firstInput.getValue();
                String str5 = (String) this.secondInput.getValue();
                String str6 = (String) this.thirdInput.getValue();
                this.viewModel.signInServer(str4, str5, str6);
                return Unit.INSTANCE;
        }
    }
}
