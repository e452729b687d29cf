package tv.ixdelio.app

import app.update.AppContainer
import app.vod.SmbFetcher
import coil3.request.Options
import coil3.toUri
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's image loader: smb:// images are read through the VOD repository's SMB client, the rest over HTTP. */
@RunWith(RobolectricTestRunner::class)
class ImageLoaderTest {
    @Test
    fun smbImagesUseTheVodSmbClientAndOtherImagesTheNetwork() {
        val app = RuntimeEnvironment.getApplication() as IxdelioApp
        val loader = app.newImageLoader(app)
        val options = Options(app)
        // The !! fails the test when no registered fetcher takes the URI. The pair's first part is
        // the chosen fetcher.
        val smb = loader.components.newFetcher("smb://nas/films/poster.jpg".toUri(), options, loader)!!.first
        assertTrue(smb is SmbFetcher)
        // assertSame checks identity, so an equal but separate client fails.
        assertSame(AppContainer.INSTANCE.getVodRepository(app).fetcher, (smb as SmbFetcher).access)
        val web = loader.components.newFetcher("https://img.example/poster.jpg".toUri(), options, loader)!!.first
        assertFalse(web is SmbFetcher)
        assertTrue(loader.diskCache!!.directory.toString().endsWith("logos"))
    }
}
