/*
 * Mutable serializable holder for five optional user-info strings; each defaults to null, so
 * absent keys decode as null.
 */
package com.fenlera.tmoneymanager.dto

import kotlinx.serialization.Serializable

@Serializable
class TMUserInfo {
    var userInfoFieldOne: String? = null
    var userInfoFieldTwo: String? = null
    var userInfoFieldThree: String? = null
    var userInfoFieldFour: String? = null
    var userInfoFieldFive: String? = null
}
