/*
 * Pairs the session and the account from one login reply. Both are null until their setters are
 * called, and they are set independently.
 */
package com.solnorix.commons.bean;

/**
 * 登录应答: 服务器会话和账号.
 */
public class SessionInfo {
    private Session session;
    private UserInfo2 account;

    public Session getSession() {
        return session;
    }

    public void setSession(Session session) {
        this.session = session;
    }

    public UserInfo2 getAccount() {
        return account;
    }

    public void setAccount(UserInfo2 account) {
        this.account = account;
    }
}
