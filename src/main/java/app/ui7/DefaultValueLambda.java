package app.ui7;

/**
 * Default values of composition locals, by kind. Kind 11: ChannelComposables.LocalCountdown, a fresh TimeoutConfig (system
 * clock, 30 s). Kind 12: ChannelComposables.LocalTimerOffset, none (no shared clock above).
 */
public final class DefaultValueLambda implements kotlin.jvm.functions.Function0<Object> {
    private final int kind;

    public DefaultValueLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 11:
                return new app.settings.TimeoutConfig();
            case 12:
                return null;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
