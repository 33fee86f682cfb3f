package com.fenlera.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Groups of card entries. Each list is null, not empty, when its key is missing from the JSON, so
 * callers must check for null.
 */
public class CardList implements Serializable {
    public static final long serialVersionUID = -8741065900921514482L;

    @SerializedName("dpcgRecommender")
    public List<CardGroup> dpcgRecommender = null;
    @SerializedName("dpcgNonRecommender")
    public List<CardGroup> dpcgNonRecommender = null;
    @SerializedName("prcgRecommender")
    public List<CardGroup> prcgRecommender = null;
    @SerializedName("prcgNonRecommender")
    public List<CardGroup> prcgNonRecommender = null;

    /**
     * Getter names differ from the fields: getDpcgDiscount returns dpcgRecommender and
     * getDpcgNonDiscount returns dpcgNonRecommender.
     */
    public List<CardGroup> getDpcgDiscount() {
        return dpcgRecommender;
    }

    public List<CardGroup> getDpcgNonDiscount() {
        return dpcgNonRecommender;
    }

    public List<CardGroup> getAllianceCardList() { return dpcgRecommender; }

    public List<CardGroup> getNonAllianceCardList() { return dpcgNonRecommender; }

    public List<CardGroup> getPrcgNonRecommender() {
        return prcgNonRecommender;
    }

    public List<CardGroup> getPrcgRecommender() {
        return prcgRecommender;
    }
}
