/*
 * Form fields for one request, stored as a mutable map.
 */
package com.solnorix.commons.control.account;

import java.util.HashMap;
import java.util.Map;

/**
 * 一次请求的表单参数.
 */
public class RequestParams {

    private final Map<String, Object> params;

    @SuppressWarnings("unchecked")
    public RequestParams(Map params) {
        // A given map is kept as is, not copied, so fields added later by RequestDispatcher.build
        // appear in the caller's map. A null map becomes a new empty HashMap.
        this.params = params == null ? new HashMap<String, Object>() : params;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public Map<String, Object> getMap() {
        return params;
    }
}
