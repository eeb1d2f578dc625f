// Stands in for the Baidu map SDK's search result base.
package com.baidu.mapapi.search.core;

public class SearchResult {

    /**
     * The SDK's ERRORNO has many more codes, such as NETWORK_ERROR.
     */
    public enum ERRORNO {
        NO_ERROR, RESULT_NOT_FOUND, AMBIGUOUS_ROURE_ADDR
    }

    public ERRORNO error;

    protected SearchResult(ERRORNO error) {
        this.error = error;
    }
}
