package app.ui3;

import androidx.compose.runtime.Composer;

/**
 * The text label drawn inside a button or key (its composable content): kind 25 is a key of the TV keyboard
 * (app.settings.TvKeyboard). Written from its callers (the kinds 0, 9 and 26 of AppDialogs, the guide's genre
 * chips and the multiview labels pass a text the same way); it serves as content with or without a scope.
 */
public final class ButtonLabel implements kotlin.jvm.functions.Function2<Object, Object, Object>,
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final String text;
    public final int kind;

    public ButtonLabel(Object text, int kind) {
        this.text = String.valueOf(text);
        this.kind = kind;
    }

    /** Set by the restart constructor below; the plain label leaves it null. */
    public Integer restartFlags;

    /**
     * The restart lambda of the account screen's text pieces (app.ui7.AccountScreenKt): kind 1 ErrorText,
     * 2 PremiumHint, 3 BodyText, 4 TitleText, 5 Fingerprint; it composes the piece again with the caller's flags.
     */
    public ButtonLabel(String text, int changed, int kind) {
        this.text = text;
        this.kind = kind;
        this.restartFlags = changed;
    }

    private Object restart(Composer composer) {
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(restartFlags | 1);
        switch (kind) {
            case 1: app.ui7.AccountScreenKt.ErrorText(text, composer, flags); break;
            case 2: app.ui7.AccountScreenKt.PremiumHint(text, composer, flags); break;
            case 3: app.ui7.AccountScreenKt.BodyText(text, composer, flags); break;
            case 4: app.ui7.AccountScreenKt.TitleText(text, composer, flags); break;
            default: app.ui7.AccountScreenKt.Fingerprint(text, composer, flags); break;
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (restartFlags != null) return restart(composer);
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // A key of the TV keyboard sits on a tv surface: its label takes that surface's content colour.
            if (kind == 25) t7.c2_2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            else material.Text.TextBlock(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        return invoke(composerArg, 0);
    }
}
