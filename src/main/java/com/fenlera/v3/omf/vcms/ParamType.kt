/*
 * Names the two parameter kinds, user code and birthday.
 */
package com.fenlera.v3.omf.vcms

enum class ParamType {
    USER_CODE, BIRTHDAY
}
