package app.dispatch;

import app.update.AppContainer;

/**
 * The default case of ProviderFactory.invoke (kind 29 and any other number), kept as it was: it reads
 * AppContainer.epgRepository, whose class (app.vod.DownloadController) is not built yet. It moves back
 * into ProviderFactory's switch when that field does into AppContainer.
 */
final class ProviderFactoryKinds {
    static Object invoke(int selector) {
        Object holder; switch (selector) {
            default: holder = AppContainer.epgRepository; break;
        }
        return holder;
    }
}
