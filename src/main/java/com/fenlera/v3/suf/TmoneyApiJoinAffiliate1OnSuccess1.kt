package com.fenlera.v3.suf

internal class TmoneyApiJoinAffiliate1OnSuccess1(
    private val callback: TmoneyTodoCallback<JoinAffiliateDto, TodoInit>,
    private val dto: JoinAffiliateDto) : TmoneyTodoCallback<String?, TodoInit> {

    override fun onFailed(err: ErrorList) = callback.onFailed(err)
    /**
     * The String? payload is ignored, and success always reports the JoinAffiliateDto captured at
     * construction.
     */
    override fun onSuccess(data: String?) = callback.onSuccess(dto)
    override fun onTodo(todo: TodoInit) = callback.onTodo(todo)
}
