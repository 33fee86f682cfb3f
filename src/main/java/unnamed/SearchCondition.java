package unnamed;

import java.util.Date;

/**
 * The Biz calendar's settings and selection, under the names the calendar code gives them: the selected dates
 * (baseDate, endDate), its colours (accountId: header text, cardId: text, categoryId: background, statusCode:
 * selected text, subCategoryId: header, typeCode: selected), the time theme (minAmount), whether weeks start on
 * Monday (sortAscending) and whether one date is picked (includeCancelled), and the time picked (pageNo: hour,
 * pageSize: minute).
 */
public class SearchCondition {

    private Date baseDate;
    private Date startDate;
    private Date endDate;
    private Integer accountId;
    private Integer cardId;
    private Integer categoryId;
    private Integer statusCode;
    private Integer subCategoryId;
    private Integer typeCode;
    private Integer limit;
    private Integer maxAmount;
    private Integer minAmount;
    private boolean sortAscending;
    private boolean includeCancelled;
    private int pageNo;
    private int pageSize;

    public Date getBaseDate() {
        return baseDate;
    }

    public void setBaseDate(Date baseDate) {
        this.baseDate = baseDate;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public Integer getAccountId() {
        return accountId;
    }

    public void setAccountId(Integer accountId) {
        this.accountId = accountId;
    }

    public Integer getCardId() {
        return cardId;
    }

    public void setCardId(Integer cardId) {
        this.cardId = cardId;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public Integer getSubCategoryId() {
        return subCategoryId;
    }

    public void setSubCategoryId(Integer subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    public Integer getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(Integer typeCode) {
        this.typeCode = typeCode;
    }

    public Integer getLimit() {
        return limit;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public Integer getMaxAmount() {
        return maxAmount;
    }

    public void setMaxAmount(Integer maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setMinAmount(Integer minAmount) {
        this.minAmount = minAmount;
    }

    public boolean isSortAscending() {
        return sortAscending;
    }

    public void setSortAscending(boolean sortAscending) {
        this.sortAscending = sortAscending;
    }

    public boolean isIncludeCancelled() {
        return includeCancelled;
    }

    public void setIncludeCancelled(boolean includeCancelled) {
        this.includeCancelled = includeCancelled;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }
}
