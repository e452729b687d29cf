package app.ui3;

import app.content.ComposableButtonLambda;

/** The installed-edition dialog's Open button label (app.ui3.ComposableContent kind 0). */
public final class SharedContent {
    private SharedContent() {}

    public static final j1.f_2 buttonContent = new j1.f_2(-1129874350, new ComposableButtonLambda(10), false);
}
