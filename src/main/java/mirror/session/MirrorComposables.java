/*
 * Two composable lambdas that MirrorContent passes in as the contents of its start and finish
 * buttons.
 */
package mirror.session;

import app.content.ComposableButtonLambda;

public abstract class MirrorComposables {
    public static final j1.f_2 startLabel = new j1.f_2(-1341573651, new ComposableButtonLambda(2), false);
    public static final j1.f_2 finishLabel = new j1.f_2(909990511, new ComposableButtonLambda(3), false);
}
