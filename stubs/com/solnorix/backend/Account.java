/* Stand-in for an account record of the backend server's store. */
package com.solnorix.backend;

import com.solnorix.commons.bean.AuditStatus;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An account of the store. Tests set its fields directly.
 */
public final class Account {
    public final long id;
    public String userName;
    public String password;
    public String payPassword;
    public String openid;
    // the device (dfp) bound at the first login
    public String device;
    public boolean enabled = true;
    // membership; one that bought none ended as it began, at the account's creation
    public Date startDate = new Date();
    public Date endDate = startDate;
    public AuditStatus auditStatus = AuditStatus.Unaudited;

    public String userType = "C";
    public String companyName;
    public String contactName;
    public String mobile;
    public String mobile1;
    public String tel;
    public String qq;
    public String address;
    public long regionId;
    public List<String> specialLines = new ArrayList<String>();

    // identity audit: the applied details and the photos by file name
    public String name;
    public String idNumber;
    public String bankCard;
    public int photoFlags;
    // the audit's findings, the server staff's (a test's own): the certificate deadline (ms) and
    // the reject reasons (bit n: AuditFailReason n)
    public long deadline;
    public int rejectFlags;
    public final Map<String, byte[]> photos = new HashMap<String, byte[]>();
    // prepaid card orders
    public final List<MemberRoutes.Order> orders = new ArrayList<MemberRoutes.Order>();

    Account(long id, String userName, String password) {
        this.id = id;
        this.userName = userName;
        this.password = password;
    }

    public Account membership(Date start, Date end) {
        startDate = start;
        endDate = end;
        return this;
    }

    boolean isExpired(Date now) {
        return !endDate.after(now);
    }
}
