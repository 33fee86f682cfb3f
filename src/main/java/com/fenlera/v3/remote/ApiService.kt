/*
 * Retrofit interface with two suspending form-encoded POST calls; each sends a string map as form
 * fields and gets the response body parsed into its result type.
 */
package com.fenlera.v3.remote

import com.fenlera.v3.remote.response.AdminMktpResult
import com.fenlera.v3.remote.response.AdminResult
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ApiService {
    /**
     * URL : api/antennaInfo.json
     */
    @FormUrlEncoded
    @POST("api/antennaInfo.json")
    suspend fun sendUsableCheckUrl(@FieldMap data: Map<String, String>): AdminResult

    /**
     * [Agent 업데이트 인터페이스]
     * URL : mktp/api/appChnl/appChnl.api
     */
    @FormUrlEncoded
    @POST("mktp/api/appChnl/appChnl.api")
    suspend fun agentUpdateCheck(@FieldMap data: Map<String, String>): AdminMktpResult
}
