package net.melvivio.droidx3.engine;

/** Receives what the engine helpers report: initialization, single and whole scans, updates and rooting checks. */
public interface EngineResultObserver {

    /** The package the observer works for. */
    String getPackagename();

    /** The engine starts this action for the observer. */
    void startEngineAction(int action);

    void onReceiveExtraIntArrayValue(int values, String packageName, int[] extras);

    /** 0 when the engine is ready, else the error (100 library, 101 data folder, 102 pattern files). */
    void onInitializeComplete(int result);

    /** The result of one package or file: null when clean, type -100 when the engine was busy. */
    void onSingleScanComplete(ScanResult result);

    /** Malware found during a whole scan; the scan goes on once the observer lets it. */
    void onMalwareDetected(ScanResult result);

    /** An engine action ended: its result, or -100 when the engine was busy and refused it. */
    void onActionComplete(int action, int result);
}
