package app.ui3;

import app.content.ComposableButtonLambda;

/** The installed-edition dialog's Uninstall button label (app.misc.MultiCaseLambda case 1). */
public final class IconSlots {
    private IconSlots() {}

    public static final j1.f_2 content = new j1.f_2(-1453209781, new ComposableButtonLambda(9), false);
}
