package m0;

import app.ui7.MobileEnv;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Default values of the phone UI, by kind: 20 a back action that does nothing, 21 the current time in
 * seconds (MobileEnv.nowSeconds), 28 the default MobileEnv of AppTheme.colors.
 */
public final class DefaultsLambda implements Function0<Object> {
    public final int kind;

    public DefaultsLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            // 18: the phone guide's genre chip, which only shows the genre.
            case 18:
            case 20:
                return Unit.INSTANCE;
            case 21:
                return System.currentTimeMillis() / 1000;
            case 28:
                return new MobileEnv();
            default:
                throw new IllegalStateException("DefaultsLambda kind " + kind);
        }
    }
}
