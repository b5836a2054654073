/*
 * Turns text into a QR BitMatrix with ZXing's QRCodeWriter and copies it pixel by pixel into an
 * ARGB bitmap. The two shortcuts fix a square size and error correction L, with a margin of 4
 * modules or none.
 */
package com.video.whotok.zixing.encoding;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/** QR code bitmaps (black on white); null when the text can't be encoded. */
public class EncodingHandler {
    /** Square QR code with the standard quiet zone. */
    public static Bitmap createQRCode(String content, int size) {
        return encode(content, size, size, 4, ErrorCorrectionLevel.L);
    }

    /** Square QR code without the quiet zone, filling the whole bitmap. */
    public static Bitmap createQRCode1(String content, int size) {
        return encode(content, size, size, 0, ErrorCorrectionLevel.L);
    }

    public static Bitmap encode(String content, int width, int height, int margin, ErrorCorrectionLevel level) {
        if (content == null || content.isEmpty()) return null;
        try {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            hints.put(EncodeHintType.MARGIN, margin);
            hints.put(EncodeHintType.ERROR_CORRECTION, level);
            // The writer scales the code to the requested size, and the matrix is never smaller
            // than width by height. Reading it within those bounds therefore stays in range.
            BitMatrix m = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            int[] px = new int[width * height];
            for (int y = 0; y < height; y++) {
                // The fill is row by row: pixel (x,y) goes to index y*width+x. For example, (3,2)
                // in a code 100 pixels wide is index 203.
                for (int x = 0; x < width; x++) px[y * width + x] = m.get(x, y) ? Color.BLACK : Color.WHITE;
            }
            return Bitmap.createBitmap(px, width, height, Bitmap.Config.ARGB_8888);
        } catch (Exception e) {
            return null;
        }
    }
}
