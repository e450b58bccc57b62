// Placeholder media of the backend stand-in, made in code: a solid-colour PNG image, a one-second
// WAV tone, and a one-second 16x16 MP4 video of one solid-colour frame (H.264 baseline, the frame
// held as one uncompressed I_PCM macroblock).
package backend;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

public class PlaceholderMedia {
    private static final int SAMPLE_RATE = 8000;

    /** A 90x160 image in the colour given as six hex digits, e.g. "2e86c1". */
    public static byte[] png(String hex) {
        Color colour = colour(hex);
        BufferedImage image = new BufferedImage(90, 160, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, colour.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** One second of a sine tone at the given frequency: 8 kHz, 8-bit, mono PCM. */
    public static byte[] wav(int frequency) {
        ByteBuffer wav = ByteBuffer.allocate(44 + SAMPLE_RATE).order(ByteOrder.LITTLE_ENDIAN);
        wav.put(ascii("RIFF")).putInt(36 + SAMPLE_RATE).put(ascii("WAVEfmt ")).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(SAMPLE_RATE).putInt(SAMPLE_RATE)
                .putShort((short) 1).putShort((short) 8).put(ascii("data")).putInt(SAMPLE_RATE);
        for (int i = 0; i < SAMPLE_RATE; i++) {
            wav.put((byte) (128 + 60 * Math.sin(2 * Math.PI * frequency * i / SAMPLE_RATE)));
        }
        return wav.array();
    }

    /** A one-second video of one 16x16 frame in the colour given as six hex digits. */
    public static byte[] mp4(String hex) {
        Color c = colour(hex);
        int r = c.getRed(), g = c.getGreen(), b = c.getBlue();
        Bits sps = new Bits(0x67);
        sps.bits(66, 8);            // profile_idc: baseline
        sps.bits(0xC0, 8);          // constraint_set0 and constraint_set1
        sps.bits(10, 8);            // level_idc 1.0
        sps.ue(0);                  // seq_parameter_set_id
        sps.ue(0);                  // log2_max_frame_num_minus4
        sps.ue(2);                  // pic_order_cnt_type
        sps.ue(1);                  // max_num_ref_frames
        sps.bits(0, 1);             // gaps_in_frame_num_value_allowed_flag
        sps.ue(0);                  // pic_width_in_mbs_minus1
        sps.ue(0);                  // pic_height_in_map_units_minus1
        sps.bits(0b1100, 4);        // frame_mbs_only, direct_8x8_inference, no cropping, no VUI
        Bits pps = new Bits(0x68);
        pps.ue(0);                  // pic_parameter_set_id
        pps.ue(0);                  // seq_parameter_set_id
        pps.bits(0, 2);             // CAVLC, bottom_field_pic_order_in_frame_present_flag
        pps.ue(0);                  // num_slice_groups_minus1
        pps.ue(0);                  // num_ref_idx_l0_default_active_minus1
        pps.ue(0);                  // num_ref_idx_l1_default_active_minus1
        pps.bits(0, 3);             // weighted_pred_flag, weighted_bipred_idc
        pps.se(0);                  // pic_init_qp_minus26
        pps.se(0);                  // pic_init_qs_minus26
        pps.se(0);                  // chroma_qp_index_offset
        pps.bits(0b100, 3);         // deblocking_filter_control_present, no constrained intra, no redundant_pic_cnt
        Bits slice = new Bits(0x65);
        slice.ue(0);                // first_mb_in_slice
        slice.ue(7);                // slice_type: I
        slice.ue(0);                // pic_parameter_set_id
        slice.bits(0, 4);           // frame_num
        slice.ue(0);                // idr_pic_id
        slice.bits(0, 2);           // no_output_of_prior_pics_flag, long_term_reference_flag
        slice.se(0);                // slice_qp_delta
        slice.ue(1);                // disable_deblocking_filter_idc
        slice.ue(25);               // mb_type: I_PCM
        slice.align();
        pcm(slice, 256, 16 + (66 * r + 129 * g + 25 * b + 128) / 256);
        pcm(slice, 64, 128 + (-38 * r - 74 * g + 112 * b + 128) / 256);
        pcm(slice, 64, 128 + (112 * r - 94 * g - 18 * b + 128) / 256);
        byte[] spsNal = sps.nal(), ppsNal = pps.nal(), sliceNal = slice.nal();

        byte[] ftyp = box("ftyp", fields("isom", 512, "isomiso2avc1mp41"));
        byte[] sample = fields(sliceNal.length, sliceNal);
        byte[] mdat = box("mdat", sample);
        byte[] matrix = fields(0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000);
        byte[] avcC = box("avcC", fields((byte) 1, (byte) 66, (byte) 0xC0, (byte) 10, (byte) 0xFF, (byte) 0xE1,
                (short) spsNal.length, spsNal, (byte) 1, (short) ppsNal.length, ppsNal));
        byte[] avc1 = box("avc1", fields(new byte[6], (short) 1, new byte[16], (short) 16, (short) 16, 0x480000, 0x480000,
                0, (short) 1, new byte[32], (short) 0x18, (short) -1, avcC));
        byte[] stbl = box("stbl", box("stsd", fields(0, 1, avc1)), box("stts", fields(0, 1, 1, 1000)),
                box("stsc", fields(0, 1, 1, 1, 1)), box("stsz", fields(0, 0, 1, sample.length)),
                box("stco", fields(0, 1, ftyp.length + 8)));
        byte[] minf = box("minf", box("vmhd", fields(1, new byte[8])),
                box("dinf", box("dref", fields(0, 1, box("url ", fields(1))))), stbl);
        byte[] mdia = box("mdia", box("mdhd", fields(0, 0, 0, 1000, 1000, (short) 0x55c4, (short) 0)),
                box("hdlr", fields(0, 0, "vide", new byte[12], "VideoHandler\0")), minf);
        byte[] tkhd = box("tkhd", fields(3, 0, 0, 1, 0, 1000, new byte[8], 0, 0, matrix, 16 << 16, 16 << 16));
        byte[] mvhd = box("mvhd", fields(0, 0, 0, 1000, 1000, 0x10000, (short) 0x100, new byte[10], matrix, new byte[24], 2));
        return fields(ftyp, mdat, box("moov", mvhd, box("trak", tkhd, mdia)));
    }

    private static void pcm(Bits bits, int count, int value) {
        for (int i = 0; i < count; i++) {
            bits.bits(value, 8);
        }
    }

    private static Color colour(String hex) {
        if (!hex.matches("[0-9a-fA-F]{6}")) {
            throw new IllegalArgumentException(hex);
        }
        return new Color(Integer.parseInt(hex, 16));
    }

    private static byte[] ascii(String text) {
        return text.getBytes(StandardCharsets.US_ASCII);
    }

    private static byte[] box(String type, byte[]... parts) {
        Object[] all = new Object[parts.length + 2];
        int size = 8;
        for (int i = 0; i < parts.length; i++) {
            all[i + 2] = parts[i];
            size += parts[i].length;
        }
        all[0] = size;
        all[1] = type;
        return fields(all);
    }

    /** Big-endian fields: Integer 4 bytes, Short 2, Byte 1, String ASCII, byte[] as it is. */
    private static byte[] fields(Object... values) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Object value : values) {
            if (value instanceof Integer) {
                out.writeBytes(ByteBuffer.allocate(4).putInt((Integer) value).array());
            } else if (value instanceof Short) {
                out.writeBytes(ByteBuffer.allocate(2).putShort((Short) value).array());
            } else if (value instanceof Byte) {
                out.write((Byte) value);
            } else if (value instanceof String) {
                out.writeBytes(ascii((String) value));
            } else {
                out.writeBytes((byte[]) value);
            }
        }
        return out.toByteArray();
    }

