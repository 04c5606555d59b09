/*
 * Renders text as a square QR code bitmap. ZXing's MultiFormatWriter encodes the contents with a
 * UTF-8 character-set hint into a BitMatrix at the requested dimension. Each set module is copied
 * into a row-major ARGB pixel array as opaque black, and that array fills the returned bitmap.
 */
package com.dalleren.android.zxingfragmentlib;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Hashtable;

public final class EncodingHandler {

	private static final int BLACK = 0xff000000;

	public static Bitmap encodeQrCode(String contents, int dimension) throws WriterException {

		Hashtable<EncodeHintType, String> hints = null;
		hints = new Hashtable<EncodeHintType, String>();
		hints.put(EncodeHintType.CHARACTER_SET, "utf-8");

		MultiFormatWriter writer = new MultiFormatWriter();
		BitMatrix result = writer.encode(contents, BarcodeFormat.QR_CODE, dimension, dimension, hints);
		int width = result.getWidth();
		int height = result.getHeight();
		int[] pixels = new int[width * height];

		// Only set modules are painted; the rest stay transparent
		for (int y = 0; y < height; y++) {
			// Pixel (x, y) sits at index y * width + x, so with width 200 the module at x=5, y=2
			// goes to index 405.
			int offset = y * width;
			for (int x = 0; x < width; x++) {
				if (result.get(x, y)) {
					pixels[offset + x] = BLACK;
				}
			}
		}

		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
		return bitmap;
	}

}
