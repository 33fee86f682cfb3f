package net.melvivio.droidx3.engine;

import android.content.Context;

import java.util.ArrayList;

/** The engine as the library service uses it: one observer. */
public interface IEngineLibraryHelper {

    void registerObserver(Context context, EngineResultObserver observer);

    void removeObserver(EngineResultObserver observer);

    boolean scanInstalledPackages(boolean isForceScan);

    void scanOneFile(String targetFile);

    void scanOnePackage(String packageName, boolean isSystemApp);

    boolean scanAllFiles();

    boolean scanDirectories(ArrayList<String> dirList);

    boolean scanOneDirectory(String directory);

    boolean updateEngine();

    boolean checkRooting();

    boolean checkRootingEx();

    boolean actionStop();

    String getCurrentLocalPatternVersion();
}
