/*
 * Drives a native scanning engine through BEngineJNI. registerObserver loads the library, checks
 * the app data folder, reads the pattern and engine versions, may copy bundled assets, and then
 * reports through onInitializeComplete. The public scan, update and rooting entry points check the
 * global DroidXState first. If another operation is running they post a ScanRequest of type -100
 * to the main looper; otherwise they set the engine state and start a ScanThread through
 * startScanThread. Each finished thread calls notifyOfThreadComplete, which restores scanAllowed
 * and the static stopFlag (except after updates) and posts the thread's request.
 */
package net.melvivio.droidx3.engine.bengine;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.AssetManager;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import net.melvivio.d3o.co.RootScanTask;
import net.melvivio.d3o.co.ThreadCompleteListener;
import net.melvivio.d3o.co.ThreadExceptionHandler;
import net.melvivio.d3o.co.RootScanExceptionHandler;
import net.melvivio.d3o.co.RootCheckExceptionHandler;
import net.melvivio.d3o.co.ScanRequest;
import net.melvivio.d3o.co.ScanThread;
import net.melvivio.d3o.co.RequestHandler;
import net.melvivio.d3o.co.RootCheckTask;
import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.common.DroidXState;
import net.melvivio.droidx3.common.GlobalValues;
import net.melvivio.droidx3.common.Util;
import net.melvivio.droidx3.engine.EngineResultObserver;
import net.melvivio.droidx3.engine.IEngineLibraryHelper;
import net.melvivio.droidx3.engine.ScanResult;
import net.melvivio.droidx3.moduleinterface.ServiceCallbackController;

/**
 * Implements ThreadCompleteListener<ScanThread> so a finished ScanThread can call
 * notifyOfThreadComplete; startScanThread hands this instance to every thread it builds, both in
 * the constructor and through setHelper.
 */