    /** An H.264 NAL unit written bit by bit, with Exp-Golomb codes. */
    private static class Bits {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();
        private int current;
        private int count;

        Bits(int header) {
            bits(header, 8);
        }

        void bits(int value, int length) {
            for (int i = length - 1; i >= 0; i--) {
                current = (current << 1) | ((value >> i) & 1);
                if (++count == 8) {
                    out.write(current);
                    current = 0;
                    count = 0;
                }
            }
        }

        void ue(int value) {
            int length = 32 - Integer.numberOfLeadingZeros(value + 1);
            bits(0, length - 1);
            bits(value + 1, length);
        }

        void se(int value) {
            ue(value <= 0 ? -2 * value : 2 * value - 1);
        }

        void align() {
            while (count != 0) {
                bits(0, 1);
            }
        }

        /** The unit with its stop bit, and an emulation-prevention byte after each two zero bytes. */
        byte[] nal() {
            bits(1, 1);
            align();
            ByteArrayOutputStream escaped = new ByteArrayOutputStream();
            int zeros = 0;
            for (byte b : out.toByteArray()) {
                if (zeros >= 2 && (b & 0xFF) <= 3) {
                    escaped.write(3);
                    zeros = 0;
                }
                escaped.write(b);
                zeros = b == 0 ? zeros + 1 : 0;
            }
            return escaped.toByteArray();
        }
    }
}
