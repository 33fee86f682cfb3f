package com.fenlera.v3.internal.manage.constants

import com.fenlera.v3.R

/**
 * Agent services that TmoneyApi sends by name: the agent's service id and the title logged for it.
 */
internal enum class ApiConstants(val serviceId: String, val titleResId: Int) {
    TMONEY_CONFIG("ASP0001", R.string.agent_service_info_asp0001),
    TELECOM_AGENT_CHECK("ASP0002", R.string.agent_service_info_asp0002),
    CI_UNIFIED_MBRS("ASP0005", R.string.agent_service_info_asp0005),
    USER_AUTHENTICATION("ASP0009", R.string.agent_service_info_asp0009),
    FETCH_AFFILIATE_INFO("ASP0010", R.string.agent_service_info_asp0010),
    USER_TOS_IS_REQUIRED("ASP0015", R.string.agent_service_info_asp0015),
    CI_MEMBERS_FETCHER("ASP0016", R.string.agent_service_info_asp0016),
    CHECK_USER_INFO("ASP1008", R.string.agent_service_info_asp1008),
    CHECK_USABLE_TMONEY("ASU1011", R.string.agent_service_info_asu1011),
    TMONEY_1TH_ISSUE("ASU1048", R.string.agent_service_info_asu1048),
    TMONEY_2TH_ISSUE("ASU1047", R.string.agent_service_info_asu1047),
    TMONEY_AGENT_ORDER("ASU1000", R.string.agent_service_info_asu1000),
    TMONEY_AGENT_AUTH("ASU1011", R.string.agent_service_info_asu1011),
    ;

    companion object {
        val apiList: List<ApiConstants> = entries

        /**
         * The USIM issue check is the card check whose answer is Unit or the issue step to run.
         */
        val USIM_ISSUE = TMONEY_AGENT_AUTH
    }
}
