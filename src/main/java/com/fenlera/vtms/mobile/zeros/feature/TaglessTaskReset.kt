package com.fenlera.vtms.mobile.zeros.feature

/** The open-door check finished or timed out: the rail processor goes back to its idle step. */
object TaglessTaskReset : ResultBase()
