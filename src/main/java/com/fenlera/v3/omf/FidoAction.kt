/*
 * Maps integer codes to actions; any unknown code, such as 7, resolves to CHECK.
 */
package com.fenlera.v3.omf

enum class FidoAction(val code: Int) {
    CHECK(0),
    REGI(1),
    DELETE(2);

    companion object {
        fun getFidoActionType(code: Int): FidoAction {
           return entries.firstOrNull { it.code == code } ?: CHECK
        }
    }
}
