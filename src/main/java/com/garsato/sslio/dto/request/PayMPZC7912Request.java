/*
 * Extends PayBaseRequest with three string fields and a list of nfcTrdData entries, each bundling
 * four strings. The list starts empty rather than null, so callers add entries to it directly.
 */
package com.garsato.sslio.dto.request;

import java.util.ArrayList;
import java.util.List;

public class PayMPZC7912Request extends PayBaseRequest {
	
    public String tmcrNo;
    public String thidPassInfFile;
    public String lastChipStaVal;
    /**
     * Starts as an empty ArrayList, so add calls never hit null; the field is public, so any
     * holder of the request can also replace the list, including with null.
     */
    public List<nfcTrdData> nfcTrdList = new ArrayList<>();

    /**
     * Static nested class, so entries can be built without an outer request, e.g. new
     * PayMPZC7912Request.nfcTrdData(a, b, c, d).
     */
    public static class nfcTrdData {
        public String cardTrdSno;
        public String samId;
        public String samTrdSno;

        public String prsChipStaVal;


        /**
         * Arguments go in field order to cardTrdSno, samId, samTrdSno and prsChipStaVal; null
         * arguments are stored as given.
         */
        public nfcTrdData(String cardTrdSno, String samId, String samTrdSno, String prsChipStaVal) {
            this.cardTrdSno = cardTrdSno;
            this.samId = samId;
            this.samTrdSno = samTrdSno;
            this.prsChipStaVal = prsChipStaVal;
        }

        /**
         * The getters and setters only read or write the public fields, which callers can also
         * reach directly.
         */
        public String getCardTrdSno() {
            return cardTrdSno;
        }

        public String getPrsChipStaVal() {
            return prsChipStaVal;
        }

        public String getSamId() {
            return samId;
        }

        public String getSamTrdSno() {
            return samTrdSno;
        }

        public void setCardTrdSno(String cardTrdSno) {
            this.cardTrdSno = cardTrdSno;
        }

        public void setPrsChipStaVal(String prsChipStaVal) {
            this.prsChipStaVal = prsChipStaVal;
        }

        public void setSamId(String samId) {
            this.samId = samId;
        }

        public void setSamTrdSno(String samTrdSno) {
            this.samTrdSno = samTrdSno;
        }
    }
}
