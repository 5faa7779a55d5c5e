/*
 * Copies the first audio track of a media file into an MPEG-4 container, sample by sample, without
 * re-encoding. The samples are written to the temp path and renamed to dst only after the muxer
 * has stopped. It returns false when there is no audio track, on any exception, or when the rename
 * fails. The extractor is released in every case.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.File;
import java.nio.ByteBuffer;

/**
 * 把视频的音轨取出来做成铃声：先写到临时文件，完成后改名为目标文件
 */
public class RingConverter {

    public static boolean convert(String src, String dst, String temp) {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(src);
            int track = -1;
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith("audio/")) {
                    track = i;
                    break;
                }
            }
            if (track < 0) {
                return false;
            }
            extractor.selectTrack(track);
            MediaFormat format = extractor.getTrackFormat(track);
            muxer = new MediaMuxer(temp, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int out = muxer.addTrack(format);
            muxer.start();
            // The buffer is sized from the track's KEY_MAX_INPUT_SIZE when the format has it, else
            // 1024 * 1024 bytes.
            int size = format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)
                    ? format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE) : 1024 * 1024;
            ByteBuffer buffer = ByteBuffer.allocate(size);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            // readSampleData returns a negative size once the samples run out, which ends the
            // loop. Each sample keeps its timestamp, and its sync flag becomes the muxer's
            // key-frame flag.
            while ((info.size = extractor.readSampleData(buffer, 0)) >= 0) {
                info.offset = 0;
                info.presentationTimeUs = extractor.getSampleTime();
                info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0
                        ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                muxer.writeSampleData(out, buffer, info);
                extractor.advance();
            }
            muxer.stop();
            muxer.release();
            // Nulled after release so that the finally block does not release it a second time.
            muxer = null;
            return new File(temp).renameTo(new File(dst));
        } catch (Exception e) {
            Logger.log("RingConverter", "convert " + src + ": " + e);
            return false;
        } finally {
            extractor.release();
            if (muxer != null) {
                muxer.release();
            }
        }
    }
}
