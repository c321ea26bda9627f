// Stand-in for net.glxn QRGen's android QRCode, written from the app's callers; encoding by ZXing.
package net.glxn.qrgen.android;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

/**
 * 把文字编码成二维码图片：QRCode.from(text).bitmap()
 */
public class QRCode {

    private static final int DEFAULT_SIZE = 125;

    private final String text;

    private QRCode(String text) {
        this.text = text;
    }

    public static QRCode from(String text) {
        return new QRCode(text);
    }

    public Bitmap bitmap() {
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, DEFAULT_SIZE, DEFAULT_SIZE);
        } catch (WriterException e) {
            // An encoding failure surfaces here as IllegalArgumentException, whereas QRGen wraps
            // it in its own QRGenerationException.
            throw new IllegalArgumentException("cannot encode as QR code: " + text, e);
        }
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
