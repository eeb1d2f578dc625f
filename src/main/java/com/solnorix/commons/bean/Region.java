/*
 * Adds a parent id to AddressComponent. getParent and getParentId return the same value.
 */
package com.solnorix.commons.bean;

/**
 * 省/市/区县节点. 省的上级 id 为 0.
 */
public class Region extends AddressComponent {
    private long parent;

    /**
     * The parent comes before the coordinates here, which is a different argument order from the
     * superclass constructor.
     */
    public Region(long id, String name, long parent, double latitude, double longitude) {
        super(id, name, latitude, longitude);
        this.parent = parent;
    }

    public long getParent() {
        return parent;
    }

    public long getParentId() {
        return parent;
    }
}
