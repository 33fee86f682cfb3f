/*
 * Serializable holder of optional user profile strings, each null until it is set.
 */
package com.fenlera.v3.omf.vcms.entity

import kotlinx.serialization.Serializable

@Serializable
class UserInfo {

    var userId: String? = null
    var msisdn: String? = null
    var email: String? = null
    var birthday: String? = null
    var gender: String? = null

}
