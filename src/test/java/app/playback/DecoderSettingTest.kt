/*
 * Registers two AVC decoders with Robolectric's codec list, one hardware-accelerated and one
 * software-only. It reads DecoderOrder's ranking of them from the hub's SettingsRepository before
 * and after the decoder row is clicked. The click goes through the TV home screen: the settings
 * tab, then the settings list scrolled to the decoder row, then the row itself.
 */
package app.playback

import android.media.MediaCodecInfo.CodecCapabilities
import android.media.MediaCodecInfo.CodecProfileLevel
import android.media.MediaFormat
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import app.settings.ChannelViewModel
import app.settings.HomeScreen
import app.settings.TvComposeRule
import app.settings.TvTestHub
import app.update.SettingsRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodecList

/** The TV settings page's decoder row: it turns software decoding on, and the player then tries software decoders first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DecoderSettingTest {
    private val tv = TvComposeRule()
    private val rule = tv.compose
    private val hub = TvTestHub()

    @get:Rule
    val chain = tv.chain

    @After
    fun close() = hub.close()

    /**
     * Both decoders share the same AVC High 5.1 profile and flexible YUV 420 output. The hardware
     * flag, always set opposite to the software-only flag, is therefore the only thing that tells
     * them apart.
     */
    private fun avc(name: String, hardware: Boolean) = MediaCodecInfoBuilder.newBuilder().setName(name).setIsEncoder(false)
        .setIsHardwareAccelerated(hardware).setIsSoftwareOnly(!hardware)
        .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
            .setMediaFormat(MediaFormat().apply { setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_VIDEO_AVC) })
            .setProfileLevels(arrayOf(CodecProfileLevel().apply { profile = CodecProfileLevel.AVCProfileHigh; level = CodecProfileLevel.AVCLevel51 }))
            .setColorFormats(intArrayOf(CodecCapabilities.COLOR_FormatYUV420Flexible)).build())
        .build()

    @Test
    fun decoderRowPutsSoftwareDecodersFirst() {
        ShadowMediaCodecList.addCodec(avc("c2.vendor.avc.decoder", true))
        ShadowMediaCodecList.addCodec(avc("c2.android.avc.decoder", false))
        val settings = hub.holder.settings as SettingsRepository
        // Kept as a lambda so that each call recomputes the order from the setting as it stands at
        // that moment.
        val names = { DecoderOrder.decoders(settings, MediaFormat.MIMETYPE_VIDEO_AVC, false, false).map { it.name } }
        // With the setting at its default, the hardware decoder leads.
        assertEquals("c2.vendor.avc.decoder", names().first())

        val controller = ChannelViewModel(hub.holder, hub.uiScope)
        rule.setContent { HomeScreen(controller) }
        rule.onNodeWithTag("tv-nav-settings").performClick()
        rule.onNodeWithTag("tv-settings").performScrollToNode(hasTestTag("setting-decoder"))
        rule.onNodeWithTag("setting-decoder").performClick()
        // The stored value changes asynchronously after the click, so this waits up to 5 seconds
        // for it before comparing the order.
        rule.waitUntil(5_000) { settings.playerSettings.value.softwareDecoder }
        // Both decoders stay listed, with the software-only one first.
        assertEquals(listOf("c2.android.avc.decoder", "c2.vendor.avc.decoder"), names())
    }
}
