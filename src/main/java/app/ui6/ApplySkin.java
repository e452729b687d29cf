package app.ui6;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The side effect of {@link SkinTheme#rememberSkin}: the resolved skin's palette becomes the app's theme colours. */
public final class ApplySkin implements Function0<Unit> {
    private final Skin skin;

    public ApplySkin(Skin skin) {
        this.skin = skin;
    }

    @Override
    public Unit invoke() {
        ThemeColorsKt.themeState.setValue(skin.palette);
        return Unit.INSTANCE;
    }
}
