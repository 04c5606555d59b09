/*
 * Creates the resource and image folders and copies the bundled asset tree under files into the
 * resource path, recursing into each folder. init does this only when HtmlCacheUtils reports that
 * the cache needs setting up, and the copy runs through Async's doInBackground. collectFileMap
 * walks a folder tree into a map from file name to path.
 */
package com.lanbevo.waplink.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;
import android.util.Log;

import com.lanbevo.waplink.a.AppWapLinkConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;

/**
 * @描述 : 程序初始化工具类(创建文件夹，拷贝assets文件)
 */
public class AssetsUtils {
	
	/**
	 * Asset folder that copyAssetsAsync copies; the same name becomes the subfolder under the
	 * resource path.
	 */
	public static String assetsDirName="files"; 
	/**
	 * Set to true at the start of every init, whether or not a copy is started or has finished.
	 */
	public static Boolean assetsCopied=false;
	
	/**
	 * 初始化工具
	 * @param context
	 */
	public static void init(Context context){
		assetsCopied = true;
		AppWapLinkConfig.packageName = context.getPackageName();
		if(HtmlCacheUtils.needInitCache(context)){
			createDirs();
			copyAssetsAsync(context);
			// The flag is cleared as soon as the copy is queued, not when it completes.
			HtmlCacheUtils.setNeedInitCache(context, false);
		}
	}

	/**
	 * 异步拷贝Assets资源
	 * 
	 * @param context
	 */
	public static void copyAssetsAsync(final Context context) {
		new Async() {
			@Override
			protected Object doInBackground(Object[] params) {
				return copyAssetsInBackground((Void[]) params);
			}

			@Override
			public void onResult(Object result) {
			}

			protected Void copyAssetsInBackground(Void... params) {
				try {
					copyAssets(context, assetsDirName);
				} catch (IOException e) {
					e.printStackTrace();
				}
				return null;
			}
		}.execute(new Void[0]);

	}

	/**
	 * 拷贝资源
	 * 
	 * @param cotext
	 * @param dirName
	 *            需要拷贝的子文件夹
	 * @throws IOException
	 */
	public static void copyAssets(Context cotext, String dirName) throws IOException {
		String[] fileNames;
		AssetManager assets = cotext.getAssets();
		try {
			// A file, or an empty or missing folder, lists no entries and is treated as a file;
			// e.g. files/a/b.html is written under the resource path as files/a/b.html.
			fileNames = assets.list(dirName);
			if (fileNames.length == 0) {
				copyAssetFile(cotext, dirName);
			} else {
				String resPath = AppWapLinkConfig.getResourcePath()+"/"+dirName;
				File dirFile = new File(resPath);
				if (!dirFile.exists()) {
					// mkdir creates one level only; the recursion creates each parent before its
					// children, and createDirs makes the resource root.
					dirFile.mkdir();
				}
				for (int i = 0; i < fileNames.length; i++) {
					copyAssets(cotext, dirName + "/" + fileNames[i]);
				}
			}
		} catch (IOException e) {
			// Failures are logged and swallowed, and since each recursive call catches its own, a
			// failing subfolder does not stop its siblings.
			Log.e("tag", "I/O Exception", e);
		}
	}
	
	/*
	 * 拷贝资源文件
	 */
	private static void copyAssetFile(Context cotext,String fileName){
		// Files are written only while external storage is mounted; otherwise the entry is skipped
		// silently.
		if (isStorageMounted()) {
			AssetManager assets = cotext.getAssets();
			try {
				InputStream in = assets.open(fileName);
				String filePath = AppWapLinkConfig.getResourcePath()+"/"+fileName;
				OutputStream out = new FileOutputStream(filePath);
				// Copies in 1024-byte chunks and overwrites any existing file at the target path.
				byte[] buffer = new byte[1024];
				int n = -1;
				while ((n = in.read(buffer)) != -1) {
					out.write(buffer, 0, n);
				}
				in.close();
				out.flush();
				out.close();
			} catch (Exception e) {
				Log.e("tag", e.getMessage());
			}
		}
	}
	
	/*
	 * 检查sd卡状态
	 */
	private static boolean isStorageMounted(){
		return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
	}
	
	/**
	 * 根据源路径收集其下的所有文件
	 * @param dirFile
	 * @return Map<String, String> <文件名,文件路径>
	 */
	public static HashMap<String, String> collectFileMap(File dirFile){
		HashMap<String, String> fileMap = new HashMap<String, String>();
		collectFiles(dirFile, fileMap);
		return fileMap;
	}
	
	private static void collectFiles(File file,HashMap<String, String> fileMap){
		// A missing root leaves the map empty.
		if(!file.exists()){
			return;
		}
		if(file.isFile()){
			// Keys are bare file names, so when two folders hold files with the same name, only
			// the one visited last is kept.
			fileMap.put(file.getName(), file.getPath());
		}else if(file.isDirectory()){
			File[] files = file.listFiles();
			for(int i = 0;i<files.length;i++){
				collectFiles(files[i], fileMap);
			}
		}
	}
	
	public static void createDirs(){
		// Nothing is created when storage is not mounted; mkdirs also creates missing parents.
		if(isExternalStorageMounted()){
			File platinaDir = new File(AppWapLinkConfig.getResourcePath());
			if(!platinaDir.exists()){
				platinaDir.mkdirs();
			}
			File platinaPhoto = new File(AppWapLinkConfig.getImagePath());
			if(!platinaPhoto.exists()){
				platinaPhoto.mkdirs();
			}
		}
	}
	
	/**
     * Returns whether the shared/external storage media is mounted.
     */
    public static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(getExternalStorageState());
    }

    /**
     * Returns one of the {@code MEDIA_} constants.
     */
    public static String getExternalStorageState() {
        return Environment.getExternalStorageState();
    }
}
