/*
 * Serializable holder with a plain getter and setter for each field and no checks. Every string is
 * null until it is set, and id starts at 0.
 */
package com.solnorix.commons.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 一次身份证验证的记录: 姓名, 号码, 登记的性别, 生日, 签发机关, 结果 (IdCardCheckResult 的常量名),
 * 服务类型 (ServiceTier 的常量名), 备注的电话 (memo) 和车牌 (remark), 验证时间.
 */
public class IdCard implements Serializable {
    private long id;
    private String name;
    private String idCardNumber;
    private String sex;
    /**
     * The birthday is kept as text, not as a Date, so its format is whatever the setter was given.
     */
    private String birthday;
    private String institution;
    private String result;
    private String type;
    private String memo;
    private String remark;
    private Date checkTime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdCardNumber() {
        return idCardNumber;
    }

    public void setIdCardNumber(String idCardNumber) {
        this.idCardNumber = idCardNumber;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getInstitution() {
        return institution;
    }

    public void setInstitution(String institution) {
        this.institution = institution;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * The getter and setter pass the same Date object through without copying it, so changing that
     * Date later also changes this record.
     */
    public Date getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(Date checkTime) {
        this.checkTime = checkTime;
    }
}
