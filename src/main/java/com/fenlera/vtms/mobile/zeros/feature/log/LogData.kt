/*
 * Holds one ticketing log entry as a flat, mutable record that Gson converts to and from JSON.
 * Each property is written under a one- or two-letter key, which keeps the payload small. Because
 * of this, the JSON side must match the key, not the property name. The vehicle and beacon history
 * lists and the scores object are nested, and Gson serializes them recursively using their own
 * types.
 */
package com.fenlera.vtms.mobile.zeros.feature.log

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LogData(
    @Expose
    @SerializedName("a") var initZoneTime: String? = null, // 시작일시(초기화영역 진입시각)
    @Expose
    @SerializedName("b") var initZone: String? = null, // 초기화영역 기지국
    @Expose
    @SerializedName("c") var empty: String? = null, // 빈공간
    @Expose
    @SerializedName("d") var readyTime: String? = null, // 태깅준비영역 진입시각
    @Expose
    @SerializedName("e") var readyVehicle: String? = null, // 태깅준비영역 단말
    @Expose
    @SerializedName("f") var readyStation: String? = null, // 태깅준비영역 기지국
    @Expose
    @SerializedName("g") var validationTime: String? = null, // 태깅영역 진입시각
    @Expose
    @SerializedName("h") var ticketingTime: String? = null, // 티켓팅 수행시각
    @Expose
    @SerializedName("i") var ticketingHistory: String? = null, // 티켓팅 이력
    @Expose
    @SerializedName("j") var ticketingPosition: String? = null, // 티켓팅 수행 위치
    @Expose
    @SerializedName("k") var confirmTime: String? = null, // 티켓팅 조건 확인 시각
    @Expose
    @SerializedName("l") var confirmStation: String? = null, // 조건 확인 기지국
    @Expose
    @SerializedName("m") var status: String? = null, // 티켓팅 조건 확인 단계 정보
    @Expose
    @SerializedName("n") var inScore: String? = null, // 티켓팅 조건 확인시 점수
    @Expose
    @SerializedName("o") var outScore: String? = null, // 조건 불충족시 점수
    @Expose
    @SerializedName("p") var beacon0: String? = null, // 비콘 정보
    @Expose
    @SerializedName("q") var beacon1: String? = null, // 비콘 정보
    @Expose
    @SerializedName("r") var beacon2: String? = null, // 비콘 정보
    @Expose
    @SerializedName("s") var beacon3: String? = null, // 비콘 정보
    @Expose
    @SerializedName("t") var beacon4: String? = null, // 비콘 정보
    @Expose
    @SerializedName("u") var beacon5: String? = null, // 비콘 정보
    @Expose
    @SerializedName("v") var beacon6: String? = null, // 비콘 정보
    @Expose
    @SerializedName("w") var beacon7: String? = null, // 비콘 정보
    @Expose
    @SerializedName("x") var arrivalScore: String? = null, // 도착 점수
    @Expose
    @SerializedName("y") var outPosition: String? = null, // 현재 위치
    @Expose
    @SerializedName("z") var outPositionTime: String? = null, // 현재 위치 획득 시각
    @Expose
    @SerializedName("aa") var taglessData: String? = null, // 태그리스 관련 정보
    @Expose
    @SerializedName("bb") var eventData: String? = null, // 이벤트 수집정보
    @Expose
    @SerializedName("cc") var dataInterval: String = "2", // 데이터 수집 간격
    @Expose
    @SerializedName("dd") var vehicleHistory: List<Rec>? = null, // 차량 단말 이력 정보
    @Expose
    @SerializedName("ee") var beaconHistory: List<Beacon>? = null, // 비콘 이력 정보
    @Expose
    @SerializedName("ff") var completeTime: String? = null, // 종료일시
    @Expose
    @SerializedName("gg") var ticketingScores: TicketingScores? = null, // 티켓팅 수행 Score
    @Expose
    @SerializedName("hh") var deviceStatusInfo: String? = null, // 단말 상태 정보
    @Expose
    @SerializedName("ii") var outCondition: String? = null // 조건 불충족시 상태
)
