/*
 * Draws the confirm text button of one of four dialogs, chosen by the index given at construction;
 * the cases differ only in the click action's factory code and the label. Each case receives a
 * modifier, the composer and a changed-flags int, works out whether the modifier changed, and
 * skips when the flags allow it. Otherwise it remembers a click callback built from the context
 * and passes it with the label to MaterialWidgets.textButton.
 */
package app.ui3;

import android.content.Context;

import app.core.UnitValue;
import app.functions.Callback0;
import kotlin.jvm.functions.Function3;
import app.material.MaterialWidgets;
import androidx.compose.ui.Modifier;
import app.state.ComposerCompanion;
import app.update.AppServiceFactory;

/**
 * Text button shown inside a dialog's confirm slot; the index selects its action and label.
 */
public final class ContentLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Going by the labels: 0 is self-update ready, 1 is edition ready, 2 is edition offer, and any
     * other value is self-update offer.
     */
    public final int index;
    public final Context context;

    public ContentLambda(Context context, int n) {
        this.index = n;
        this.context = context;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        switch (index) {
            case 0:
                {
                    Modifier modifier = (Modifier) object;
                    b1.u composer = b1.u.of(object2);
                    int changed = (Integer) object3;
                    // When bits 1–2 are empty, the caller gave no state for the modifier, so it is
                    // computed here: 4 if it changed, 2 if not. Example: changed = 0 with an equal
                    // modifier becomes 2.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(modifier) ? 4 : 2;
                    }
                    // (changed & 0x13) equals 18 only when bit 4 is set, the modifier is marked
                    // unchanged (2) and bit 0 is clear. Example: 18 gives false, while 20 gives
                    // true because 20 & 0x13 = 16.
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        Context context = this.context;
                        boolean contextChanged = composer.changedInstance(context);
                        Object onClick = composer.rememberedValue();
                        // The click callback is cached and rebuilt only when a different context
                        // instance arrives or nothing is remembered yet.
                        if (contextChanged || onClick == ComposerCompanion.EMPTY) {
                            onClick = new AppServiceFactory(context, 4);
                            composer.updateRememberedValue(onClick);
                        }
                        // changed << 3 & 0x70 moves the modifier's state bits 1–2 into bits 4–5,
                        // the slot of textButton's second parameter. Example: changed = 4 becomes
                        // 32.
                        MaterialWidgets.textButton((Callback0) onClick, modifier, false, null, null, null,
                                PageState.updateReadyConfirmLabel, composer, changed << 3 & 0x70 | 0x30000000, 508);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 1:
                {
                    Modifier modifier = (Modifier) object;
                    b1.u composer = b1.u.of(object2);
                    int changed = (Integer) object3;
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(modifier) ? 4 : 2;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        Context context = this.context;
                        boolean contextChanged = composer.changedInstance(context);
                        Object onClick = composer.rememberedValue();
                        if (contextChanged || onClick == ComposerCompanion.EMPTY) {
                            // Factory code 8 pairs with the edition-ready label; the flag handling
                            // matches case 0.
                            onClick = new AppServiceFactory(context, 8);
                            composer.updateRememberedValue(onClick);
                        }
                        MaterialWidgets.textButton((Callback0) onClick, modifier, false, null, null, null,
                                PageState.editionReadyConfirmLabel, composer, changed << 3 & 0x70 | 0x30000000, 508);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 2:
                {
                    Modifier modifier = (Modifier) object;
                    b1.u composer = b1.u.of(object2);
                    int changed = (Integer) object3;
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(modifier) ? 4 : 2;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        Context context = this.context;
                        boolean contextChanged = composer.changedInstance(context);
                        Object onClick = composer.rememberedValue();
                        if (contextChanged || onClick == ComposerCompanion.EMPTY) {
                            // Factory code 7 pairs with the edition-offer label.
                            onClick = new AppServiceFactory(context, 7);
                            composer.updateRememberedValue(onClick);
                        }
                        MaterialWidgets.textButton((Callback0) onClick, modifier, false, null, null, null,
                                PageState.editionOfferConfirmLabel, composer, changed << 3 & 0x70 | 0x30000000, 508);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            // The default case covers index 3 and any other value; it pairs factory code 6 with
            // the update-offer label.
            default:
                {
                    Modifier modifier = (Modifier) object;
                    b1.u composer = b1.u.of(object2);
                    int changed = (Integer) object3;
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(modifier) ? 4 : 2;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        Context context = this.context;
                        boolean contextChanged = composer.changedInstance(context);
                        Object onClick = composer.rememberedValue();
                        if (contextChanged || onClick == ComposerCompanion.EMPTY) {
                            onClick = new AppServiceFactory(context, 6);
                            composer.updateRememberedValue(onClick);
                        }
                        MaterialWidgets.textButton((Callback0) onClick, modifier, false, null, null, null,
                                PageState.updateOfferConfirmLabel, composer, changed << 3 & 0x70 | 0x30000000, 508);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
        }
    }
}
