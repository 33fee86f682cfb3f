package net.melvivio.d3o.li;

import net.melvivio.droidx3.engine.ScanResult;

/** What the service's scan controller reports to the service. */
public interface LibraryServiceListener {

    void onInitialize(int result);

    /** One result: malware found (or an error) in a scan, or a single package's or file's scan result (null: clean). */
    void onScanResult(int flag, boolean isAppScan, ScanResult scanResult);

    /** A whole scan ended: the count found, or -100 when the engine was busy. */
    void onMalwareResult(boolean isAppScan, int flag, int result);

    void onUpdate(int result);

    void onRooting(int result);
}
