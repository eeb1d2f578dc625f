// Stands in for the Baidu map SDK's driving route search result.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class DrivingRouteResult extends SearchResult {
    private final List<DrivingRouteLine> routeLines;

    DrivingRouteResult(List<DrivingRouteLine> routeLines) {
        super(routeLines.isEmpty() ? ERRORNO.RESULT_NOT_FOUND : ERRORNO.NO_ERROR);
        this.routeLines = routeLines;
    }

    /**
     * At most one line here; the SDK can return several.
     */
    public List<DrivingRouteLine> getRouteLines() {
        return routeLines;
    }
}
