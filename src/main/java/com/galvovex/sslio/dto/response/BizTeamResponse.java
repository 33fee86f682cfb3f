/*
 * Gson-mapped response holding the teams array as a list of Team entries, each with a teamName and
 * a departTeamId string.
 */
package com.galvovex.sslio.dto.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BizTeamResponse extends BizBaseResponse {

    /**
     * Starts empty, so a response without the key still yields an iterable list.
     */
    @SerializedName("teams")
    public ArrayList<Team> teams = new ArrayList<>();

    /**
     * Non-static inner class, so constructing one with new requires an enclosing BizTeamResponse
     * instance.
     */
    public class Team {
        @SerializedName("teamName")
        public String teamName; // 팀명
        @SerializedName("departTeamId")
        public String departTeamId; // 팀아이디

        public String getTeamName() {
            return teamName;
        }

        public void setTeamName(String teamName) {
            this.teamName = teamName;
        }

        public String getDepartTeamId() {
            return departTeamId;
        }

        public void setDepartTeamId(String departTeamId) {
            this.departTeamId = departTeamId;
        }
    }

    public ArrayList<Team> getTeams() {
        return teams;
    }

    public void setTeams(ArrayList<Team> teams) {
        this.teams = teams;
    }
}
