/*
 * Serializable record of one posted item, filled field by field through setters. Its id satisfies
 * IdentifiedBean. Dates are stored and returned as the same object. The contact fields mobile, tel
 * and qq are plain strings with no format checks.
 */
package com.solnorix.commons.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 一条货源或车源信息. OrderParser 从服务器的 JSON 填充.
 */
public class Message2 implements IdentifiedBean, Serializable {

    private long id;
    private long uid;
    private String userDisplayName;
    private String content;
    private Date createTime;
    /**
     * The departure is one numeric id, while the destination is a string that can hold several
     * comma-separated ids. For example, "12,34" means two destinations and "12" means one.
     */
    private long departurePlaceId;
    /* 目的地可能是逗号分开的几个地区 */
    private String destinationPlaceId;
    private String tpk;
    private String dpn;
    /* Active, Closed 或 Deleted */
    private String infoStatus;
    private String mobile;
    private String tel;
    private String qq;
    private String microNetNo;
    private String hwd;
    private String gnd;
    private String un;

    /**
     * This is the value IdentifiedBean exposes, so it is the id compared when a list is paged.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getUserDisplayName() {
        return userDisplayName;
    }

    public void setUserDisplayName(String userDisplayName) {
        this.userDisplayName = userDisplayName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * The same Date object is handed out, so a caller that changes it also changes this message.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public long getDeparturePlaceId() {
        return departurePlaceId;
    }

    public void setDeparturePlaceId(long departurePlaceId) {
        this.departurePlaceId = departurePlaceId;
    }

    public String getDestinationPlaceId() {
        return destinationPlaceId;
    }

    public void setDestinationPlaceId(String destinationPlaceId) {
        this.destinationPlaceId = destinationPlaceId;
    }

    public String getTpk() {
        return tpk;
    }

    public void setTpk(String tpk) {
        this.tpk = tpk;
    }

    public String getDpn() {
        return dpn;
    }

    public void setDpn(String dpn) {
        this.dpn = dpn;
    }

    public String getInfoStatus() {
        return infoStatus;
    }

    public void setInfoStatus(String infoStatus) {
        this.infoStatus = infoStatus;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getMicroNetNo() {
        return microNetNo;
    }

    public String getHwd() {
        return hwd;
    }

    public String getGnd() {
        return gnd;
    }

    public String getUn() {
        return un;
    }
}
