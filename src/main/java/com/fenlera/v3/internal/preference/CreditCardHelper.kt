/*
 * Reads the stored card-list JSON and the stored selection codes to find the card group the user
 * picked and to build that group's logo address. getCardGroups decodes the list and keeps sections
 * according to a prepaid flag. findSelectedCard calls it with the flag read from
 * "TmoneyPpyDpyDvsCd" and matches the stored card code against the groups. getCardLogoPath joins
 * the base from getLogoBaseUrl with the matched group's logoPath. Every call re-reads preferences
 * through TmoneyData.getInstance(), so TmoneyData.initialize must have run first.
 */
package com.fenlera.v3.internal.preference

import android.text.TextUtils
import com.fenlera.v3.common.CommonPreferences
import com.fenlera.v3.common.JsonHelper
import com.fenlera.v3.suf.CreditCardGroupDto
import com.fenlera.v3.suf.CreditCardListDto
import com.fenlera.v3.suf.ServiceType

class TmoneyInfoProvider {

    companion object {
        @Volatile
        @JvmField
        var sharedInstance: TmoneyInfoProvider? = null

        fun getInstance(): TmoneyInfoProvider = PreferenceInfoProvider.getInstance()

        /**
         * The list is decoded on every call, so the alliance flags set below land on fresh
         * objects. If the stored string is not valid JSON for CreditCardListDto, decodeFromString
         * throws.
         */
        fun getCardGroups(isPrepaid: Boolean): ArrayList<CreditCardGroupDto> {
            val tmoneyData = TmoneyData.getInstance()
            val json = CommonPreferences.getString(tmoneyData, "TmoneyCardListAll")
            val jsonResponse = JsonHelper.json.decodeFromString(CreditCardListDto.serializer(), json)
            
            val groupList = ArrayList<CreditCardGroupDto>()
            // Prepaid keeps alliance groups, flagged true, ahead of nonAlliance groups, flagged
            // false. Otherwise only dpcgAlliance groups are kept, all flagged true. A null
            // response or null section just yields fewer entries, down to an empty list.
            if (isPrepaid) {
                jsonResponse.response?.alliance?.forEach { group ->
                    group.alliance = true
                    groupList.add(group)
                }
                
                jsonResponse.response?.nonAlliance?.forEach { group ->
                    group.alliance = false
                    groupList.add(group)
                }
            } else {
                val responseWrapper = jsonResponse.response
                val dpcgAllianceInfo = responseWrapper?.dpcgAlliance
                if (dpcgAllianceInfo != null) {
                    for (group in dpcgAllianceInfo) {
                        group.alliance = true
                        groupList.add(group)
                    }
                }
            }
            
            return groupList
        }
        
        fun getLogoBaseUrl(): String {
            TmoneyData.getInstance()
            val afcpAfltCdJson = CommonPreferences.getString(TmoneyData.getInstance(), "TmoneyAfltCD")
            // The trailing slash lets getCardLogoPath append logoPath directly.
            return "https://cdn.example/img/card/images/card/logo/$afcpAfltCdJson/"
        }
        
        fun getCardLogoPath(): String {
            val baseUrl = getLogoBaseUrl()
            val selectedCard = findSelectedCard()
            // With no matching card the result is the base address alone.
            val path = selectedCard?.logoPath ?: ""
            return baseUrl + path
        }
        
        fun findSelectedCard(): CreditCardGroupDto? {
            val tmoneyData = TmoneyData.getInstance()
            val groups = getCardGroups(
                ServiceType.Prepaid.code == CommonPreferences.getString(tmoneyData, "TmoneyPpyDpyDvsCd")
            )
            
            val selectedCode = CommonPreferences.getString(TmoneyData.getInstance(), "TmoneyCrcmCd")
            val selectedType = CommonPreferences.getString(TmoneyData.getInstance(), "TmoneyCrdtChecDvsCd")
            val isCreditCard = TextUtils.equals(selectedType, "1")
            val isCheckCard = TextUtils.equals(selectedType, "2")
            val isPrepaid = ServiceType.Prepaid.code == CommonPreferences.getString(TmoneyData.getInstance(), "TmoneyPpyDpyDvsCd")
            
            // Prepaid narrows by card type: "1" compares only creditcard codes, "2" compares only
            // checkcard codes, and any other type returns null. Otherwise both codes are tried for
            // each group, creditcard first. The first group in list order wins, so for prepaid an
            // alliance group beats a nonAlliance group with the same code.
            if (isPrepaid) {
                if (isCreditCard) {
                    for (group in groups) {
                        val creditcard = group.creditcard
                        if (creditcard != null && selectedCode == creditcard.code) {
                            return group
                        }
                    }
                } else if (isCheckCard) {
                    for (group in groups) {
                        val checkcard = group.checkcard
                        if (checkcard != null && selectedCode == checkcard.code) {
                            return group
                        }
                    }
                }
            } else {
                for (group in groups) {
                    val creditcard = group.creditcard
                    if (creditcard != null && selectedCode == creditcard.code) {
                        return group
                    }
                    val checkcard = group.checkcard
                    if (checkcard != null && selectedCode == checkcard.code) {
                        return group
                    }
                }
            }
            
            return null
        }
    }
}
