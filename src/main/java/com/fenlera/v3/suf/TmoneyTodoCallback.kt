package com.fenlera.v3.suf

interface TmoneyTodoCallback<DATA, TODO>:TmoneyCallback<DATA> {
    fun onTodo(todo: TODO)
}
