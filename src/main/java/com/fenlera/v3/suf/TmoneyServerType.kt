/*
 * Three server stages whose ordinal order runs Alpha, Beta, then Release.
 */
package com.fenlera.v3.suf

enum class TmoneyServerType {
    Alpha, Beta, Release
}
