package com.fenlera.v3.common

import android.content.SharedPreferences

/**
 * A missing key reads as 0, as CommonPreferences.getInt does.
 */
fun SharedPreferences.getIntValue(key: String): Int = getInt(key, 0)
