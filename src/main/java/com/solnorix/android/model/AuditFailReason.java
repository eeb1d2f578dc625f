/*
 * Lists six reasons an audit can be rejected, each built with a fixed Chinese message held in a
 * private field.
 */
package com.solnorix.android.model;

public enum AuditFailReason {

    CompanyNameIllegal("公司名称不合法"),
    PhoneIllegal("固定电话打不通"),
    AddressIllegal("地址找不到"),
    FullShotIllegal("个人照片不对"),
    LicenseIllegal("营业执照不对"),
    BizSitusIllegal("经营场所不对");

    private String message;

    private AuditFailReason(String message) {
        this.message = message;
    }
}
