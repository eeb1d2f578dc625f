// Stands in for the Baidu map SDK's walking route search result (never asked for here).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class WalkingRouteResult extends SearchResult {

    WalkingRouteResult(ERRORNO error) {
        super(error);
    }
}
