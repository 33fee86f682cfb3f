package com.quavifen.api;

import android.content.Context;

/**
 * Settings of the traffic-control client: the server's address, request timeout (seconds) and retries, the
 * service and action a session waits for, the waiting limits the screens show, and whether a failure lets the
 * user through (error bypass, on by default) or the whole client is bypassed.
 */
public class Property implements Cloneable {
    private static Property default_instance_;

    private Context context_;
    private String protocol_ = "https";
    private String host_ = "";
    private int port_ = 443;
    private int timeout_ = 5;
    private int retry_ = 1;
    private boolean wait_retry_ = true;
    private boolean bypass_ = false;
    private boolean error_bypass_ = true;
    private String service_id_ = "";
    private String action_id_ = "";
    private int node_id_ = 0;
    private long start_time_ = 0;
    private int max_ttl_ = 30;
    private int notupdate_waitcount_checktime_ = 0;
    private int notupdate_waitcount_bypass_limit_ = 0;
    private int ui_wait_time_limit_ = 0;
    private int ui_wait_count_limit_ = 0;
    private int ui_next_count_limit_ = 0;

    /** The settings every new client starts from; the app sets the server's address on it. */
    public static synchronized Property getDefaultInstance() {
        if (default_instance_ == null) {
            default_instance_ = new Property();
        }
        return default_instance_;
    }

    @Override
    public Property clone() {
        try {
            return (Property) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public Context getContext() { return context_; }
    public void setContext(Context context) { context_ = context; }

    public String getProtocol() { return protocol_; }
    public void setProtocol(String protocol) { protocol_ = protocol; }

    public String getHost() { return host_; }
    public void setHost(String host) { host_ = host; }

    public int getPort() { return port_; }
    public void setPort(Integer port) { port_ = port; }

    public int getTimeout() { return timeout_; }
    public void setTimeout(Integer timeout) { timeout_ = timeout; }

    public int getRetry() { return retry_; }
    public void setRetry(Integer retry) { retry_ = retry; }

    public boolean getWaitRetry() { return wait_retry_; }

    public boolean isBypass() { return bypass_; }

    public boolean isErrorBypass() { return error_bypass_; }

    public String getServiceID() { return service_id_; }
    public void setServiceID(String service_id) { service_id_ = service_id; }

    public String getActionID() { return action_id_; }
    public void setActionID(String action_id) { action_id_ = action_id; }

    public int getNodeID() { return node_id_; }
    public void setNodeID(Integer node_id) { node_id_ = node_id; }

    public long getStartTime() { return start_time_; }
    public void setStartTime(long start_time) { start_time_ = start_time; }

    /** The longest wait between two checks, in seconds, whatever the server asks. */
    public int getMaxTTL() { return max_ttl_; }

    public int getNotupdateWaitcountChecktime() { return notupdate_waitcount_checktime_; }
    public int getNotupdateWaitcountBypassLimit() { return notupdate_waitcount_bypass_limit_; }

    public int getUiWaitTimeLimit() { return ui_wait_time_limit_; }
    public int getUiWaitCountLimit() { return ui_wait_count_limit_; }
    public int getUiNextCountLimit() { return ui_next_count_limit_; }
}
