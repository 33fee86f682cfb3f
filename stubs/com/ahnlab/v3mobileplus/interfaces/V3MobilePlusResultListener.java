// Stand-in for AhnLab's V3 Mobile Plus control library (not served on any public registry): the scanner's events.
package com.ahnlab.v3mobileplus.interfaces;

public interface V3MobilePlusResultListener {
    void OnPatchState(boolean isPatching);

    void OnV3MobilePlusStarted();

    void OnInstallCompleted();
}
