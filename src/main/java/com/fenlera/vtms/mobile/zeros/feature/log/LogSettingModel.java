/*
 * Serializable holder for log settings: a master on/off flag, separate flags for local and remote
 * logging, and the remote host and port, both kept as strings.
 */
package com.fenlera.vtms.mobile.zeros.feature.log;

import java.io.Serializable;

public class LogSettingModel implements Serializable {
    /**
     * Flags default to false and the strings to null until their setters are called.
     */
    private boolean enableLog;
    private boolean enableLocalLog;
    private boolean enableRemoteLog;
    private String remoteIp;
    private String remotePort;

    public boolean isEnableLog() {
        return enableLog;
    }

    public boolean isEnableLocalLog() {
        return enableLocalLog;
    }

    public boolean isEnableRemoteLog() {
        return enableRemoteLog;
    }

    public String getRemoteIp() {
        return remoteIp;
    }

    public String getRemotePort() {
        return remotePort;
    }

    public void setEnableLog(boolean enableLog) {
        this.enableLog = enableLog;
    }

    public void setEnableLocalLog(boolean enableLocalLog) {
        this.enableLocalLog = enableLocalLog;
    }

    public void setEnableRemoteLog(boolean enableRemoteLog) {
        this.enableRemoteLog = enableRemoteLog;
        }

    public void setRemoteIp(String remoteIp) {
        this.remoteIp = remoteIp;
    }

    public void setRemotePort(String remotePort) {
        this.remotePort = remotePort;
    }
}
