/*
 * Builds QR bitmaps with a centred logo and reads a code from a picture file, both through ZXing.
 * The constants name the type and text keys of a scan result and its success and failure codes.
 */
package com.video.whotok.zixing.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.video.whotok.zixing.encoding.EncodingHandler;

import java.util.EnumMap;
import java.util.Map;

/** The scan result keys, and QR codes with a logo. */
public class CodeUtils {
    public static final String RESULT_TYPE = "result_type";
    public static final String RESULT_STRING = "result_string";
    public static final int RESULT_SUCCESS = 1;
    public static final int RESULT_FAILED = 2;

    /** QR code with the logo (a fifth of its width) in the middle; high error correction keeps it readable. */
    public static Bitmap createImage(String text, int w, int h, Bitmap logo) {
        // A margin of 1 keeps a thin border. A null bitmap (empty or unencodable text) is returned
        // as it is, and without a logo the plain code is returned.
        Bitmap qr = EncodingHandler.encode(text, w, h, 1, ErrorCorrectionLevel.H);
        if (qr == null || logo == null) return qr;
        // copy with mutable set to true gives a bitmap that the Canvas can draw on.
        Bitmap out = qr.copy(Bitmap.Config.ARGB_8888, true);
        // The logo keeps its aspect ratio. For w = h = 500 and a 200x100 logo, lw = 100 and lh =
        // 50, so it is drawn in the rectangle (200,225)-(300,275).
        float lw = w / 5f, lh = lw * logo.getHeight() / logo.getWidth();
        new Canvas(out).drawBitmap(logo, null, new RectF((w - lw) / 2, (h - lh) / 2, (w + lw) / 2, (h + lh) / 2), null);
        return out;
    }

    /** The text of the code in the picture file; null when none is found. */
    public static String parseCode(String path) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        // Decoding at half size cuts memory: a 4000x3000 photo becomes 2000x1500, and the pixel
        // array then holds 3,000,000 ints.
        o.inSampleSize = 2;
        Bitmap b = BitmapFactory.decodeFile(path, o);
        if (b == null) return null;
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            // Any failure gives null, including ZXing's NotFoundException when the picture has no
            // code.
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(b.getWidth(), b.getHeight(), px))), hints).getText();
        } catch (Exception e) {
            return null;
        }
    }
}
