/*
 * Holds only a vehicle id, fixed at construction, with no setter.
 */
package com.solnorix.commons.bean;

/**
 * 司机资料里的一辆车.
 */
public class Vehicle {
    private long id;

    public Vehicle(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }
}
