// Stand-in for the Samsung Pay partner SDK (not served on any public registry): the watch manager's constants'
// holder (the stand-in has none of its own).
package com.samsung.android.sdk.samsungpay.v2;

public class WatchManager {
}
