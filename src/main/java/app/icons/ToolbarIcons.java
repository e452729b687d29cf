package app.icons;

import app.content.ComposableButtonLambda;

/**
 * Labels of the dismiss buttons of the install dialogs ("Later"; app.content.ScreenContent kinds 1-4): the
 * edition installed, edition offer, edition ready and update ready dialogs.
 */
public final class ToolbarIcons {
    private ToolbarIcons() {}

    public static final j1.f_2 first = new j1.f_2(-1009532562, new ComposableButtonLambda(11), false);
    public static final j1.f_2 second = new j1.f_2(-1606473584, new ComposableButtonLambda(12), false);
    public static final j1.f_2 third = new j1.f_2(1090343983, new ComposableButtonLambda(14), false);
    public static final j1.f_2 fourth = new j1.f_2(-503618891, new ComposableButtonLambda(8), false);
}
