// Stand-in for the image compressor library class com.veltaro.jokar.VeltaRo (no registry serves it): decodes an image with sampling down to at most 1280 px a side and writes it as JPEG.
package com.veltaro.jokar;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;

public class VeltaRo {
	private static final VeltaRo INSTANCE = new VeltaRo();
	private static final int MAX_SIDE = 1280;

	public static VeltaRo with() {
		return INSTANCE;
	}

	/**
	 * Compresses the image at srcPath into destination (a folder, where a new IMG_<time>.jpg is created, or a
	 * file path) and returns the written file's path, or "" when the source can't be decoded or written.
	 */
	public String compress(String srcPath, File destination) {
		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(srcPath, o);
		if (o.outWidth <= 0 || o.outHeight <= 0)
			return "";
		int sample = 1;
		while (Math.max(o.outWidth, o.outHeight) / (sample * 2) >= MAX_SIDE)
			sample *= 2;
		o = new BitmapFactory.Options();
		o.inSampleSize = sample;
		Bitmap bmp = BitmapFactory.decodeFile(srcPath, o);
		if (bmp == null)
			return "";
		float scale = Math.min(1f, (float) MAX_SIDE / Math.max(bmp.getWidth(), bmp.getHeight()));
		if (scale < 1f) {
			Bitmap scaled = Bitmap.createScaledBitmap(bmp, Math.round(bmp.getWidth() * scale), Math.round(bmp.getHeight() * scale), true);
			if (scaled != bmp)
				bmp.recycle();
			bmp = scaled;
		}
		File out = destination.isDirectory() ? new File(destination, "IMG_" + System.currentTimeMillis() + ".jpg") : destination;
		if (out.getParentFile() != null)
			out.getParentFile().mkdirs();
		try (FileOutputStream fos = new FileOutputStream(out)) {
			bmp.compress(Bitmap.CompressFormat.JPEG, 80, fos);
			return out.getAbsolutePath();
		} catch (java.io.IOException e) {
			return "";
		} finally {
			bmp.recycle();
		}
	}
}
