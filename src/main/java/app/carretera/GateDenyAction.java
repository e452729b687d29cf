/*
 * Dismiss action for the location sheet. Both variants deny the pending request through
 * respond(false), which clears the prompt, resets allowed and answers the WebView with not
 * granted.
 */
package app.carretera;

import base.Unit;

import kotlin.jvm.functions.Function0;

public final class GateDenyAction implements Function0 {
    public final int variant;
    public final CarreteraGate gate;

    public GateDenyAction(CarreteraGate carreteraGate, int variant) {
        this.variant = variant;
        this.gate = carreteraGate;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.gate.respond(false);
                return Unit.instance;
            default:
                this.gate.respond(false);
                return Unit.instance;
        }
    }
}
