/*
 * Fills a dialog's confirm slot by wrapping the matching ContentLambda button in a composable
 * lambda and passing it to AppDialogs.screenContent, which attaches the focus modifier and keeps
 * asking for the focus.
 */
package app.ui3;

import android.content.Context;

import app.core.UnitValue;
import kotlin.jvm.functions.Function2;
import app.lambda.ComposableLambdaFactory;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Confirm button of the update and edition dialogs; the index selects which dialog it belongs to.
 */
public final class ContextLambda implements Function2<Object, Object, Object> {
    /**
     * Maps to a ContentLambda case: 0 gives 2 (edition offer), 1 gives 3 (self-update offer), 2
     * gives 1 (edition ready), and anything else gives 0 (self-update ready).
     */
    public final int index;
    public final Context context;

    public ContextLambda(Context context, int n) {
        this.index = n;
        this.context = context;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int index = this.index;
        b1.u composer = b1.u.of(object);
        int changed = (Integer) object2;
        switch (index) {
            case 0:
                // The same skip test is used in every case: (changed & 3) != 2 is false only when
                // the two low bits equal 2, and then nothing is built.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ComposableLambda content = ComposableLambdaFactory.create(-665841049, new ContentLambda(context, 2), composer);
                    // A fixed 54 is passed whatever the incoming flags are; 54 has bit 0 clear and
                    // 54 & 3 = 2, so screenContent's own test gets 0 and false.
                    AppDialogs.instance.screenContent(content, composer, 54);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 1:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ComposableLambda content = ComposableLambdaFactory.create(-1632218218, new ContentLambda(context, 3), composer);
                    AppDialogs.instance.screenContent(content, composer, 54);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 2:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ComposableLambda content = ComposableLambdaFactory.create(67407262, new ContentLambda(context, 1), composer);
                    AppDialogs.instance.screenContent(content, composer, 54);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            default:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ComposableLambda content = ComposableLambdaFactory.create(-457589222, new ContentLambda(context, 0), composer);
                    AppDialogs.instance.screenContent(content, composer, 54);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }
}
