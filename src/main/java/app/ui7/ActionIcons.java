package app.ui7;

import app.content.ComposableButtonLambda;

/**
 * The Cancel labels of the account screen's activate and delete dialogs (app.content.ScreenContent kinds 5 and 6),
 * written from those callers: ComposableButtonLambda 27 is the account "Cancel" text.
 */
public final class ActionIcons {
    private ActionIcons() {}

    public static final j1.f_2 searchBarContent = new j1.f_2(-1254410133, new ComposableButtonLambda(27), false);
    public static final j1.f_2 signInHelpText = new j1.f_2(1876322094, new ComposableButtonLambda(27), false);
}
