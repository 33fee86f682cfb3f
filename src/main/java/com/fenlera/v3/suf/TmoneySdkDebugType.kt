/*
 * Two-value mode flag; an exhaustive when over it must cover None and Debug.
 */
package com.fenlera.v3.suf

enum class TmoneySdkDebugType {
    None, Debug
}
