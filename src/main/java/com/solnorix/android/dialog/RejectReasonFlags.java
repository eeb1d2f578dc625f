/*
 * Reads flags from a packed int where bit n stands for the enum constant with ordinal n. Reject
 * reasons from AuditFailReason and certificate types from CertType are both tested against the int
 * passed in.
 */
package com.solnorix.android.dialog;

import com.solnorix.android.model.AuditFailReason;
import com.solnorix.commons.bean.CertType;

public class RejectReasonFlags {
    public static boolean isCompanyNameIllegal(int rejectReason) {
        return isReasonSet(rejectReason, AuditFailReason.CompanyNameIllegal);
    }

    private static boolean isReasonSet(int rejectReason, AuditFailReason reason) {
        // Ordinal 2 gives mask 4; a value of 6, binary 110, has that bit, so the check is true,
        // while 1 does not. Reordering the enum constants shifts every bit.
        int index = 1 << reason.ordinal();
        return (index & rejectReason) > 0;
    }

    public static boolean isPhoneIllegal(int rejectReason) {
        return isReasonSet(rejectReason, AuditFailReason.PhoneIllegal);
    }

    public static boolean isAddressIllegal(int rejectReason) {
        return isReasonSet(rejectReason, AuditFailReason.AddressIllegal);
    }

    public static boolean isFullShotIllegal(int rejectReason) {
        return isReasonSet(rejectReason, AuditFailReason.FullShotIllegal);
    }

    public static boolean isLicenseIllegal(int rejectReason) {
        return isReasonSet(rejectReason, AuditFailReason.LicenseIllegal);
    }

    public static boolean isBizSitusIllegal(int rejectReason) {
        return isReasonSet(rejectReason, AuditFailReason.BizSitusIllegal);
    }

    public static boolean hasBizSitusFlag(int rejectReason) {
        int index = 1 << CertType.BIZ_SITUS.ordinal();
        return (index & rejectReason) > 0;
    }

    public static boolean hasCompanyLicenseFlag(int rejectReason) {
        int index = 1 << CertType.COMPANY_LICENSE.ordinal();
        return (index & rejectReason) > 0;
    }

    public static boolean hasFullShotPhotoFlag(int rejectReason) {
        int index = 1 << CertType.FULL_SHOT_PHOTO.ordinal();
        return (index & rejectReason) > 0;
    }
}
