/*
 * Handles the death of a remote binder process by logging an error under the TMONEY_SDKV3 tag and
 * then asking the held AgentManager to unbind the agent.
 */
package com.fenlera.v3.internal.manage.agent;

import android.os.IBinder;

import com.fenlera.v3.log.TmoneyLogger;

public final class ServiceDeathRecipient implements IBinder.DeathRecipient {
    public final AgentManager manager;

    public ServiceDeathRecipient(AgentManager manager) {
        this.manager = manager;
    }

    @Override
    public final void binderDied() {
        TmoneyLogger.INSTANCE.logError("[SdkV3] 원격(Remote Process) 예기치 않게 종료", "TMONEY_SDKV3");
        manager.unbindAgent();
    }

}
