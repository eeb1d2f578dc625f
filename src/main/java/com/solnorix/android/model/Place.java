/*
 * Serializable record of one place: identity and naming fields, contact and status text,
 * coordinates, a parent id, a deleted flag, a creation time, a remark and a version number. Each
 * setter stores its argument unchecked, and no field is derived from another.
 */
package com.solnorix.android.model;

import java.io.Serializable;
import java.util.Date;

public class Place implements Serializable {

    private long id;
    private String name;
    private String code;
    private String title;
    private String address;
    private String phone;
    private String status;
    /**
     * The coordinates are boxed Doubles and stay null until set, so unboxing them on a fresh place
     * throws NullPointerException.
     */
    private Double longitude;
    private Double latitude;
    /**
     * A primitive long, so a place with no parent set reads 0 rather than null.
     */
    private long parentId;
    private boolean deleted;
    private Date createTime;
    private String remark;
    /**
     * Stored and returned as given; nothing in this class increments it when the place changes.
     */
    private long version;

    public Place() {
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddress() {
        return address;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public long getParentId() {
        return parentId;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Returns false for a new place, since deleted has no initializer.
     */
    public boolean getDeleted() {
        return deleted;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getRemark() {
        return remark;
    }
}
