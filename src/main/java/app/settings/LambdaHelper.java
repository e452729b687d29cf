package app.settings;

/** Shared no-op lambdas: NO_OP_CALLBACK takes one value and does nothing (the channel row's unused item callback). */
public final class LambdaHelper {
    private LambdaHelper() {}

    public static final nb.c_2 NO_OP_CALLBACK = value -> ya.x_2.a;
}
