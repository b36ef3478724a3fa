/*
 * Registers a single HEVC decoder in the shadow codec list, then checks the note texts
 * HevcCodecCollector builds from it. The level note must be the MIME type. The flag and range
 * notes must be "(1) " followed by the decoder's maximum instances and height alignment. The mode
 * note must be "-".
 */
package com.ixvano.android.ipspeccollector.device;

import static org.junit.Assert.assertEquals;

import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import com.ixvano.android.ipspeccollector.codec.HevcCodecCollector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodecList;

/** The slots HEVC fills under the base's names read the codec the page found. */
@RunWith(RobolectricTestRunner.class)
public class CodecReportFormatterTest {

    @Test
    public void hevcSlotsReportTheFoundDecoder() {
        // Only the name, the format, an empty profile-level list and one flexible YUV color format
        // are set; the other capabilities take the shadow's defaults.
        MediaCodecInfo decoder = MediaCodecInfoBuilder.newBuilder()
                .setName("c2.test.hevc.decoder")
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(MediaFormat.createVideoFormat(HevcCodecCollector.MIME_TYPE, 1920, 1080))
                        .setProfileLevels(new MediaCodecInfo.CodecProfileLevel[0])
                        .setColorFormats(new int[] {MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible})
                        .build())
                .build();
        ShadowMediaCodecList.addCodec(decoder);
        // Expected values are read back from the decoder's own capabilities, so the test holds
        // whatever defaults the shadow gives them.
        MediaCodecInfo.CodecCapabilities caps = decoder.getCapabilitiesForType(HevcCodecCollector.MIME_TYPE);

        HevcCodecCollector page = new HevcCodecCollector();
        assertEquals(HevcCodecCollector.MIME_TYPE, page.levelNotesText());
        assertEquals("(1) " + caps.getMaxSupportedInstances(), page.flagNotesText());
        assertEquals("(1) " + caps.getVideoCapabilities().getHeightAlignment(), page.rangeNotesText());
        assertEquals("-", page.modeNotesText());
    }
}
