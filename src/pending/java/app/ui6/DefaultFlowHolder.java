package app.ui6;

public abstract class DefaultFlowHolder {
    /**
     * A single static flow shared by every reader, created from null.
     */
    public static final cc.z0_2 defaultFlow = cc.o0_2.b(null);
}
