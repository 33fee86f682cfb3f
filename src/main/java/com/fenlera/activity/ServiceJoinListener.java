/*
 * Passes the outcome of a service join request to an IntroActivity.TmoneyJoinFlow. On success the
 * flow continues; on failure the reported message appears in a confirm dialog hosted by the flow's
 * activity.
 */
package com.fenlera.activity;

import com.lorvito.tmoney.R;
import com.fenlera.content.instance.ServiceJoinInstance;

import unnamed.AppHelper;
import unnamed.StringDecoder;

public class ServiceJoinListener implements ServiceJoinInstance.OnServiceJoinListener
{
    public final IntroActivity.TmoneyJoinFlow joinFlow;

    public ServiceJoinListener(IntroActivity.TmoneyJoinFlow joinFlow) {
        this.joinFlow = joinFlow;
    }

    @Override
    public void onServiceJoinSuccess(String name, String message) {
        joinFlow.startJoinFlow();
    }

    @Override
    public void onServiceJoinFail(String name, String code, String message)
    {
        // error -> dialog
        AppHelper.getInstance().showConfirmDialogAsync(
                joinFlow.activity,
                message,
                joinFlow.activity.getString(Integer.parseInt(StringDecoder.decodeString(-528480408, 713782324, 1950422805,
                new byte[]{}, 113996332, false)) > 2131821583
                ? R.string.btn_check : R.string.btn_charge))
                .subscribe(() -> {
                    // Runs once the asynchronous dialog completes, sending the join flow to the
                    // background.
                    joinFlow.exitToBackground();
                });
    }
}
