/*
 * A mutable, serializable record that holds one account in a single object: login credentials,
 * membership dates, company profile, identity-audit data, route-search fields and vehicle
 * settings. Many getters and setters are extra names for one field, so a write through any of them
 * changes what all its aliases return. Audit results arrive as another instance of this class and
 * are merged in with updateFrom. getAccount returns this same object, so the account view and the
 * audit view always share state. Lists are held by reference: getters return the live list and
 * setters store the list they are given.
 */
package com.solnorix.commons.bean;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 账号: 登录用户, 商家资料, 身份审核结果; 专线搜索的记录也用它.
 * 同一个值的几个名字共用一个字段.
 */
public class UserInfo2 implements Serializable {
    /**
     * Returned unchanged by getId, getUserId and getCid. As a primitive it stays 0 until setId is
     * called.
     */
    private long id;
    private String userName;
    private String password;
    /**
     * Plain flag with a getter and a setter; nothing in this class reads it.
     */
    private boolean passwordSaved;
    /**
     * Read only through isDriver, which needs an exact match; there is no getter for the raw
     * value.
     */
    private String userType;

    // 会员服务起止日期
    private Date startDate;
    /**
     * Read through five getter names, from getEndDate to getServiceEndDate. It is null until
     * setEndDate is called.
     */
    private Date endDate;

    /**
     * updateFrom copies this reference from the audit result rather than building a new status.
     */
    private AuditStatus auditStatus;
    private String companyName;
    private String contactName;
    private String mobile;
    /**
     * Kept apart from mobile and read through getMobile1, getPhone2 and getContactTel. Setting
     * mobile never changes it.
     */
    private String mobile1;
    /**
     * Also returned by getExtra1.
     */
    private String tel;
    /**
     * Also returned by getExtra2.
     */
    private String qq;
    private String address;
    private String addressDetail;
    /**
     * The five region ids are primitives, so they read as 0 when the source never set them.
     */
    private long provinceId;
    private long cityId;
    private long countyId;
    private long regionId;
    private long baseRegionId;
    /**
     * Raw list that starts empty, not null. setDestinations and setSpIds both replace it outright,
     * so passing null makes getDestinations return null.
     */
    private List destinations = new ArrayList();
    private String bankName;
    private String bankBranch;
    private String taxNumber;
    private String businessScope;
    private String capital;

    // 身份审核
    private String name;
    private String idNumber;
    /**
     * Although it sits with the bank details, this field is part of the audit data: updateFrom
     * overwrites it along with the identity fields.
     */
    private String bankCard;
    /**
     * Written only by setDeadline, not by setDefaultDeadline. The two deadline values are
     * independent fields.
     */
    private long validUntil;
    private long defaultDeadline;
    private String certInfo;
    /**
     * Read through both getPhotoFlags and getCertFlags. updateFrom replaces it whole, together
     * with rejectFlags, so bits are never merged.
     */
    private int photoFlags;
    private int rejectFlags;
    /**
     * imageFolder is copied by updateFrom, but the three File fields below are not, so local picks
     * survive a merge.
     */
    private String imageFolder;
    private File fullShotPhotoFile;
    private File companyLicenseFile;
    private File bizSitusFile;

    // 专线记录
    private String title;
    private String start;
    private String end;
    private String url;
    /**
     * Both city-id lists start empty. Their setters store the caller's list as is, so later edits
     * to that list show up here.
     */
    private List<Long> fromCityIds = new ArrayList<Long>();
    private List<Long> toCityIds = new ArrayList<Long>();

    // 车辆
    private String plateNumber;
    private String plateNumberPrefix;
    private long vehicleId;
    private int vehicleType;
    private int vehicleLength;
    private int wheelCount;
    private int exteriorBodyType;
    private String vehicleLoadType;

    public long getId() { return id; }
    public long getUserId() { return id; }
    public long getCid() { return id; }
    public void setId(long id) { this.id = id; }

