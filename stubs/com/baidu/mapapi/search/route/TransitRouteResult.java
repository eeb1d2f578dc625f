// Stands in for the Baidu map SDK's transit route search result (never asked for here).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class TransitRouteResult extends SearchResult {

    TransitRouteResult(ERRORNO error) {
        super(error);
    }
}
