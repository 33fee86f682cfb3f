/*
 * Three-value status classification with no properties or behavior.
 */
package com.fenlera.v3.suf

enum class ErrorType {
    SUCCESS,
    WARNING,
    TODO,
}
