/*
 * Renders a string as a black-on-white QR bitmap of the requested size, with an optional logo
 * centered on top. createQRImage encodes the text, fills one ARGB pixel per matrix cell, pads the
 * logo with a white border, and passes it to addLogo. addLogo scales the logo to one fifth of the
 * code's width.
 */
package com.paypal.paypalretailsdk.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

public class QRCodeUtil {
    public static Bitmap createQRImage(String url, final int width, final int height, Bitmap logoBitmap) {
        try {
            // A null or empty text yields no bitmap.
            if (url == null || "".equals(url)) {
                return null;
            }
            // Generate QR code parameters
            Map<EncodeHintType, Object> hst = new HashMap<>();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // The highest error-correction level lets the code still be read while the logo covers
            // its center.
            hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            // Put the input information into the QRCodeWriter object
            BitMatrix matrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, width, height, hst);
            // Conversion algorithm
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {

                    // Set cells become opaque black and all others opaque white, stored row by row
                    // at index y*width+x.
                    if (matrix.get(x, y)) {
                        pixels[y * width + x] = 0xff000000;
                    } else {
                        pixels[y * width + x] = 0xffffffff;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            if(null != logoBitmap) {
                // The white border is 5 pixels on each side, so a 40x40 logo becomes 50x50 with
                // the logo drawn at (5,5).
                Bitmap logo2 = Bitmap.createBitmap(logoBitmap.getWidth()+10, logoBitmap.getHeight()+10, logoBitmap.getConfig());
                Canvas canvas = new Canvas(logo2);
                canvas.drawColor(Color.WHITE);
                canvas.drawBitmap(logoBitmap, 5, 5, null);
                bitmap = addLogo(bitmap,logo2);
            }
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Add a picture to the center of a two-dimensional code
     */
    private static Bitmap addLogo(Bitmap qrBitmap, Bitmap logoBitmap) {
        if (qrBitmap == null) {
            return null;
        }
        if (logoBitmap == null) {
            return qrBitmap;
        }

        int qrBitmapWidth = qrBitmap.getWidth();
        int qrBitmapHeight = qrBitmap.getHeight();
        int logoBitmapWidth = logoBitmap.getWidth();
        int logoBitmapHeight = logoBitmap.getHeight();

        if (qrBitmapWidth == 0 || qrBitmapHeight == 0) {
            return null;
        }
        if (logoBitmapWidth == 0 || logoBitmapHeight == 0) {
            return qrBitmap;
        }

        // The logo is scaled to one fifth of the code's width: a 500-pixel code and a 50-pixel
        // logo give 500/5/50 = 2.0, so the logo is drawn 100 pixels wide.
        float scaleFactor = qrBitmapWidth * 1.0f / 5 / logoBitmapWidth;
        Bitmap bitmap = Bitmap.createBitmap(qrBitmapWidth, qrBitmapHeight, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(qrBitmap, 0, 0, null);
            // Scaling is about the center, so the logo drawn at its centered offset stays
            // centered. With a 500-pixel code and a 50-pixel logo, the offset is (500-50)/2 = 225,
            // and the logo spans 225 to 275 before scaling and 200 to 300 after.
            canvas.scale(scaleFactor, scaleFactor, qrBitmapWidth / 2, qrBitmapHeight / 2);
            canvas.drawBitmap(logoBitmap, (qrBitmapWidth - logoBitmapWidth) / 2, (qrBitmapHeight - logoBitmapHeight) / 2, null);
            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            bitmap = null;
            e.getStackTrace();
        }
        return bitmap;
    }
}
