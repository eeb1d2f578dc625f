/*
 * Carries paging, sorting and filtering parameters for a list query. Each field is set on its own
 * through a setter, and none is derived from another.
 */
package com.solnorix.android.model;

public class PageRequest {

    private int pageNumber;
    private int pageSize;
    /**
     * offset is stored apart from pageNumber and pageSize and is never computed from them: setting
     * page 3 with size 20 leaves offset at 0 unless setOffset is also called.
     */
    private long offset;
    private String order;
    /**
     * total and lastPage are plain ints that default to 0, with no check against pageNumber.
     */
    private int total;
    private String sortBy;
    private int lastPage;
    private String filter;
    private int state;
    private String keyword;

    public long getOffset() {
        return offset;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setOffset(long offset) {
        this.offset = offset;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getSortBy() {
        return sortBy;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

    public String getOrder() {
        return order;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getFilter() {
        return filter;
    }

    public void setLastPage(int lastPage) {
        this.lastPage = lastPage;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getTotal() {
        return total;
    }
}
