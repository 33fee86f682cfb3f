package com.zenvitec.sdk;

/** Stand-in for the reward-ad SDK's sign-in callback (the SDK can't be had). */
public interface ZenvitecSdkLoginListener {

    void onSuccess();

    void onFailure(Exception error);
}
