/*
 * Collects optional string fields for a mobile log record through chained setters and passes
 * itself to the MobileLogLongParam constructor in build(). Each setter returns this same builder,
 * so calls can be chained in any order. Every field starts null and stays null unless it is set,
 * and the getters return the current values.
 */
package com.fenlera.vtms.mobile.zeros.feature.log

class LogLongParamBuilder {

    private var deviceInfo: String? = null

    private var cardNumberLast4digit: String? = null

    private var stationId: String? = null

    /** 철도 장비번호 */
    private var railEquipNo: String? = null

    private var inOut: String? = null

    private var magInfo: String? = null

    private var extraInfo: String? = null

    private var railLongLogParamList: String? = null

    fun setCardNumberLast4digit(cardNumberLast4digit: String): LogLongParamBuilder {
        this.cardNumberLast4digit = cardNumberLast4digit
        return this
    }

    /**
     * Each call constructs a new MobileLogLongParam from the builder's state at that moment, so
     * build() can be called more than once.
     */
    fun build(): MobileLogLongParam {
        val param = MobileLogLongParam(this)
        return param
    }

    fun setDeviceInfo(deviceInfo: String): LogLongParamBuilder {
        this.deviceInfo = deviceInfo
        return this
    }

    fun setInOut(inOut: String): LogLongParamBuilder {
        this.inOut = inOut
        return this
    }


    fun setMagInfo(magInfo: String): LogLongParamBuilder {
        this.magInfo = magInfo
        return this
    }


    /**
     * Unlike the other setters, this one accepts null, so a value set earlier can be cleared.
     */
    fun setExtraInfo(extraInfo: String?): LogLongParamBuilder {
        this.extraInfo = extraInfo
        return this
    }


    fun setRailEquipNo(railEquipNo: String): LogLongParamBuilder {
        this.railEquipNo = railEquipNo
        return this
    }

    fun setRailLongLogParamList(railLongLogParamList: String): LogLongParamBuilder {
        this.railLongLogParamList = railLongLogParamList
        return this
    }


    fun setStationId(stationId: String): LogLongParamBuilder {
        this.stationId = stationId
        return this
    }

    /**
     * Returns null if the matching setter has never been called.
     */
    fun getStationId(): String? {
        return stationId
    }

    fun getCardNumberLast4digit(): String? {
        return cardNumberLast4digit
    }

    fun getDeviceInfo(): String? {
        return deviceInfo
    }

    fun getInOut(): String? {
        return inOut
    }

    fun getMagInfo(): String? {
        return magInfo
    }

    fun getExtraInfo(): String? {
        return extraInfo
    }

    fun getRailEquipNo(): String? {
        return railEquipNo
    }

    fun getRailLongLogParamList(): String? {
        return railLongLogParamList
    }
}