    public String getUserName() { return userName; }
    public String getAccountName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }

    public String getPassword() { return password; }
    public void setPassword(String password) { this.password = password; }

    public boolean isPasswordSaved() { return passwordSaved; }
    public void setPasswordSaved(boolean passwordSaved) { this.passwordSaved = passwordSaved; }

    /**
     * The literal is the receiver of equals, so a null userType gives false instead of throwing.
     * Any value other than exactly "D", including "d", also gives false.
     */
    public boolean isDriver() { return "D".equals(userType); }
    public void setUserType(String userType) { this.userType = userType; }

    public Date getStartDate() { return startDate; }
    public void setStartDate(Date startDate) { this.startDate = startDate; }

    public Date getEndDate() { return endDate; }
    public Date getExpireDate() { return endDate; }
    public Date getExpiryDate() { return endDate; }
    public Date getMembershipExpiryDate() { return endDate; }
    public Date getServiceEndDate() { return endDate; }
    public void setEndDate(Date endDate) { this.endDate = endDate; }

    public AuditStatus getAuditStatus() { return auditStatus; }
    public void setAuditStatus(AuditStatus auditStatus) { this.auditStatus = auditStatus; }

    public String getCompanyName() { return companyName; }
    public String getCompany() { return companyName; }
    public void setCompanyName(String companyName) { this.companyName = companyName; }

    public String getContactName() { return contactName; }
    public String getContact() { return contactName; }
    /**
     * contactName has no setContactName; this is its only setter.
     */
    public void setContact(String contact) { this.contactName = contact; }

    public String getMobile() { return mobile; }
    public String getPhone() { return mobile; }
    public String getPhoneNumber() { return mobile; }
    public String getContactPhone() { return mobile; }
    public void setMobile(String mobile) { this.mobile = mobile; }

    public String getMobile1() { return mobile1; }
    public String getPhone2() { return mobile1; }
    public String getContactTel() { return mobile1; }
    public void setMobile1(String mobile1) { this.mobile1 = mobile1; }

    public String getTel() { return tel; }
    public String getExtra1() { return tel; }
    public void setTel(String tel) { this.tel = tel; }

    public String getQq() { return qq; }
    public String getExtra2() { return qq; }
    public void setQq(String qq) { this.qq = qq; }

    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }

    public String getAddressDetail() { return addressDetail; }
    public void setAddressDetail(String addressDetail) { this.addressDetail = addressDetail; }

    public long getProvinceId() { return provinceId; }
    public void setProvinceId(long provinceId) { this.provinceId = provinceId; }

    public long getCityId() { return cityId; }
    public void setCityId(long cityId) { this.cityId = cityId; }

    public long getCountyId() { return countyId; }
    public void setCountyId(long countyId) { this.countyId = countyId; }

    public long getRegionId() { return regionId; }
    public void setRegionId(long regionId) { this.regionId = regionId; }

    public long getBaseRegionId() { return baseRegionId; }
    public void setBaseRegionId(long baseRegionId) { this.baseRegionId = baseRegionId; }

    /**
     * 专线, 目的地的地区 id
     */
    public List getDestinations() { return destinations; }
    public void setDestinations(List destinations) { this.destinations = destinations; }
    /**
     * Second name for setDestinations; both write the same field.
     */
    public void setSpIds(List spIds) { this.destinations = spIds; }

    public String getBankName() { return bankName; }
    public void setBankName(String bankName) { this.bankName = bankName; }

    public String getBankBranch() { return bankBranch; }
    public void setBankBranch(String bankBranch) { this.bankBranch = bankBranch; }

    public String getBankCard() { return bankCard; }
    public String getBankAccount() { return bankCard; }
    public void setBankCard(String bankCard) { this.bankCard = bankCard; }

    public String getTaxNumber() { return taxNumber; }
    public void setTaxNumber(String taxNumber) { this.taxNumber = taxNumber; }

    public String getBusinessScope() { return businessScope; }
    public void setBusinessScope(String businessScope) { this.businessScope = businessScope; }

    public String getCapital() { return capital; }
    public void setCapital(String capital) { this.capital = capital; }

    /**
     * 身份证上的姓名
     */
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    /**
     * Writes the same name field as setName.
     */
    public void setIdCardName(String name) { this.name = name; }

    public String getIdNumber() { return idNumber; }
    public String getIdCardNumber() { return idNumber; }
    public void setIdNumber(String idNumber) { this.idNumber = idNumber; }

    /**
     * 证件有效期 (毫秒)
     */
    public long getValidUntil() { return validUntil; }
    /**
     * The parameter name matches the field it fills: setDeadline sets validUntil, the value
     * getValidUntil returns.
     */
    public void setDeadline(long validUntil) { this.validUntil = validUntil; }

    public long getDefaultDeadline() { return defaultDeadline; }
    public void setDefaultDeadline(long defaultDeadline) { this.defaultDeadline = defaultDeadline; }

    public String getCertInfo() { return certInfo; }
    public String getCertification() { return certInfo; }
    public void setCertInfo(String certInfo) { this.certInfo = certInfo; }

    /**
     * 已上传照片的标志位, 按 CertType 的序号
     */
    public int getPhotoFlags() { return photoFlags; }
    /**
     * Alias of getPhotoFlags; both return the same int.
     */
    public int getCertFlags() { return photoFlags; }
    public void setPhotoFlags(int photoFlags) { this.photoFlags = photoFlags; }

    public int getRejectFlags() { return rejectFlags; }
    public void setRejectFlags(int rejectFlags) { this.rejectFlags = rejectFlags; }

    public String getImageFolder() { return imageFolder; }
    public void setImageFolder(String imageFolder) { this.imageFolder = imageFolder; }

    public File getFullShotPhotoFile() { return fullShotPhotoFile; }
    public void setFullShotPhotoFile(File file) { this.fullShotPhotoFile = file; }

    public File getCompanyLicenseFile() { return companyLicenseFile; }
    public void setCompanyLicenseFile(File file) { this.companyLicenseFile = file; }

    public File getBizSitusFile() { return bizSitusFile; }
    public void setBizSitusFile(File file) { this.bizSitusFile = file; }

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }

    public String getStart() { return start; }
    public void setStart(String start) { this.start = start; }

    public String getEnd() { return end; }
    public void setEnd(String end) { this.end = end; }

    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }

    public List<Long> getFromCityIds() { return fromCityIds; }
    public void setFromCityIds(List<Long> ids) { this.fromCityIds = ids; }

    public List<Long> getToCityIds() { return toCityIds; }
    public void setToCityIds(List<Long> ids) { this.toCityIds = ids; }

    public String getPlateNumber() { return plateNumber; }
    public void setPlateNumber(String plateNumber) { this.plateNumber = plateNumber; }
    /**
     * Unlike plateNumber, the prefix and the other vehicle fields set below have setters only in
     * this class.
     */
    public void setPlateNumberPrefix(String prefix) { this.plateNumberPrefix = prefix; }
    public void setVehicleId(long vehicleId) { this.vehicleId = vehicleId; }
    public void setVehicleType(int vehicleType) { this.vehicleType = vehicleType; }
    public void setVehicleLength(int vehicleLength) { this.vehicleLength = vehicleLength; }
    public void setWheelCount(int wheelCount) { this.wheelCount = wheelCount; }
    public void setExteriorBodyType(int type) { this.exteriorBodyType = type; }
    public void setVehicleLoadType(String type) { this.vehicleLoadType = type; }

    /**
     * 身份审核的结果就是账号本身.
     */
    public UserInfo2 getAccount() {
        // Callers that treat an audit result as the account get this very instance, so edits made
        // through the returned object apply here.
        return this;
    }

    /**
     * 用审核结果更新本账号的审核部分.
     */
    public void updateFrom(UserInfo2 other) {
        // Copies exactly ten audit fields by plain assignment. Login, contact, company, region,
        // route and vehicle fields and the File fields stay as they were. A null other throws
        // NullPointerException at this first read, before anything is changed.
        auditStatus = other.auditStatus;
        name = other.name;
        idNumber = other.idNumber;
        bankCard = other.bankCard;
        validUntil = other.validUntil;
        defaultDeadline = other.defaultDeadline;
        certInfo = other.certInfo;
        photoFlags = other.photoFlags;
        rejectFlags = other.rejectFlags;
        imageFolder = other.imageFolder;
    }
}
