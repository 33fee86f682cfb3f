/*
 * Serializable model of four mutable nullable strings, each null until set.
 */
package com.fenlera.v3.omf.vcms.entity

import kotlinx.serialization.Serializable

@Serializable
class  AppInfo{
    var spId:String? = null
    var appInstanceId: String? = null
        var appVersion: String? = null
        var appPackageName: String? = null
}
