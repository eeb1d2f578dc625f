// Stands in for the Baidu map SDK's driving route request.
package com.baidu.mapapi.search.route;

public class DrivingRoutePlanOption {

    public enum DrivingPolicy {
        ECAR_FEE_FIRST, ECAR_TIME_FIRST, ECAR_DIS_FIRST
    }

    PlanNode from;
    PlanNode to;
    /**
     * Ignored by drivingSearch here, unlike the SDK, which plans by it.
     */
    DrivingPolicy policy;

    public DrivingRoutePlanOption from(PlanNode from) {
        this.from = from;
        return this;
    }

    public DrivingRoutePlanOption to(PlanNode to) {
        this.to = to;
        return this;
    }

    public DrivingRoutePlanOption policy(DrivingPolicy policy) {
        this.policy = policy;
        return this;
    }
}
