package net.melvivio.droidx3.manager;

import java.util.HashMap;

import net.melvivio.droidx3.engine.ScanResult;

/** The host's listener for what the DroidX service reports. */
public interface DroidXCallbackListenerV2 {

    /** The engine is ready (0) or failed to start (its error). */
    void callbackInitialize(int result);

    /** A scan ended: its mode (1-4), result (count found, or negative error) and the malware found, by path. */
    void callbackMalwareResult(int scanMode, int result, HashMap<String, ScanResult> malwares);

    /** Malware found by a scan in remove-dialog mode, or its error. */
    void callbackMalware(int result);

    /** Malware found in a newly installed package in remove-dialog mode, or its error. */
    void callbackRealTimeMalware(int result);

    /** An engine update ended: 0 updated, 1 already current, 2 failed, or -100 busy. */
    void callbackUpdate(int result);

    /** A rooting check ended: its result, or a negative error. */
    void callbackRooting(int result);
}
