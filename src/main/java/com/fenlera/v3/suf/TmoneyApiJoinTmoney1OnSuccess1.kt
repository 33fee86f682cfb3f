package com.fenlera.v3.suf

internal class TmoneyApiJoinTmoney1OnSuccess1(
    private val callback: TmoneyTodoCallback<JoinTmoneyDto, TodoInit>,
    private val dto: JoinTmoneyDto): TmoneyTodoCallback<String?, TodoInit> {

    override fun onFailed(err: ErrorList) = callback.onFailed(err)
    /**
     * The incoming String?, even when null, is discarded, and the stored JoinTmoneyDto is
     * delivered in its place.
     */
    override fun onSuccess(data: String?) = callback.onSuccess(dto)
    override fun onTodo(todo: TodoInit) = callback.onTodo(todo)
}