public class BEngineLibraryHelper implements IEngineLibraryHelper,
		ThreadCompleteListener<ScanThread> {
	/**
	 * Operation codes stored in ScanRequest and passed to ScanThread; startScanThread also uses
	 * them to pick the thread's constructor arguments and exception handler.
	 */
	private static final int SCAN_PACKAGES = 0;
	private static final int SCAN_FAST_INSTALLED = 8;
	private static final int SCAN_ALL_FILES = 7;
	private static final int UPDATE_ENGINE = 10;
	private static final int CHECK_ROOTING = 9;
	private static final int CHECK_ROOTING_EX = 11;
	private static final int SCAN_NONE = 12;
	private static final int SCAN_ONE_PACKAGE = 13;
	private static final int SCAN_ONE_FILE = 14;
	private static final int SCAN_DIRECTORY_LIST = 5;
	private static final int SCAN_DIRECTORY = 4;
	/**
	 * STOP_REQUESTED is the value of stopFlag while a stop is pending and 0 means none;
	 * RESULT_FAILED is performUpdate's failure return and the initial lastResult.
	 */
	private static final int STOP_REQUESTED = 1;
	private static final int RESULT_FAILED = 2;
	private static final String STATE_TEXT = DroidXState
			.decodeString("");
	private static final String CONTROLLER_TEXT = ServiceCallbackController
			.decodeString("");
	/**
	 * Engine code sent to BEngineJNI.UpdateEngine; configure resets engineCode to this value on
	 * every initialization.
	 */
	private static final int DEFAULT_ENGINE_CODE = 443;
	private int lastResult = RESULT_FAILED;
	private int engineCode = DEFAULT_ENGINE_CODE;
	private String updateServer = ServiceCallbackController
			.decodeString("");
	private String packageName = DroidXState.decodeString("");
	private boolean scanAllowed = true;
	private boolean engineReady = false;
	/**
	 * Set after each networked performUpdate: the native pattern size when the server response
	 * counted as a success, otherwise 0.
	 */
	private int updateResult = 0;
	private EngineResultObserver observer;
	/**
	 * Update interval in seconds; configure overwrites it, and it is passed to UpdateEngine and
	 * scaled into fetchRemoteVersion's timeouts.
	 */
	private int updateInterval = 8;
	private Context context;
	private final String defaultText = ServiceCallbackController
			.decodeString("");
	/**
	 * Read from GlobalValues only when scanInstalledPackages accepts a scan, so a busy reply
	 * carries the mode from the last accepted call.
	 */
	private int fastscanMode = 0;
	/**
	 * Static, so one pending stop is shared by every instance and can be read through getStopFlag
	 * without an instance.
	 */
	private static int stopFlag = 0;
	private static boolean pendingFlag = false;
	private static String pendingText = null;
	private String localPatternVersion;
	/**
	 * initialize polls at most 20 times with 200 ms sleeps, about four seconds, for a pending stop
	 * to clear.
	 */
	private final int maxWaitCount = 20;
	/**
	 * Status sent through onInitializeComplete: 0 normally, 101 for an unusable data folder, 102
	 * after a failed asset copy; loadVersionInfo sets engineReady only when it is 0 or below.
	 */
	private int engineStatus = 0;
	private HashMap<Long, String> sessionMap = new HashMap<>();

	public BEngineLibraryHelper() {
		// Resets the process-wide engine state, since DroidXState is reached statically rather
		// than per instance.
		DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_IDLE);
	}

	/**
	 * Logs the caller's tag, the new flag and the current thread before storing; loadVersionInfo
	 * and notifyOfThreadComplete call this with 0 to clear a stop.
	 */
	public void setActionStop(int flag, String tag) {
		DXLog.LOGT(
				ServiceCallbackController
						.decodeString(""),
				tag
						+ DroidXState.decodeString("")
						+ flag
						+ ServiceCallbackController
								.decodeString("") + Thread.currentThread());
		stopFlag = flag;
	}

	/**
	 * The observer must be stored before initialize runs, because initialize reports through
	 * this.observer; initialization, including its sleeps and native loading, runs on the calling
	 * thread.
	 */
	@Override
	public void registerObserver(Context context, EngineResultObserver observer) {
		this.observer = observer;
		this.initialize(context, observer);
	}

	@Override
	public void removeObserver(EngineResultObserver observer) {
		// Clears whatever observer is held, whichever instance is passed in.
		this.observer = null;
	}

	@Override
	public boolean scanInstalledPackages(boolean isForceScan) {
		// Busy means another operation is running and it is not a scan; during a scan control
		// falls to the else branch, where scanAllowed is already false and the call returns false.
		if (DroidXState.IsRunning()
				&& !DroidXState.getEngineState().equals(
						DroidXState.EngineState.ENGINE_STATE_SCAN)) {
			DXLog.LOGT(
					DroidXState.decodeString(""),
					ServiceCallbackController
							.decodeString("")
							+ DroidXState.getEngineState().name());
			// Busy reply: a type -100 request with the matching scan code goes to the main looper
			// instead of starting work.
			ScanRequest req = new ScanRequest(this);
			ScanRequest.setType(req, -100);
			ScanRequest.setCode(req, fastscanMode == 0 ? SCAN_PACKAGES : SCAN_FAST_INSTALLED);
			this.postMessage(req);
			return false;
		} else {
			DroidXState
					.SetEngineState(DroidXState.EngineState.ENGINE_STATE_SCAN);
			// scanAllowed is cleared here and restored by notifyOfThreadComplete, so a second call
			// before the thread finishes returns false.
			if (this.scanAllowed) {
				this.scanAllowed = false;
				fastscanMode = GlobalValues.getFastscanMode();
				DXLog.LOGT(
						DroidXState.decodeString(""),
						ServiceCallbackController
								.decodeString("") + fastscanMode);
				if (fastscanMode == 0) {
					this.startScanThread(SCAN_PACKAGES, null);
				} else {
					this.startScanThread(SCAN_FAST_INSTALLED, null);
				}

				return true;
			} else {
				return false;
			}
		}
	}

	@Override
	public void scanOneFile(String targetFile) {
		// A single-file request that arrives during a scan is dropped with no callback.
		if (DroidXState.getEngineState().equals(
				DroidXState.EngineState.ENGINE_STATE_SCAN)) {
			return;
		} else if (DroidXState.IsRunning()) {
			// When another operation is running, the caller is answered at once with a type -100
			// result carrying the requested path.
			if (this.observer != null) {
				ScanResult result = new ScanResult();
				result.setTargetPath(targetFile);
				result.setType(-100);
				this.observer.onSingleScanComplete(result);
				return;
			} else {
				DXLog.LOGE(
						DroidXState.decodeString(""),
						ServiceCallbackController
								.decodeString(""));
				return;
			}
		} else {
			DroidXState
					.SetEngineState(DroidXState.EngineState.ENGINE_STATE_SCAN);
			this.startScanThread(SCAN_ONE_FILE, targetFile);
		}
	}

	@Override
	public boolean updateEngine() {
		// Repeated calls while an update is running return true without starting a second thread.
		if (DroidXState.getEngineState() == DroidXState.EngineState.ENGINE_STATE_UPDATE) {
			return true;
		}

		if (DroidXState.IsRunning()) {
			ScanRequest req = new ScanRequest(this);
			ScanRequest.setType(req, -100);
			ScanRequest.setCode(req, UPDATE_ENGINE);
			this.postMessage(req);

			return false;
		} else {
			// Updates do not consume scanAllowed, and notifyOfThreadComplete leaves it unchanged
			// when the finished request is an update.
			DroidXState
					.SetEngineState(DroidXState.EngineState.ENGINE_STATE_UPDATE);
			this.startScanThread(UPDATE_ENGINE, null);
			return true;
		}
	}

	@Override
	public boolean scanAllFiles() {
		if (DroidXState.IsRunning()
				&& !DroidXState.getEngineState().equals(
						DroidXState.EngineState.ENGINE_STATE_SCAN)) {
			ScanRequest req = new ScanRequest(this);
			ScanRequest.setType(req, -100);
			ScanRequest.setCode(req, SCAN_ALL_FILES);
			this.postMessage(req);
			return false;
		} else {
			DroidXState
					.SetEngineState(DroidXState.EngineState.ENGINE_STATE_SCAN);
			if (!this.scanAllowed) {
				return false;
			}

			this.scanAllowed = false;
			this.startScanThread(SCAN_ALL_FILES, null);
			return true;
		}
	}

	@Override
	public boolean checkRootingEx() {
		// Same busy handling as the scan methods, with code CHECK_ROOTING_EX; no scanAllowed check
		// applies to rooting checks.
		if (DroidXState.IsRunning()) {
			ScanRequest req = new ScanRequest(this);
			ScanRequest.setType(req, -100);
			ScanRequest.setCode(req, CHECK_ROOTING_EX);
			this.postMessage(req);
			return false;
		} else {
			DroidXState
					.SetEngineState(DroidXState.EngineState.ENGINE_STATE_ROOT_SCAN);
			this.startScanThread(CHECK_ROOTING_EX, null);
			return true;
		}
	}

	@Override
	public boolean checkRooting() {
		// Always returns false; the outcome arrives later from the rooting thread or the busy
		// reply.
		this.checkRootingThread();
		return false;
	}

	@Override
	public boolean scanDirectories(ArrayList<String> dirList) {
		if (DroidXState.IsRunning()) {
			ScanRequest req = new ScanRequest(this);
			ScanRequest.setType(req, -100);
			ScanRequest.setCode(req, SCAN_DIRECTORY_LIST);
			this.postMessage(req);
			return false;
		} else {
			DroidXState
					.SetEngineState(DroidXState.EngineState.ENGINE_STATE_SCAN);
			// A null or empty list returns false without starting a thread.
			if (dirList != null && dirList.size() != 0) {
				ArrayList validatedDirList = new ArrayList();

				for (String directory : dirList) {
					// Removes a single trailing marker character, so a path ending in two markers
					// keeps one.
					if (directory.endsWith(DroidXState.decodeString(""))) {
						directory = directory.substring(0,
								directory.length() - 1);
					}

					// Entries naming nothing on disk are logged and left out of the list handed to
					// the thread.
					try {
						File file = new File(directory);
						if (file.exists()) {
							validatedDirList.add(directory);
						} else {
							DXLog.LOGD(ServiceCallbackController
									.decodeString(""), DroidXState
									.decodeString("")
									+ directory);
						}
					} catch (NullPointerException exception) {
						// entries that cannot be checked are skipped
					}
				}

				// A scan starts only if at least one listed path exists and scanAllowed is still
				// set.
				if (validatedDirList.size() == 0) {
					return false;
				} else {
					if (!this.scanAllowed) {
						return false;
					}

					this.scanAllowed = false;
					this.startScanThread(SCAN_DIRECTORY_LIST,
							validatedDirList);
					return true;
				}
			} else {
				return false;
			}
		}
	}

	@Override
	public boolean scanOneDirectory(String directory) {
		if (DroidXState.IsRunning()) {
			ScanRequest req = new ScanRequest(this);
			ScanRequest.setType(req, -100);
			ScanRequest.setCode(req, SCAN_DIRECTORY);
			this.postMessage(req);
			return false;
		} else {
			DroidXState
					.SetEngineState(DroidXState.EngineState.ENGINE_STATE_SCAN);
			// The single target must be non-null, exist and be a directory; a plain file returns
			// false.
			if (directory == null) {
				return false;
			} else {
				File file = new File(directory);
				if (!file.exists()) {
					return false;
				} else if (!file.isDirectory()) {
					return false;
				} else {
					if (!this.scanAllowed) {
						return false;
					}

					this.scanAllowed = false;
					this.startScanThread(SCAN_DIRECTORY, directory);
					return true;
				}
			}
		}
	}

	@Override
	public boolean actionStop() {
		// A second stop while one is pending returns false and changes nothing.
		if (stopFlag == STOP_REQUESTED) {
			DXLog.LOGW(
					ServiceCallbackController.decodeString(""),
					DroidXState.decodeString(""));
			return false;
		} else {
			DXLog.LOGI(ServiceCallbackController.decodeString(""),
					DroidXState.decodeString(""));
			// The flag is set only in the scan state; in any other state the call still returns
			// true but changes nothing.
			if (DroidXState.getEngineState().equals(
					DroidXState.EngineState.ENGINE_STATE_SCAN)) {
				this.setActionStop(STOP_REQUESTED, ServiceCallbackController
						.decodeString(""));
			}

			return true;
		}
	}

	@Override
	public void scanOnePackage(String txt, boolean isSystemApp) {
		String appSource = null;
		// Already scanning: the method falls through and returns with no callback.
		if (DroidXState.getEngineState().equals(
				DroidXState.EngineState.ENGINE_STATE_SCAN)) {
		} else if (DroidXState.IsRunning()) {
			// 응답
			if (this.observer != null) {
				ScanResult result = new ScanResult();
				result.setPackageName(txt);
				result.setType(-100);
				this.observer.onSingleScanComplete(result);
				return;
			} else {
				DXLog.LOGT(
						DroidXState.decodeString(""),
						ServiceCallbackController
								.decodeString(""));
				return;
			}
		} else {
			DroidXState
					.SetEngineState(DroidXState.EngineState.ENGINE_STATE_SCAN);
			// Without a context (registerObserver not yet called) a null result is reported and
			// the state goes back to idle.
			if (this.context == null) {
				this.observer.onSingleScanComplete(null);
				DroidXState
						.SetEngineState(DroidXState.EngineState.ENGINE_STATE_IDLE);
				return;
			}

			// Null or blank package names are answered with a null result.
			if (txt != null && !DroidXState.decodeString("").equals(txt)) {
				PackageInfo pi = null;
				PackageManager pm = this.context.getPackageManager();

				try {
					pi = pm.getPackageInfo(txt, 0);
				} catch (PackageManager.NameNotFoundException nameNotFoundException) {
					DXLog.LOGD(
							ServiceCallbackController
									.decodeString(""),
							DroidXState.decodeString(""));
					this.observer.onSingleScanComplete(null);
					DroidXState
							.SetEngineState(DroidXState.EngineState.ENGINE_STATE_IDLE);
					return;
				}

				// The thread receives {packageName, sourceDir} when the package is a system app,
				// has no source dir, or its source dir does not start with the
				// ServiceCallbackController marker; any other package gets a null result and the
				// state returns to idle.
				appSource = pi.applicationInfo.sourceDir;
				if (isSystemApp
						|| appSource == null
						|| !appSource
								.startsWith(ServiceCallbackController
										.decodeString(""))) {
					this.startScanThread(SCAN_ONE_PACKAGE, new String[] { txt,
							appSource });
					return;
				}

				this.observer.onSingleScanComplete(null);
				DroidXState
						.SetEngineState(DroidXState.EngineState.ENGINE_STATE_IDLE);
			} else {
				DXLog.LOGD(
						ServiceCallbackController.decodeString(""),
						DroidXState.decodeString(""));
				this.observer.onSingleScanComplete(null);
				DroidXState
						.SetEngineState(DroidXState.EngineState.ENGINE_STATE_IDLE);
				return;
			}
		}
	}

	private void initialize(Context context, EngineResultObserver observer) {
		this.context = context;
		String pkgname = observer.getPackagename();
		this.packageName = pkgname;
		this.configure(pkgname);
		DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_INIT);

		// Waits for an earlier stop to clear before loading the library; the loop ends early as
		// soon as stopFlag changes.
		for (int x = 0; x != this.maxWaitCount && stopFlag == STOP_REQUESTED; ++x) {
			try {
				DXLog.LOGD(ServiceCallbackController.decodeString(""),
						DroidXState.decodeString(""));
				Thread.sleep(200L);
			} catch (InterruptedException interruptedException) {
				DXLog.LOGT(
						ServiceCallbackController.decodeString(""),
						DroidXState.decodeString("")
								+ stopFlag);
				// If interrupted while the stop is still pending, initialization is abandoned: the
				// state stays INIT and no onInitializeComplete is sent.
				if (stopFlag == STOP_REQUESTED) {
					return;
				}
			}
		}

		DXLog.LOGD(ServiceCallbackController.decodeString(""),
				DroidXState.decodeString(""));
		if (!BEngineJNI.LoadLibrary(this.context)) {
			// Code 100 tells the observer that the native library did not load.
			this.observer.onInitializeComplete(100);
			DroidXState
					.SetEngineState(DroidXState.EngineState.ENGINE_STATE_IDLE);
		} else {
			String filesDirAbsolutePath = context.getFilesDir()
					.getAbsolutePath();
			// If the files path is P + marker + packageName + rest, the prefix is P; a path
			// without that sequence gives indexOf -1 and substring throws.
			String dataDirPrefix = filesDirAbsolutePath.substring(0,
					filesDirAbsolutePath.indexOf(ServiceCallbackController
							.decodeString("")
							+ context.getPackageName()));

			DXLog.LOGD(
					DroidXState.decodeString(""),
					dataDirPrefix);

			// The prefix must reach the native side before the write check and the version calls
			// that follow.
			BEngineJNI.SetDataDirPreFix(dataDirPrefix);
			if (!this.isDataDirWritable()) {
				this.engineStatus = 101;
				this.observer.onInitializeComplete(101);
				DroidXState
						.SetEngineState(DroidXState.EngineState.ENGINE_STATE_IDLE);
			} else {
				this.loadVersionInfo();
			}
		}
	}

	/**
	 * Returns true when the engine data folder is missing. When it exists, the folder must be a
	 * readable, writable directory and every entry in it must be readable and writable; one
	 * failing entry returns false.
	 */
	private boolean isDataDirWritable() {
		File folder = new File(this.context.getApplicationInfo().dataDir
				+ DroidXState.decodeString(""));
		if (folder.exists()) {
			DXLog.LOGT(
					ServiceCallbackController.decodeString(""),
					DroidXState.decodeString(""));
			if (folder.canRead() && folder.canWrite() && folder.isDirectory()) {
				for (File file : folder.listFiles()) {
					if (!file.canRead() || !file.canWrite()) {
						return false;
					}
				}

				return true;
			} else {
				DXLog.LOGT(
						ServiceCallbackController.decodeString(""),
						DroidXState.decodeString(""));
				return false;
			}
		} else {
			return true;
		}
	}

	/**
	 * Maps one native result line onto scanResult, or returns null for an empty or malformed line.
	 */
	private ScanResult parseScanResult(String result, ScanResult scanResult) {
		if (result.length() > 0) {
			// Error line: the first two characters are skipped before splitting; type -2 when the
			// first field equals the marker, otherwise -1.
			if (result.startsWith(DroidXState.decodeString(""))) {
				DXLog.LOGE(ServiceCallbackController.decodeString(""),
						DroidXState.decodeString("") + result);
				String[] fields = result.substring(2).split(
						ServiceCallbackController.decodeString(""));
				if (DroidXState.decodeString("").equals(fields[0])) {
					scanResult.setType(-2);
					return scanResult;
				}

				scanResult.setType(-1);
				return scanResult;
			}

			// A normal line must split into exactly two fields, name then number; a non-numeric
			// second field throws NumberFormatException to the caller.
			String[] fields = result.split(ServiceCallbackController
					.decodeString(""));
			if (fields.length == 2) {
				// Example: fields ["Foo", "3"] give result code 1, and ["Foo", "42"] give 2.
				if (Integer.parseInt(fields[1]) < 10) {
					scanResult.setResultCode(1);
				} else if (Integer.parseInt(fields[1]) == 0) {
					scanResult.setResultCode(0);
				} else {
					scanResult.setResultCode(2);
				}

				scanResult.setDescription(fields[0]);
				scanResult.setDescription2(fields[1]);
				if (scanResult.getResultCode() == 0) {
					DXLog.LOGD(DroidXState.decodeString(""),
							ServiceCallbackController.decodeString(""));
					scanResult = null;
				}

				return scanResult;
			}

			// Any other field count is logged and yields null.
			DXLog.LOGD(DroidXState.decodeString(""),
					ServiceCallbackController.decodeString(""));
		}

		return null;
	}

	/**
	 * Synchronized so version loading cannot overlap on one instance; it first clears any pending
	 * stop.
	 */
	private synchronized void loadVersionInfo() {
		this.setActionStop(0, ServiceCallbackController.decodeString(""));
		String result = BEngineJNI.GetVersion(DroidXState.decodeString(""),
				0);
		String embeddedPatternVersion = readEmbeddedVersion(this.context);
		String engineVersion = "";
		// The version is split only when longer than 11 characters and the split gives at least
		// two parts: part 0 is the pattern version and part 1 the engine version.
		if (result.length() > 11) {
			String[] vinfo = result.split(ServiceCallbackController
					.decodeString(""));
			if (vinfo.length > 1) {
				engineVersion = vinfo[1];
				result = vinfo[0];
			}
		}

		// Empty values leave the previously stored global versions untouched.
		if (embeddedPatternVersion.length() != 0) {
			GlobalValues.setEmbeddedPatternVersion(embeddedPatternVersion);
		}

		if (engineVersion.length() != 0) {
			GlobalValues.setEngineVersion(engineVersion);
		}

		DXLog.LOGD(DroidXState.decodeString(""),
				ServiceCallbackController.decodeString("")
						+ result);
		DXLog.LOGD(DroidXState.decodeString(""),
				ServiceCallbackController.decodeString("")
						+ embeddedPatternVersion);
		DXLog.LOGD(DroidXState.decodeString(""),
				ServiceCallbackController.decodeString("")
						+ engineVersion);
		byte v = 0;

		int vlen;
		try {
			// Takes the first eight characters as an integer; a shorter string or non-digits leave
			// vlen at 0, which falls below the threshold.
			vlen = Integer.parseInt(result.substring(0, 8));
		} catch (Exception e) {
			vlen = v;
		}

		// Below the fixed threshold, the status is reset, the bundled assets are copied again and
		// the pattern version is re-read; the engine version is not refreshed by this second read.
		if (vlen < 20230314) {
			DXLog.LOGD(DroidXState.decodeString(""), vlen
					+ ServiceCallbackController.decodeString(""));
			this.engineStatus = 0;
			extractAssets(this.context);
			result = BEngineJNI.GetVersion(DroidXState.decodeString(""), 0);
			if (result.length() > 11) {
				String[] vinfo = result.split(ServiceCallbackController
						.decodeString(""));
				if (vinfo.length > 1) {
					result = vinfo[0];
				}
			}
		}

		this.localPatternVersion = result;
		DXLog.LOGD(DroidXState.decodeString(""),
				ServiceCallbackController.decodeString("")
						+ this.localPatternVersion);
		// engineReady is false when asset extraction reported 102.
		this.engineReady = this.engineStatus <= 0;
		DXLog.LOGD(DroidXState.decodeString(""),
				ServiceCallbackController.decodeString(""));
		DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_IDLE);
		// The callback goes out only if an observer is still registered.
		if (this.observer != null) {
			this.observer.onInitializeComplete(this.engineStatus);
		}

	}

	private void extractAssets(Context context) {
		File dataFolder = null;

		try {
			AssetManager assets = context.getAssets();
			String[] filelist = assets
					.list(ServiceCallbackController.decodeString(""));
			dataFolder = new File(
					context.getApplicationInfo().dataDir
							+ DroidXState.decodeString(""));
			// If the data folder is missing it is only created, and the method returns without
			// copying any asset.
			if (!dataFolder.exists()) {
				dataFolder.mkdir();
				return;
			}

			// Each listed asset is copied under the same name into the data folder; a null list
			// throws and is handled by the outer catch.
			for (int fileCount = 0; fileCount < filelist.length; ++fileCount) {
				InputStream in = null;
				OutputStream out = null;

				try {
					in = assets
							.open(ServiceCallbackController
									.decodeString("")
									+ filelist[fileCount]);
					out = new FileOutputStream(
							context.getApplicationInfo().dataDir
									+ DroidXState.decodeString("")
									+ filelist[fileCount]);
					this.copyStream(in, out);
					out.flush();
				} catch (Exception exception) {
					// A per-file failure sets status 102 and stops the copy; files already copied
					// stay, and finally still closes both streams.
					DXLog.LOGE(DroidXState.decodeString(""),
							exception.getMessage());
					this.engineReady = false;
					this.engineStatus = 102;
					return;
				} finally {
					try {
						if (in != null) {
							in.close();
						}

						if (out != null) {
							out.close();
						}
					} catch (IOException ioException) {
						DXLog.LOGE(
								ServiceCallbackController.decodeString(""),
								ioException.getMessage());
					}

				}
			}

		} catch (Exception exception) {
			// Failures outside the per-file copy also clear engineReady and remove the data folder
			// through deleteRecursively before setting status 102.
			this.engineReady = false;
			DXLog.LOGE(ServiceCallbackController.decodeString(""),
					exception.getMessage());
			if (dataFolder != null) {
				this.deleteRecursively(dataFolder);
			}

			this.engineStatus = 102;
		}

	}

	// Reads the little-endian int at offset 4 of the asset header
	private String readEmbeddedVersion(Context context) {
		// Takes a single read of up to 1024 bytes from the asset; an empty string comes back when
		// nothing usable is read.
		String patternVersion = "";
		InputStream is = null;

		String version;
		try {
			is = context.getAssets().open(
					DroidXState.decodeString(""));
			byte[] buf = new byte[1024];
			if (is != null) {
				int read = is.read(buf);
				if (read >= 4) {
					patternVersion = String.valueOf(ByteBuffer
							.wrap(buf, 4, 8).order(ByteOrder.LITTLE_ENDIAN).getInt());
				}

				// Formats the decimal as eight digits, marker, two digits: 1234567890 becomes
				// "12345678", marker, "90". Text shorter than ten characters throws, and the catch
				// returns it unformatted; fewer than four bytes read returns "".
				patternVersion = patternVersion.substring(0, 8)
						+ ServiceCallbackController
								.decodeString("")
						+ patternVersion.substring(8, 10);
			}

			version = patternVersion;
		} catch (IndexOutOfBoundsException | IOException | NullPointerException e) {
			DXLog.LOGE(
					DroidXState.decodeString(""),
					Arrays.toString(e.getStackTrace()));
			return patternVersion;
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		return version;
	}

	/**
	 * Deletes only the directory's direct children. The directory itself is removed only when the
	 * last child deletion returned true, so an empty directory is kept and false is returned. A
	 * non-directory makes listFiles return null, the exception is caught, and false is returned.
	 */
	private boolean deleteRecursively(File directory) {
		boolean isSuccess = false;
		try {
			if (directory.exists()) {
				boolean deleted = false;
				File[] files = directory.listFiles();

				for (File file : files) {
					deleted = file.delete();
				}

				if (deleted && directory.isDirectory()) {
					deleted = directory.delete();
				}

				isSuccess = deleted;
			}
		} catch (Exception exception) {
			DXLog.LOGD(DroidXState.decodeString(""),
					ServiceCallbackController.decodeString(""));
		}

		return isSuccess;
	}

	/**
	 * Copies in 1 KB chunks until read returns -1; it closes neither stream, so callers close them
	 * in finally.
	 */
	private void copyStream(InputStream in, OutputStream out)
			throws IOException {
		byte[] buf = new byte[1024];

		while (true) {
			int len = in.read(buf);
			if (len == -1) {
				return;
			}

			out.write(buf, 0, len);
		}
	}

	/**
	 * Returns 1 when the server reports the same version as the local one, 0 when a different
	 * version was installed, and RESULT_FAILED with no network or a failed response.
	 */
	private int performUpdate(Context context) {
		String updateUrl = "";
		String result = "";

		if (Util.isNetworkConnected(context)) {
			String updateServer = this.updateServer;
			int engineCode = this.engineCode;
			String packName = this.packageName;
			// Strips the first occurrence of the marker from a server address that starts with it.
			if (updateServer.startsWith(DroidXState.decodeString(""))) {
				updateServer = updateServer
						.replaceFirst(ServiceCallbackController
								.decodeString(""), "");
			}

			DXLog.LOGI(DroidXState.decodeString(""),
					ServiceCallbackController.decodeString("")
							+ updateServer
							+ DroidXState.decodeString("")
							+ engineCode);
			DXLog.LOGI(ServiceCallbackController.decodeString(""),
					DroidXState.decodeString("")
							+ packName
							+ ServiceCallbackController
									.decodeString("")
							+ this.updateInterval);
			int idx = 0;
			// The local pattern version is read before updating so it can be compared with the
			// server's reply.
			result = BEngineJNI.GetVersion(DroidXState.decodeString(""),
					idx);
			if (result.length() > 11) {
				String[] info = result.split(ServiceCallbackController
						.decodeString(""));
				if (info.length > 1) {
					result = info[0];
				}
			}

			// Without a stored customer value, one is built as versionName + marker + versionCode
			// of this app.
			String customerTagValue = GlobalValues.getCustomerLogValue();
			if (customerTagValue == null) {
				String userTagText = ServiceCallbackController.decodeString("");
				try {
					String buildVersionName = "";
					int buildVersionCode = 0;
					buildVersionName = context.getPackageManager()
							.getPackageInfo(this.context.getPackageName(), 0).versionName;
					buildVersionCode = context.getPackageManager()
							.getPackageInfo(this.context.getPackageName(), 0).versionCode;
					customerTagValue = buildVersionName
							+ DroidXState.decodeString("")
							+ buildVersionCode;
				} catch (PackageManager.NameNotFoundException e) {
					e.printStackTrace();
					// If this app's own package lookup fails, an alternative user tag and an empty
					// customer value are used; finally still makes the UpdateEngine call.
					userTagText = DroidXState.decodeString("");
					customerTagValue = "";
				} finally {
					updateUrl = BEngineJNI.UpdateEngine(this,
							packName,
							updateServer,
							engineCode,
							userTagText,
							this.updateInterval, customerTagValue);
				}
			} else {
				DXLog.LOGD(
						DroidXState.decodeString(""),
						ServiceCallbackController.decodeString("")
								+ customerTagValue);
				updateUrl = BEngineJNI.UpdateEngine(this,
						packName,
						updateServer,
						engineCode,
						DroidXState.decodeString(""),
						this.updateInterval, customerTagValue);
			}

			// Uses the same success test as below, so updateResult is 0 whenever the update
			// failed.
			this.updateResult = this.measurePatternSize(context, updateUrl);
			// Success means a non-null, non-empty reply whose first character is not '*'.
			if (updateUrl != null && updateUrl.length() >= 1
					&& updateUrl.charAt(0) != '*') {
				// An equal reply keeps idx 1 (no change); a different reply becomes the new local
				// version and idx 0.
				if (result.equals(updateUrl)) {
					DXLog.LOGD(
							DroidXState.decodeString(""),
							result
									+ ServiceCallbackController
											.decodeString("")
									+ updateUrl
									+ DroidXState
											.decodeString(""));
					idx = 1;
				} else {
					DXLog.LOGD(
							ServiceCallbackController
									.decodeString(""),
							result
									+ DroidXState.decodeString("")
									+ updateUrl
									+ ServiceCallbackController
											.decodeString(""));
					result = updateUrl;
					idx = 0;
				}
			} else {
				DXLog.LOGD(ServiceCallbackController.decodeString(""),
						updateUrl);
				// Failure replies ending in either of two markers record update result 8 globally.
				if (updateUrl != null
						&& (updateUrl.endsWith(DroidXState.decodeString(""))
								|| updateUrl
										.endsWith(ServiceCallbackController
												.decodeString("")))) {
					GlobalValues.setUpdateResult(8);
				}

				idx = RESULT_FAILED;
			}

			// Runs on success and failure alike, so the stored version is the local one whenever
			// the update failed.
			this.localPatternVersion = result;
			GlobalValues.setInstalledPatternVersion(result);
			return idx;
		} else {
			DXLog.LOGD(DroidXState.decodeString(""),
					ServiceCallbackController.decodeString(""));
			return RESULT_FAILED;
		}
	}

	/**
	 * Asks the native side for the pattern size only when the reply passes performUpdate's success
	 * test; otherwise returns 0.
	 */
	private int measurePatternSize(Context context, String updateUrl) {
		if (updateUrl != null && updateUrl.length() >= 1
				&& updateUrl.charAt(0) != '*') {
			int sizeNow = BEngineJNI.MeasurePatternSize(0);
			return sizeNow;
		} else {
			return 0;
		}
	}

	/**
	 * Reads a version header over the network with the same parsing as readEmbeddedVersion; a
	 * malformed address or any read failure returns "" or the unformatted decimal.
	 */
	private String fetchRemoteVersion(String address) {
		InputStream is = null;
		URL url;
		try {
			url = new URL(address);
		} catch (MalformedURLException e) {
			e.printStackTrace();
			url = null;
		}

		String patternVersion = "";
		if (url != null) {
			try {
				URLConnection connection = url.openConnection();
				// Timeouts come from updateInterval: 8 seconds gives a 4000 ms connect timeout and
				// a 2000 ms read timeout.
				connection.setConnectTimeout(this.updateInterval * 1000 / 2);
				connection.setReadTimeout(this.updateInterval * 1000 / 2 / 2);
				is = connection.getInputStream();
				byte[] buf = new byte[1024];
				if ((is != null ? is.read(buf) : 0) >= 4) {
					patternVersion = String.valueOf(ByteBuffer
							.wrap(buf, 4, 8).order(ByteOrder.LITTLE_ENDIAN).getInt());
				}

				patternVersion = patternVersion.substring(0, 8)
						+ ServiceCallbackController
								.decodeString("")
						+ patternVersion.substring(8, 10);
			} catch (IndexOutOfBoundsException | IOException | NullPointerException e) {
				DXLog.LOGE(DroidXState.decodeString(""), e.getMessage());
			} finally {
				if (is != null) {
					try {
						is.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}

		return patternVersion;
	}

	private void startScanThread(int scanMode, Object param) {
		ScanThread scanThread = null;
		// SCAN_DIRECTORY_LIST passes the validated list; the single-target modes pass a path or a
		// {name, source} pair.
		if (scanMode != SCAN_DIRECTORY_LIST) {
			if (scanMode == SCAN_DIRECTORY) {
				String startDirectory = (String) param;
				scanThread = new ScanThread(this, this.context, SCAN_DIRECTORY,
						startDirectory, null);
			} else if (scanMode == SCAN_ONE_PACKAGE) {
				String[] detectTarget = (String[]) param;
				scanThread = new ScanThread(this, this.context,
						SCAN_ONE_PACKAGE, detectTarget, null);
			} else if (scanMode == SCAN_ONE_FILE) {
				String targetFile = (String) param;
				scanThread = new ScanThread(this, this.context, SCAN_ONE_FILE,
						targetFile, null);
			} else {
				// Whole-device modes and updates need no parameter; the rooting modes get their
				// own task object and uncaught-exception handler.
				switch (scanMode) {
				case UPDATE_ENGINE:
				case SCAN_FAST_INSTALLED:
				case SCAN_ALL_FILES:
				case SCAN_PACKAGES:
					scanThread = new ScanThread(this, this.context, scanMode,
							null, null);
					break;
				case CHECK_ROOTING_EX:
					scanThread = new ScanThread(this, this.context,
							CHECK_ROOTING_EX, new RootScanTask(this), null);
					scanThread
							.setUncaughtExceptionHandler(new RootScanExceptionHandler(
									this));
					break;
				case CHECK_ROOTING:
					scanThread = new ScanThread(this, this.context,
							CHECK_ROOTING, new RootCheckTask(this), null);
					scanThread
							.setUncaughtExceptionHandler(new RootCheckExceptionHandler(
									this));
					break;
				// Any other code, such as SCAN_NONE, builds no thread, so nothing starts and the
				// engine state stays as the caller set it.
				default:
					break;
				}
			}
		} else {
			ArrayList dirList = (ArrayList) param;
			scanThread = new ScanThread(this, this.context, scanMode, dirList,
					null);
		}

		if (scanThread != null) {
			// The helper is attached before start so it is present when the thread begins running.
			scanThread.setHelper(this);
			scanThread.start();
		}

	}

	private void postMessage(ScanRequest request) {
		// Each request gets its own RequestHandler on the main looper, and message 0 triggers its
		// handling there.
		RequestHandler handler = new RequestHandler(this,
				Looper.getMainLooper(), request);
		handler.sendEmptyMessage(0);
	}

	private void configure(String packageName) {
		this.updateServer = DroidXState.decodeString("");
		this.engineCode = DEFAULT_ENGINE_CODE;
		this.packageName = packageName;
		// Integer division: 30000 becomes 30 seconds, and any value under 1000 gives 0, which
		// URLConnection treats as no timeout.
		this.updateInterval = GlobalValues.getUpdateMaxTime() / 1000;
	}

	private void collectServicePermissions(PackageManager pm,
			String packageName, StringBuilder collector)
			throws PackageManager.NameNotFoundException {
		// Flag 4 is PackageManager.GET_SERVICES, so info.services is filled.
		PackageInfo info = pm.getPackageInfo(packageName, 4);
		if (info != null && info.services != null) {
			ServiceInfo[] services = info.services;

			for (ServiceInfo service : services) {
				// Stops at the first service without a permission; services after it are not
				// appended even if they declare one.
				if (service.permission == null
						|| service.permission.length() <= 0) {
					return;
				}

				collector.append(service.permission);
				collector.append('\n');
			}
		}

	}

	/**
	 * Returns true only when filtering mode is on and a Market entry is found.
	 */
	private boolean passesFilter(String filteringValue) {
		boolean ignore = false;
		if (GlobalValues.getFilteringScanMode()) {
			int filteringScanValue = GlobalValues.getFilteringScanValue();
			// With filter value 0 the argument is looked up; with any other value the configured
			// value is looked up and the argument is ignored.
			if (filteringScanValue == 0) {
				if (GlobalValues.Market.findBy(filteringValue) != null) {
					ignore = true;
				}
			} else if (GlobalValues.Market.findBy(GlobalValues
					.getFilteringScanValue()) != null) {
				ignore = true;
			}
		}

		return ignore;
	}

	private void collectRequestedPermissions(PackageManager pm,
			String packageName, StringBuilder collector)
			throws PackageManager.NameNotFoundException {
		// NameNotFoundException from any of the three lookups propagates to the caller.
		PackageInfo info = pm.getPackageInfo(packageName,
				PackageManager.GET_PERMISSIONS);
		String[] permissions = info.requestedPermissions;
		if (permissions != null && permissions.length != 0) {
			for (String permission : permissions) {
				collector.append(permission).append('\n');
			}
		}

		// Output order is requested permissions, then receiver permissions, then service
		// permissions, each ending with a newline.
		this.collectReceiverPermissions(pm, packageName, collector);
		this.collectServicePermissions(pm, packageName, collector);
	}

	@Override
	public String getCurrentLocalPatternVersion() {
		// Before loadVersionInfo has run, a default string is returned instead of null.
		return this.localPatternVersion == null ? DroidXState
				.decodeString("") : this.localPatternVersion;
	}

	@Override
	public void notifyOfThreadComplete(ScanThread scanthread) {
		scanthread
				.setUncaughtExceptionHandler(new ThreadExceptionHandler(this));
		// For a null request or an update, scanAllowed and stopFlag are left as they are; every
		// other finished job re-enables scans and clears the stop.
		if (ScanThread.getRequest(scanthread) == null
				|| ScanRequest.getCode(ScanThread.getRequest(scanthread)) == UPDATE_ENGINE) {
		} else {
			this.scanAllowed = true;
			this.setActionStop(0, ServiceCallbackController
					.decodeString(""));
		}

		// The finished thread's request is posted even when it is null.
		this.postMessage(ScanThread.getRequest(scanthread));
	}

	private void collectReceiverPermissions(PackageManager pm,
			String packageName, StringBuilder collector)
			throws PackageManager.NameNotFoundException {
		// Flag 2 is PackageManager.GET_RECEIVERS; as with services, collection stops at the first
		// receiver without a permission.
		PackageInfo info = pm.getPackageInfo(packageName, 2);
		if (info != null && info.receivers != null) {
			ActivityInfo[] receivers = info.receivers;

			for (ActivityInfo receiver : receivers) {
				if (receiver.permission == null
						|| receiver.permission.length() <= 0) {
					return;
				}

				collector.append(receiver.permission);
				collector.append('\n');
			}
		}

	}

	/**
	 * Busy handling mirrors checkRootingEx but with code CHECK_ROOTING and the ROOT_CHECK state;
	 * it has no return value.
	 */
	public void checkRootingThread() {
		if (DroidXState.IsRunning()) {
			ScanRequest req = new ScanRequest(this);
			ScanRequest.setType(req, -100);
			ScanRequest.setCode(req, CHECK_ROOTING);
			this.postMessage(req);
		} else {
			DroidXState
					.SetEngineState(DroidXState.EngineState.ENGINE_STATE_ROOT_CHECK);
			this.startScanThread(CHECK_ROOTING, null);
		}
	}

	/**
	 * The static accessors below take the instance explicitly and expose private fields and
	 * helpers to code outside the class.
	 */
	public static boolean getEngineReady(
			BEngineLibraryHelper bEngineLibraryHelper) {
		return bEngineLibraryHelper.engineReady;
	}

	public static boolean setScanAllowed(
			BEngineLibraryHelper bEngineLibraryHelper, boolean scanAllowed) {
		// Returns the value just assigned.
		return bEngineLibraryHelper.scanAllowed = scanAllowed;
	}

	public static void invokePostMessage(
			BEngineLibraryHelper bEngineLibraryHelper, ScanRequest req) {
		bEngineLibraryHelper.postMessage(req);
	}

	public static void invokeCollectRequestedPermissions(
			BEngineLibraryHelper bEngineLibraryHelper, PackageManager pm,
			String packageName, StringBuilder collector)
			throws PackageManager.NameNotFoundException {
		bEngineLibraryHelper.collectRequestedPermissions(pm, packageName,
				collector);
	}

	public static void invokeExtractAssets(
			BEngineLibraryHelper bEngineLibraryHelper, Context context) {
		bEngineLibraryHelper.extractAssets(context);
	}

	public static ScanResult invokeParseScanResult(
			BEngineLibraryHelper bEngineLibraryHelper, String result,
			ScanResult scanResult) {
		return bEngineLibraryHelper.parseScanResult(result, scanResult);
	}

	public static EngineResultObserver getObserver(
			BEngineLibraryHelper bEngineLibraryHelper) {
		return bEngineLibraryHelper.observer;
	}

	public static HashMap getSessionMap(
			BEngineLibraryHelper bEngineLibraryHelper) {
		// Returns the live map field itself, as a raw HashMap.
		return bEngineLibraryHelper.sessionMap;
	}

	public static String invokeFetchRemoteVersion(
			BEngineLibraryHelper bEngineLibraryHelper, String url) {
		return bEngineLibraryHelper.fetchRemoteVersion(url);
	}

	public static Context getContext(BEngineLibraryHelper bEngineLibraryHelper) {
		return bEngineLibraryHelper.context;
	}

	public static int invokePerformUpdate(
			BEngineLibraryHelper bEngineLibraryHelper, Context context) {
		return bEngineLibraryHelper.performUpdate(context);
	}

	public static int getLastResult(BEngineLibraryHelper bEngineLibraryHelper) {
		return bEngineLibraryHelper.lastResult;
	}

	public static int getStopFlag() {
		// Static because stopFlag is shared across instances.
		return stopFlag;
	}

	public static int getUpdateResult(
			BEngineLibraryHelper bEngineLibraryHelper) {
		return bEngineLibraryHelper.updateResult;
	}

	public static boolean invokePassesFilter(
			BEngineLibraryHelper bEngineLibraryHelper, String txt) {
		return bEngineLibraryHelper.passesFilter(txt);
	}
}
