package com.fenlera.vtms.mobile.zeros.feature.log

/** The values a BusLogLongParam is built from; a field never set stays null. */
class BusLogLongParamBuilder {
    var deviceInfo: String? = null
    var inOut: String? = null
    var magInfo: String? = null
    var paymentTransactionId: String? = null
    var vehicleId: String? = null
    var lineId: String? = null
    var stationIdx: String? = null
    var busLongLogParamList: String? = null
}
