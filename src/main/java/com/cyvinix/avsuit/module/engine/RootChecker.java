/*
 * Looks for signs of root through four independent probes: known root files at fixed paths,
 * su-like binaries in every PATH directory, a running Magisk reported by its own command, and a
 * test-keys or dev-keys build that is not debuggable. Each probe logs the evidence it finds and
 * returns true at the first hit, and detectAll combines them. Shell output comes from runCommand,
 * which keeps only the first output line.
 */
package com.cyvinix.avsuit.module.engine;

import android.os.Build;

import com.cyvinix.avsuit.module.Utility;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

public class RootChecker {
    static final String[] rootingArtifactPaths = {
            "/tegrak",
            "/res/su",
            "/sbin/su",
            "/data/local/su",
            "/system/jkh.kr",
            "/system/bin/su",
            "/system/bin/su1",
            "/system/xbin/su",
            "/system/bin/.aoa/.su",
            "/system/bin/.ext/.su",
            "/system/bin/failsafe/su",
            "/system/app/SuperUser.apk",
            "/magisk",
            "/sbin/magiskpolicy",
            "/sbin/supersu/bin/supersu_is_here",
            "/data/user_de/0/com.topjohnwu.magisk",
            "/data/user/0/com.topjohnwu.magisk",
            "/data/user/com.topjohnwu.magisk"
    };

    static final String[] rootBinFileList = {
            "su",
            ".su",
            "sugote",
            "sugote-mksh",
            "supolicy",
            "daemonsu"
    };

    private boolean isFileExist(String path) {
        File root = new File(path);
        // File.exists also returns false when the path can't be inspected, so an unreadable
        // location counts as absent.
        if (root.exists()) {
            return true;
        }
        return false;
    }


    private String runCommand(String command) {
        String result = "";
        try {
            // Runtime.exec splits the string on whitespace and starts the program directly,
            // without a shell, and the process is not waited on. A missing program surfaces as
            // IOException, which gives "".
            Process process = Runtime.getRuntime().exec(command);
            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            result = in.readLine();
        } catch (IOException e) {
            return "";
        }
        return result;
    }

    /**
     * rooting과 관련된 파일이 있는 지 확인
     *
     * @return boolean  - 파일이 감지되면 true
    **/
    public boolean detectRootingArtifacts() {
        for (int i = 0; i < rootingArtifactPaths.length; i++) {
            if (isFileExist(rootingArtifactPaths[i])) {
                Utility.Logging(rootingArtifactPaths[i]);
                return true;
            }
        }
        return false;

    }

    /**
     * su 바이너리가 존재하는 지 확인
     *
     * @return boolean  - su 파일이 존재하면 true
     **/
    public boolean detectSuFileFromSystem() {
        String systemPath = System.getenv("PATH");
        String[] paths = systemPath.split(":");

        for (int i = 0; i < paths.length; i++) {
            for (int j = 0; j < rootBinFileList.length; j++) {
                // Tests every name in rootBinFileList under each PATH entry in order. With PATH
                // "/sbin:/system/bin" that is 2 × 6 = 12 candidate paths, and the loop stops at
                // the first one that exists.
                String path = paths[i] + "/" + rootBinFileList[j];
                if (isFileExist(path)) {
                    Utility.Logging(path);
                    return true;
                }
            }
        }
        return false;

    }

    /**
     * Magisk 를 이용해 루팅이 되었는 지 확인 (빠른 검사)
     *
     * @return boolean  - Magisk 데몬이 동작하는 경우 true
     **/
    public boolean isMagiskRunning() {
        String command = "magisk -v";
        String res = runCommand(command);
        // The match is case-sensitive and looks only at the first line of the command's output.
        if (res.contains("MAGISK")) {
            Utility.Logging("Magisk daemon is running");
            return true;
        }
        return false;
    }

    /**
     * test-keys 또는 dev-keys 로 서명된 커스텀 빌드인 지 확인
     *
     * @return boolean  - 디버깅 불가능한 커스텀 빌드 이미지인 경우 true
     **/
    public boolean isCustomBuild() {
        if(Build.TAGS != null){
            boolean contains1 = Build.TAGS.contains("test-keys");
            boolean contains2 = Build.TAGS.contains("dev-keys");

            // Both conditions must hold. With Build.TAGS "test-keys" and ro.debuggable "0" this
            // returns true, while a "release-keys" build or a debuggable "1" build returns false.
            if ((contains1 || contains2) && !runCommand("getprop ro.debuggable").equals("1")) {
                Utility.Logging("Custom build image (allow root)");
                return true;
            }
        }
        return false;
    }


    public boolean detectAll() {
        // The || operator short-circuits, so the probes run in this order and stop at the first
        // true. The process-spawning checks run only when the file checks find nothing.
        return detectRootingArtifacts() || detectSuFileFromSystem() || isMagiskRunning() || isCustomBuild();
    }
}
