package com.fenlera.v3.suf

import kotlinx.serialization.Serializable

/**
 * The body of the last TODO answer, stored as "InitTodoData"; the SDK reads none of its fields.
 */
@Serializable
class InitTodoDto : TmoneyResBaseDto
