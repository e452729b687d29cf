package app.ui6;

public abstract class FallbackFlowHolder {
    public static final cc.z0_2 fallbackFlow = cc.o0_2.b(null);
}
