/*
 * Serializable login session whose getters are aliases. getId, getSessionId and getSid all return
 * id, and getToken, getSessionToken and getSt all return token. The four start-time getters share
 * startTime, so one setter changes every alias. userId is separate from the session id.
 */
package com.solnorix.commons.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 服务器登录会话: 请求参数 sid (id) 和 st (token).
 */
public class Session implements Serializable {
    private long id;
    private String token;
    private Date startTime;
    private long userId;

    public long getId() {
        return id;
    }

    public long getSessionId() {
        return id;
    }

    public long getSid() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public String getSessionToken() {
        return token;
    }

    public String getSt() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * 登录时的服务器时间.
     */
    public Date getStartTime() {
        return startTime;
    }

    public Date getLoginDate() {
        return startTime;
    }

    public Date getLoginTime() {
        return startTime;
    }

    public Date getServerDate() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
