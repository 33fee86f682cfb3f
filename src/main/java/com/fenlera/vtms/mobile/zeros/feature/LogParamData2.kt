package com.fenlera.vtms.mobile.zeros.feature

/** Ask the bound processor to send its pending log parameters. */
object LogParamData2 : ResultBase()
