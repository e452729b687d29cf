/*
 * Composable callback with three behaviours chosen by kind. Kind 0 builds a kind-1 copy of itself,
 * wraps it with j1.g_2.e, and passes it as content to ChannelComposables.ProfileAvatar. Kind 1
 * renders ChannelComposables.SectionHeader with the skin and a ContentRowRenderer built from the
 * flag, view model, player holder, string and state. Kind 2 comes only from the second constructor
 * and forwards a callback, modifier, flag, colors, params and lambda to x0.n_2.d.
 */
package app.settings;

import app.ui6.Skin;
import app.ui7.ContentRowRenderer;

public final /* synthetic */ class ContentBlockLambda implements nb.e_2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object lead;
    public final /* synthetic */ boolean flag;
    public final /* synthetic */ Object subject;
    public final /* synthetic */ Object holder;
    public final /* synthetic */ Object detail;
    public final /* synthetic */ Object payload;

    /**
     * This constructor takes kind from its last argument, so it serves kinds 0 and 1; the other
     * constructor always sets 2.
     */
    public /* synthetic */ ContentBlockLambda(Skin skin, boolean z2, ChannelViewModel channelViewModel, app.di.PlayerHolder playerHolder, String str, androidx.compose.runtime.State composeState, int i10) {
        this.kind = i10;
        this.lead = skin;
        this.flag = z2;
        this.subject = channelViewModel;
        this.holder = playerHolder;
        this.detail = str;
        this.payload = composeState;
    }

    @Override // nb.e_2
    public final Object k(Object obj, Object obj2) {
        b1.u composer = b1.u.of(obj);
        int iIntValue = ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 pass false when the changed bits masked by 3 equal 2. For example,
                // 2 or 6 give false, while 0 or 3 give true.
                if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    // The nested instance gets the same five values, so kind 1 renders exactly
                    // what kind 0 captured.
                    ChannelComposables.ProfileAvatar(j1.g_2.e(899737382, new ContentBlockLambda((Skin) this.lead, this.flag, (ChannelViewModel) this.subject, (app.di.PlayerHolder) this.holder, (String) this.detail, (androidx.compose.runtime.State) this.payload, 1), composer), composer, 6);
                } else {
                    composer.U();
                }
                return ya.x_2.a;
            case 1:
                Skin skin = (Skin) this.lead;
                ChannelViewModel channelViewModel = (ChannelViewModel) this.subject;
                String str = (String) this.detail;
                app.di.PlayerHolder playerHolder = (app.di.PlayerHolder) this.holder;
                if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    ChannelComposables.SectionHeader(skin, j1.g_2.e(-1835384054, new ContentRowRenderer(this.flag, channelViewModel, playerHolder, str, (androidx.compose.runtime.State) this.payload), composer), composer, 48);
                } else {
                    composer.U();
                }
                return ya.x_2.a;
            // Kind 2 reuses the generic slots: lead holds the callback, subject the modifier,
            // holder the colors, detail the params and payload the content lambda.
            default:
                nb.a_2 function0 = (nb.a_2) this.lead;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.subject;
                u1.l0_2 buttonColors = (u1.l0_2) this.holder;
                x0.s1_2 iconButtonParams = (x0.s1_2) this.detail;
                j1.f_2 composableLambda = (j1.f_2) this.payload;
                // The flags here are the fixed value b1.b_2.E(1572865), not derived from the
                // incoming int.
                int iE = b1.b_2.E(1572865);
                ((Integer) obj2).getClass();
                x0.n_2.d(function0, modifier, this.flag, buttonColors, iconButtonParams, composableLambda, composer, iE);
                return ya.x_2.a;
        }
    }

    public /* synthetic */ ContentBlockLambda(nb.a_2 function0, androidx.compose.ui.Modifier modifier, boolean z2, u1.l0_2 buttonColors, x0.s1_2 iconButtonParams, j1.f_2 composableLambda, int i10) {
        this.kind = 2;
        this.lead = function0;
        this.subject = modifier;
        this.flag = z2;
        this.holder = buttonColors;
        this.detail = iconButtonParams;
        this.payload = composableLambda;
    }
}
