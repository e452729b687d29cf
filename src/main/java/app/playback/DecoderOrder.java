/*
 * Gets the decoder list for a MIME type from Media3's default selector and, when the player
 * setting asks for it, puts software decoders first.
 */
package app.playback;

import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import app.core.Settings2;
import app.update.SettingsRepository;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** The decoders the player tries, in order: as the device lists them, or software ones first by setting. */
final class DecoderOrder {
    private DecoderOrder() {}

    static List<MediaCodecInfo> decoders(SettingsRepository settings, String mimeType, boolean secure, boolean tunneling)
            throws MediaCodecUtil.DecoderQueryException {
        List<MediaCodecInfo> all = MediaCodecSelector.DEFAULT.getDecoderInfos(mimeType, secure, tunneling);
        if (!((Settings2) settings.getPlayerSettings().getValue()).softwareDecoder) {
            return all;
        }
        // Sorting a copy leaves the list returned by the selector untouched.
        List<MediaCodecInfo> softwareFirst = new ArrayList<>(all);
        // false sorts before true, and List.sort is stable, so the device's order is kept within
        // the software group and within the hardware group.
        softwareFirst.sort(Comparator.comparing(info -> info.hardwareAccelerated));
        return softwareFirst;
    }
}
