// Stand-in for the Samsung Pay partner SDK (not served on any public registry): the app-to-app constants' holder
// (the stand-in has none of its own).
package com.samsung.android.sdk.samsungpay.v2;

public class AppToAppConstants {
}
