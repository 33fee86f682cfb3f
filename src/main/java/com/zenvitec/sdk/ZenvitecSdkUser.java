package com.zenvitec.sdk;

/** Stand-in for the reward-ad SDK's signed-in user (the SDK can't be had). */
public class ZenvitecSdkUser {
}
