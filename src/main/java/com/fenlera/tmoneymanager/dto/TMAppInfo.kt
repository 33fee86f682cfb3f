package com.fenlera.tmoneymanager.dto

import kotlinx.serialization.Serializable

@Serializable
class TMAppInfo {
    var appInfoFieldOne: String? = null
    var appInfoFieldTwo: String? = null
    var appInfoFieldThree: String? = null
    var appInfoFieldFour: String? = null
}
