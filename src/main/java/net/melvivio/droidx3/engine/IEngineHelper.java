package net.melvivio.droidx3.engine;

import android.content.Context;

import java.util.ArrayList;

/** The engine shared by several observers, each named by its package. */
public interface IEngineHelper {

    void registerObserver(Context context, EngineResultObserver observer);

    void removeObserver(EngineResultObserver observer);

    void removeObserver(String observerAppName);

    boolean scanInstalledPackages(boolean downloadOnly);

    boolean scanInstalledPackages(String observerAppName, boolean downloadOnly);

    void scanOneFile(String fullPathName);

    void scanOneFile(String observerName, String fullPathName);

    void scanOnePackage(String packageName, boolean isMarketApp);

    void scanOnePackage(String observerAppName, String packageName, boolean isMarketApp);

    boolean scanAllFiles();

    boolean scanAllFiles(String observerAppName);

    boolean scanDirectories(ArrayList<String> pathList);

    boolean scanDirectories(String observerAppName, ArrayList<String> pathList);

    boolean scanOneDirectory(String scanPath);

    boolean scanOneDirectory(String observerAppName, String scanPath);

    boolean updateEngine();

    boolean updateEngine(String packageName);

    boolean checkRooting();

    boolean checkRooting(String observerAppName);

    boolean checkRootingEx();

    boolean checkRootingEx(String observerAppName);

    boolean actionStop();

    void passExtraIntArrayValueToObserver(int values, String packageName, int[] extras);

    String getCurrentLocalPatternVersion();

    String getCurrentServerPatternVersion();

    int getStateCurrentRunningAction();
}
