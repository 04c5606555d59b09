package com.tencent.qcloud.timchat.utils;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Files the chat keeps on the phone.
 */
public final class FileUtil {

    private FileUtil() {
    }

    /**
     * Writes the bytes as fileName into the shared folder of that type (such as
     * Environment.DIRECTORY_DOWNLOADS); false when it cannot.
     */
    public static boolean createFile(byte[] bytes, String fileName, String type) {
        File dir = Environment.getExternalStoragePublicDirectory(type);
        // The folder is created only when it is missing. False when that fails.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return false;
        }
        // A file with the same name is overwritten.
        try (FileOutputStream out = new FileOutputStream(new File(dir, fileName))) {
            out.write(bytes);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
