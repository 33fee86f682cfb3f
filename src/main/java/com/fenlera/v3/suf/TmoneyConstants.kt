/*
 * Declares three integer constants with the values 112, 113 and 118.
 */
package com.fenlera.v3.suf

const val SUPPORT_TM_V112 = 112
const val SUPPORT_TM_V113 = 113
const val SUPPORT_TM_V118 = 118
