/*
 * Gson-mapped member response holding a memberNo string and a list of MemberId entries, each
 * pairing a memberId with a memberYn string kept unparsed.
 */
package com.galvovex.sslio.dto.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class BizMemberResponse extends BizBaseResponse {

    @SerializedName("memberNo")
    public String memberNo;
    /**
     * Starts empty, so iteration needs no null check unless a setter or the parsed JSON puts null
     * here.
     */
    @SerializedName("ids")
    public ArrayList<MemberId> ids = new ArrayList<>();

    public ArrayList<MemberId> getIds() {
        return ids;
    }

    public void setIds(ArrayList<MemberId> ids) {
        this.ids = ids;
    }

    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    /**
     * Static and Serializable, so entries can be created and serialized without any enclosing
     * response object.
     */
    public static class MemberId implements Serializable {
        @SerializedName("memberId")
        public String memberId;
        @SerializedName("memberYn")
        public String memberYn;

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getMemberYn() {
            return memberYn;
        }

        public void setMemberYn(String memberYn) {
            this.memberYn = memberYn;
        }
    }
}
