/*
 * Clears cached data: the Universal Image Loader disk cache first, then the files under a fixed
 * directory on external storage. deleteRecursively walks that directory depth first and deletes
 * only files, so emptied folders remain.
 */
package com.fenlera.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Environment;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.soldarix.log.LogHelper;
import com.fenlera.svc.history.dto.PostpaidBillInterface;
import com.fenlera.telecom.lgu.OzStore;

import java.io.File;

public class CacheDeleteService extends IntentService {

	private final String logTag = CacheDeleteService.class.getSimpleName();

	public CacheDeleteService() {
		super(CacheDeleteService.class.getSimpleName());
	}

	@Override
	public void onCreate() {
		super.onCreate();
	}

	@Override
	public void onHandleIntent(Intent intent) {

		LogHelper.e(this.logTag, OzStore.decode(""));

		// Clearing through the ImageLoader singleton empties the disk cache that library manages.
		ImageLoader.getInstance().clearDiscCache();

		File tmoneyCacheDir = new File(Environment.getExternalStorageDirectory(), PostpaidBillInterface.decode(""));
		this.deleteRecursively(tmoneyCacheDir);
	}

	private void deleteRecursively(File dir) {

		// A null directory falls back to the app's internal cache directory.
		if (dir == null)
			dir = this.getCacheDir();

		LogHelper.e(this.logTag, OzStore.decode("") + dir.toString()
				+ PostpaidBillInterface.decode("") + dir.getName());

		// listFiles returns null for a missing or unreadable directory; the exception that follows
		// is caught below, which ends the walk for that directory.
		File[] deleteFilesChild = dir.listFiles();

		try {
			for (int i = 0; i < deleteFilesChild.length; i++) {
				// Subfolders are emptied recursively but not deleted themselves.
				if (deleteFilesChild[i].isDirectory()) {
					this.deleteRecursively(deleteFilesChild[i]);
				} else
					deleteFilesChild[i].delete();
			}
		} catch (Exception e) {
		}
	}
}
