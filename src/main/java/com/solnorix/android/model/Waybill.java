/*
 * Serializable record of one waybill: its number, driver and vehicle details, cargo type, note,
 * dates, origin and destination city ids, an image folder URL and several File references. An int
 * bitmask records which certificate types are attached, and the two has-methods each test one bit
 * of it, chosen by CertType ordinal.
 */
package com.solnorix.android.model;

import android.util.Log;

import com.solnorix.commons.activation.StoragePaths;
import com.solnorix.commons.bean.CertType;

import java.io.File;
import java.io.Serializable;
import java.util.Date;

public class Waybill implements Serializable {

    private long id;
    private String number;
    private String driverName;
    private String driverIdentityNumber;
    private String plateNumber;
    private String mobile;
    private String cargoType;
    /**
     * Bitmask of attached certificates, where the bit at position n stands for the CertType whose
     * ordinal is n. For example, 5 (binary 101) has bits 0 and 2 set, so a type with ordinal 0 or
     * 2 tests present and a type with ordinal 1 tests absent. Because bit positions come from
     * ordinals, reordering the CertType constants changes which bit each test reads.
     */
    private int attachment;
    private String imgFolderUrl;
    private String note;
    private Date createDate;
    private Date updateDate;
    /**
     * The city ids are primitive ints, so an unset origin or destination reads 0.
     */
    private int fromCityId;
    private int toCityId;
    /**
     * java.io.File is Serializable, so these File fields travel with the waybill as path names
     * only, not as file contents.
     */
    private File identityPhoto;

    private File attachmentFile;
    private File identityFile;
    private File licenseFile;
    private File certificateFile;
    private File fullShotPhotoFile;
    private File vehicleFile;
    private File allFile;

    public Waybill() {}

    public String getCargoType() {
        return cargoType;
    }

    public void setAttachment(int attachment) {
        this.attachment = attachment;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setAttachmentFile(File attachmentFile) {
        this.attachmentFile = attachmentFile;
    }

    public void setCargoType(String cargoType) {
        this.cargoType = cargoType;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public File getAttachmentFile() {
        return attachmentFile;
    }

    public void setFromCityId(int fromCityId) {
        this.fromCityId = fromCityId;
    }

    public void setIdentityPhoto(File identityPhoto) {
        this.identityPhoto = identityPhoto;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

    public File getIdentityPhoto() {
        return identityPhoto;
    }

    public void setToCityId(int toCityId) {
        this.toCityId = toCityId;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public long getId() {
        return id;
    }

    public void setDriverIdentityNumber(String driverIdentityNumber) {
        this.driverIdentityNumber = driverIdentityNumber;
    }

    public String getNumber() {
        return number;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getDriverIdentityNumber() {
        return driverIdentityNumber;
    }

    public void setImgFolderUrl(String imgFolderUrl) {
        this.imgFolderUrl = imgFolderUrl;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getMobile() {
        return mobile;
    }

    public int getAttachment() {
        return attachment;
    }

    public String getImgFolderUrl() {
        return imgFolderUrl;
    }

    public String getNote() {
        return note;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public int getFromCityId() {
        return fromCityId;
    }

    public int getToCityId() {
        return toCityId;
    }

    public boolean hasCertificatesInOne() {
        // Logs the raw mask at verbose level on every call.
        Log.v("attachment", attachment + "");
        // Shifts 1 left by the certificate type's ordinal to get its single bit, masks attachment
        // with that bit and reports true when the bit is set.
        return (attachment & (1 << CertType.CERTIFICATES_IN_ONE.ordinal())) > 0;
    }

    public boolean hasWaybillPaper() {
        Log.v("attachment", attachment + "");
        // Runs the same test as hasCertificatesInOne, using the WAYBILL_PAPER ordinal as the bit
        // position.
        return (attachment & (1 << CertType.WAYBILL_PAPER.ordinal())) > 0;
    }

    /**
     * Output includes the driver identity number and mobile. Both dates, when set, pass through
     * StoragePaths.fullDateTimeFormat, and identityPhoto and attachmentFile are left out.
     */
    @Override
    public String toString() {
        return "Waybill{" +
                "id=" + id +
                ", number='" + number + '\'' +
                ", driverName='" + driverName + '\'' +
                ", driverIdentityNumber='" + driverIdentityNumber + '\'' +
                ", plateNumber='" + plateNumber + '\'' +
                ", mobile='" + mobile + '\'' +
                ", attachment=" + attachment +
                ", imgFolderUrl='" + imgFolderUrl + '\'' +
                ", note='" + note + '\'' +
                ", createDate=" + (createDate == null ? null : StoragePaths.fullDateTimeFormat.format(createDate)) +
                ", updateDate=" + (updateDate == null ? null : StoragePaths.fullDateTimeFormat.format(updateDate)) +
                ", fromCityId=" + fromCityId +
                ", toCityId=" + toCityId +
                ", identityFile=" + identityFile +
                ", licenseFile=" + licenseFile +
                ", certificateFile=" + certificateFile +
                ", full_shot_photoFile=" + fullShotPhotoFile +
                ", vehicleFile=" + vehicleFile +
                ", allFile=" + allFile +
                '}';
    }
}
