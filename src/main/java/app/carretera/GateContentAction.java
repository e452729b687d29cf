/*
 * Rerun block for GeolocationGate: it gets the composer from the first argument and calls
 * GeolocationGate with the same gate. Both variants behave identically: variant 0 is set on the
 * early return when allowed is false, and variant 1 at the normal end. Neither uses the stored
 * changed value; both pass flag 1 through updateChangedFlags.
 */
package app.carretera;

import base.Unit;

import kotlin.jvm.functions.Function2;

import app.state.Composer;
import app.state.ComposerUtils;

public final class GateContentAction implements Function2 {
    public final int variant;
    public final CarreteraGate gate;

    public GateContentAction(CarreteraGate gate, int changed, int variant) {
        this.variant = variant;
        this.gate = gate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = Composer.of(obj);
        switch (variant) {
            case 0:
                CarreteraScreenKt.GeolocationGate(this.gate, composer, ComposerUtils.updateChangedFlags(1));
                return Unit.instance;
            default:
                CarreteraScreenKt.GeolocationGate(this.gate, composer, ComposerUtils.updateChangedFlags(1));
                return Unit.instance;
        }
    }
}
