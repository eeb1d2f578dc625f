/* Stand-in for the backend server's account and session tables (in memory). */
package com.solnorix.backend;

import com.solnorix.backend.BackendServer.Failure;
import com.solnorix.commons.error.ErrorCode;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Accounts and their login sessions. A new login of an account replaces its earlier sessions.
 */
public final class Accounts {
    private final List<Account> accounts = new ArrayList<Account>();
    private final Map<Long, Login> sessions = new HashMap<Long, Login>();
    private final SecureRandom random = new SecureRandom();
    private long nextId = 1;

    static final class Login {
        final long id;
        final String token = UUID.randomUUID().toString();
        final Account account;
        final String device;
        final Date start = new Date();
        boolean replaced;

        Login(long id, Account account, String device) {
            this.id = id;
            this.account = account;
            this.device = device;
        }
    }

    public synchronized Account add(String userName, String password) {
        if (find(userName) != null) {
            throw new IllegalArgumentException("user exists: " + userName);
        }
        Account account = new Account(nextId++, userName, password);
        accounts.add(account);
        return account;
    }

    public synchronized Account find(String userName) {
        for (Account account : accounts) {
            if (account.userName.equals(userName)) {
                return account;
            }
        }
        return null;
    }

    public synchronized Account findByOpenid(String openid) {
        for (Account account : accounts) {
            if (openid != null && openid.equals(account.openid)) {
                return account;
            }
        }
        return null;
    }

    public synchronized List<Account> all() {
        return new ArrayList<Account>(accounts);
    }

    public synchronized Account get(long id) {
        for (Account account : accounts) {
            if (account.id == id) {
                return account;
            }
        }
        return null;
    }

    /**
     * Ends the account's sessions as a server timeout does: their next call answers SESSION_EXPIRED.
     */
    public synchronized void expireSessions(Account account) {
        sessions.values().removeIf(login -> login.account == account);
    }

    public synchronized void clear() {
        accounts.clear();
        sessions.clear();
    }

    synchronized String newPassword() {
        return String.format("%06d", random.nextInt(1000000));
    }

    /**
     * Opens a session; the account's earlier sessions now answer LOGIN_FROM_OTHER_DEVICE.
     */
    synchronized Login open(Account account, String device) {
        for (Login login : sessions.values()) {
            if (login.account == account) {
                login.replaced = true;
            }
        }
        Login login = new Login(nextId++, account, device);
        sessions.put(login.id, login);
        return login;
    }

    synchronized void close(long sid, String token) {
        Login login = sessions.get(sid);
        if (login != null && login.token.equals(token)) {
            sessions.remove(sid);
        }
    }

    synchronized Account check(long sid, String token, String device) throws Failure {
        Login login = sessions.get(sid);
        if (login == null || !login.token.equals(token)) {
            throw new Failure(ErrorCode.SESSION_EXPIRED);
        }
        if (login.replaced) {
            throw new Failure(ErrorCode.LOGIN_FROM_OTHER_DEVICE);
        }
        if (!login.device.equals(device)) {
            throw new Failure(ErrorCode.DEVICE_NOT_AUTH);
        }
        return login.account;
    }
}
