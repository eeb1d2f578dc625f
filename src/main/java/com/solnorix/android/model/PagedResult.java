/*
 * Serializable holder for one page of results: a raw records list plus the page size, page number
 * and total count. records is null until setRecords is called, and the ints default to 0.
 */
package com.solnorix.android.model;

import java.io.Serializable;
import java.util.List;

public class PagedResult implements Serializable {

    private List records;
    private int pageSize;
    private int pageNumber;
    private int totalCount;

    public List getRecords() {
        return records;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRecords(List records) {
        this.records = records;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }
}
