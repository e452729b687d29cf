package app.ui3;

import app.content.ComposableButtonLambda;
import app.dispatch.ScreenLambda;

/**
 * The fixed pieces of the install dialogs (AppDialogs, ContentLambda): the confirm buttons' labels
 * (Download, Install), the self-update dialogs' titles and the update offer's dismiss button, which
 * dismisses the offer in SelfUpdater.
 */
public final class PageState {
    private PageState() {}

    public static final j1.f_2 updateOfferConfirmLabel = new j1.f_2(-1916375113, new ComposableButtonLambda(4), false);
    public static final j1.f_2 editionOfferConfirmLabel = new j1.f_2(1504870646, new ComposableButtonLambda(5), false);
    public static final j1.f_2 updateReadyConfirmLabel = new j1.f_2(-1371349703, new ComposableButtonLambda(7), false);
    public static final j1.f_2 editionReadyConfirmLabel = new j1.f_2(1223591415, new ComposableButtonLambda(13), false);
    /** Title of the update offer ("Update"). */
    public static final j1.f_2 updateOfferIcon = new j1.f_2(-1201584309, new ScreenLambda(15, (byte) 0), false);
    /** Title of the downloaded update that waits to be installed. */
    public static final j1.f_2 updateReadyIcon = new j1.f_2(655310958, new ScreenLambda(13, (byte) 0), false);
    /** The update offer's dismiss button (SelfUpdater::dismiss). */
    public static final j1.f_2 updateOfferDismissButton = new j1.f_2(-1738421730, new ScreenLambda(14, (byte) 0), false);
}
