/*
 * Decodes, downsamples, recompresses, downloads, saves and frees bitmaps. Resource decodes go
 * through decodeResource with a chosen pixel config, either ARGB_4444 or RGB_565. File images pass
 * through decodeScaled, which keeps them near 480 by 800, and are then either recompressed to JPEG
 * in memory or written back by saveBitmap. Failures are printed and show up as null returns.
 */
package com.lanbevo.waplink.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * @描述 ：图片操作工具类
 */
public final class BitmapUtils {

    private BitmapUtils() {
    }

    /**
     * 回收图片资源
     * 
     * @param d
     */
    public static void recycleDrawable(BitmapDrawable d) {
        // Null-safe; a bitmap that is already recycled is left alone, so repeated calls are
        // harmless.
        if (d != null) {
            if (d.getBitmap() != null) {
                if (!d.getBitmap().isRecycled()) {
                    d.getBitmap().recycle();
                }
            }
        }
    }

    /**
     * 回收位图资源
     * @param b
     */
    public static void recycleBitmap(Bitmap b) {
        if (b != null) {
            if (!b.isRecycled()) {
                b.recycle();
            }
        }
    }

    /**
     * 加载位图
     * 
     * @param context
     * @param resId
     * @return
     */
    public static BitmapDrawable loadDrawable(Context context, int resId) {
        // ARGB_4444 uses two bytes per pixel and keeps alpha at reduced precision.
        BitmapDrawable drawable = new BitmapDrawable(context.getResources(), decodeArgb4444(context, resId));
        return drawable;
    }
    
    /**
     * 加载位图
     * @param context
     * @param resId
     * @return
     */
    public static BitmapDrawable loadRgb565Drawable(Context context, int resId){
        // RGB_565 also uses two bytes per pixel but drops alpha.
        BitmapDrawable drawable = new BitmapDrawable(context.getResources(), decodeRgb565(context, resId));
        return drawable;
    }

    /**
     * 解码资源位图
     * 
     * @param context
     * @param resId
     * @return
     */
    public static Bitmap decodeArgb4444(Context context, int resId) {
        return decodeResource(context, resId, Config.ARGB_4444);
    }
    
    /**
     * 解码资源位图
     * @param context
     * @param resId
     * @return
     */
    public static Bitmap decodeRgb565(Context context, int resId){
        return decodeResource(context, resId, Config.RGB_565);
    }
    
    /**
     * 解码资源位图
     * @param context
     * @param resId
     * @param config
     * @return
     */
    public static Bitmap decodeResource(Context context, int resId, Config config) {
        Options opts = new Options();
        opts.inPreferredConfig = config;
        // Purgeable, input-shareable decoding lets the system drop the pixels and decode them
        // again from the input later; newer Android versions ignore both flags.
        opts.inPurgeable = true;
        opts.inInputShareable = true;
        InputStream is = context.getResources().openRawResource(resId);
		Bitmap bitmap = BitmapFactory.decodeStream(is, null, opts);
        return bitmap;

    }

    /**
     * 下载位图
     * 
     * @param url
     * @return
     */
    public static Bitmap downloadBitmap(String url) {
        // Returns null on any failure, including a reply that cannot be decoded; only the
        // six-second connect timeout is set, so reads have no time limit.
        Bitmap bitmap = null;
        InputStream is = null;
        try {
            URL imgUrl = new URL(url);
            HttpURLConnection httpConn = (HttpURLConnection) imgUrl.openConnection();
            httpConn.setConnectTimeout(6 * 1000);// 设置超时时间，且单位为milliseconds
            httpConn.setDoInput(true);// 打开输入流
            httpConn.setUseCaches(false);// 是否缓存 true | false
            is = httpConn.getInputStream();// 获得输入流
            bitmap = BitmapFactory.decodeStream(is);// 获得位图
            is.close();

        } catch (Exception e) {
            e.printStackTrace();// 有异常则打印
        }

        return bitmap;
    }

    /**
     * 保存资源
     * 
     * @param bitmap
     * @param filePath
     * @return
     */
    public static File saveBitmap(Bitmap bitmap, String filePath) {
        String fileName = "";
        // The current time in milliseconds becomes the name of a new file.
        fileName += System.currentTimeMillis();
        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        FileOutputStream b = null;
        File file = new File(filePath);
        // When filePath is not an existing file, it is used as a folder prefix with no separator
        // added, so it must end in a slash: /x/img/ gives /x/img/<millis>.jpg. When storage is
        // unmounted the prefix is empty, giving a relative <millis>.jpg. An existing file is
        // overwritten in place.
        if (!file.exists() || !file.isFile()) {
            // 创建SD卡目录
            String path = filePath;
            if (!sdCardExist) {
                path = "";
            }
            String storage = path;
            String dirName = storage + "";
            file = new File(dirName);
            if (!file.exists()) {
                file.mkdirs();
            }
            file = new File(dirName + fileName + ".jpg");
        }
        try {
            b = new FileOutputStream(file);
            // If compress returns false, the file object is still returned.
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, b)) {
                b.flush();
                b.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // Null tells the caller that the file could not be opened or written.
            file = null;
        } catch (IOException e) {
            e.printStackTrace();
            file = null;
        }
        return file;
    }

    /**
     * 保存文件
     * 
     * @param filePath
     * @return
     */
    public static File saveBitmapFromPath(String filePath) {
        // When filePath names an existing image file, the downsampled JPEG at quality 90 replaces
        // the original.
        return saveBitmap(decodeScaled(filePath), filePath);
    }

    /**
     * 加载重新压缩位图
     * 
     * @param filePath
     * @return
     */
    public static Bitmap loadCompressedBitmap(String filePath) {
        Bitmap image = decodeScaled(filePath);
        // Adds one lossy JPEG pass in memory; the decoded bitmap is not recycled.
        return recompressJpeg(image);
    }

    /**
     * 重新压缩图片
     * 
     * @param bitmap
     * @return
     */
    public static Bitmap recompressJpeg(Bitmap bitmap) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // A quality-90 JPEG drops any alpha channel, and the result is a new bitmap decoded from
        // those bytes.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, output);
        ByteArrayInputStream input = new ByteArrayInputStream(output.toByteArray());
        return BitmapFactory.decodeStream(input, null, null);
    }

    /**
     * 按尺寸缩放解码位图
     * 
     * @param url
     * @return
     */
    public static Bitmap decodeScaled(String url) {

        BitmapFactory.Options options = new Options();
        // This bounds-only pass fills outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(url, options);
        options.inJustDecodeBounds = false;

        int sampleSize = 1;
        // The target box is 480 wide by 800 tall; landscape and square images are checked against
        // the width, portrait ones against the height.
        int mheight = 800;
        int mwidth = 480;

        // Truncated ratio; e.g. 1200 wide over 480 gives 2.5, so the sample size is 2. A square
        // image is scaled by its width.
        if (options.outWidth >= options.outHeight && options.outWidth > mwidth) {
            float ratio = options.outWidth / (float) mwidth;
            sampleSize = (int) ratio;
        } else if (options.outWidth < options.outHeight && options.outHeight > mheight) {
            // e.g. a height of 1000 over 800 gives 1.25, so the sample size stays 1; portrait
            // heights below 1600 decode at full size.
            float ratio = options.outHeight / (float) mheight;
            sampleSize = (int) ratio;
        }
        // The decoder rounds sample sizes down to a power of two, so a ratio of 3 still samples by
        // 2.
        options.inSampleSize = sampleSize > 0 ? sampleSize : 1;
        Bitmap bitmap = BitmapFactory.decodeFile(url, options);
        return bitmap;
    }
    
    
}
