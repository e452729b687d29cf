/*
 * Supplies account-settings content in one of two forms, fixed by the constructor used. Kind 0
 * draws TvScreens.AccountSettingsScreen with a TimeoutConfig that is created once and then reused.
 * Kind 1 calls TvScreens.AccountSettingsRoute with the value from b1.b_2.E(1).
 */
package app.settings;

public final class ScreenContentLambda2 implements nb.e_2 {

    public final int kind;
    public final app.di.PlayerHolder controller;

    public ScreenContentLambda2(app.di.PlayerHolder controller) {
        this.kind = 0;
        this.controller = controller;
    }

    @Override
    public final Object k(Object p1, Object p2) {
        b1.u composer = b1.u.of(p1);
        Integer integer = (Integer) p2;
        switch (this.kind) {
            case 0:
                {
                    int intValue = integer;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        Object object = composer.O();
                        // A new TimeoutConfig is made only when the read value is the empty
                        // marker, so later passes keep the same instance.
                        if (object == b1.n_2.a) {
                            object = new TimeoutConfig();
                            composer.l0(object);
                        }
                        TvScreens.AccountSettingsScreen(this.controller, (TimeoutConfig) object, composer, 48);
                    } else {
                        composer.U();
                    }
                    return ya.x_2.a;
                }
            default:
                {
                    // The value is not used here, but getClass() still throws NullPointerException
                    // if the second argument is null.
                    integer.getClass();
                    int changed = b1.b_2.E(1);
                    TvScreens.AccountSettingsRoute(this.controller, composer, changed);
                    return ya.x_2.a;
                }
        }
    }

    /**
     * The int argument is not read: this constructor always sets kind 1.
     */
    public ScreenContentLambda2(app.di.PlayerHolder controller, int i) {
        this.kind = 1;
        this.controller = controller;
    }
}
