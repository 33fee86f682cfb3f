package com.fenlera.vtms.mobile.zeros.feature.log

/** The bus processor's pre-log types are the rail ones. */
typealias BusLogType = PreLogType
