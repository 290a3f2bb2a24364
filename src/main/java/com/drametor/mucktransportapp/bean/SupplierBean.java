/*
 * Holds one supplier task record with ids, a status, a phone, an img string and a boolean check
 * flag, and parcels all fourteen fields. writeToParcel and the Parcel constructor must list them
 * in the same order. With eight ints among the fields, a misplaced int line would shift ids into
 * the wrong fields without raising any error.
 */
package com.drametor.mucktransportapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SupplierBean implements Parcelable {

    private String audit_time;
    private String img;
    private int audit_user_id;
    private String phone;
    private String publish_time;
    private int supplier_task_id;
    private String name;
    private int task_id;
    private int id;
    private int task_user_id;
    private int supplier_task_user_id;
    private int status;
    /**
     * Kept alongside the other fields and parceled as well, so its value survives being passed
     * between components.
     */
    private boolean check;
    /**
     * Declared last and written last, after the check byte.
     */
    private int role_type;

    public int getRole_type() {
        return role_type;
    }

    public void setRole_type(int role_type) {
        this.role_type = role_type;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getAudit_time() {
        return audit_time;
    }

    public void setAudit_time(String audit_time) {
        this.audit_time = audit_time;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getAudit_user_id() {
        return audit_user_id;
    }

    public void setAudit_user_id(int audit_user_id) {
        this.audit_user_id = audit_user_id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public int getSupplier_task_id() {
        return supplier_task_id;
    }

    public void setSupplier_task_id(int supplier_task_id) {
        this.supplier_task_id = supplier_task_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTask_id() {
        return task_id;
    }

    public void setTask_id(int task_id) {
        this.task_id = task_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTask_user_id() {
        return task_user_id;
    }

    public void setTask_user_id(int task_user_id) {
        this.task_user_id = task_user_id;
    }

    public int getSupplier_task_user_id() {
        return supplier_task_user_id;
    }

    public void setSupplier_task_user_id(int supplier_task_user_id) {
        this.supplier_task_user_id = supplier_task_user_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * The no-argument constructor leaves every int at 0, check false and every string null, and an
     * unfilled record reports exactly those values.
     */
    public SupplierBean() {
    }

    /**
     * Fields go out in declaration order: five strings and seven ints interleaved, ending with
     * status, then the check flag as one byte (1 for true, 0 for false), then role_type.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.audit_time);
        dest.writeString(this.img);
        dest.writeInt(this.audit_user_id);
        dest.writeString(this.phone);
        dest.writeString(this.publish_time);
        dest.writeInt(this.supplier_task_id);
        dest.writeString(this.name);
        dest.writeInt(this.task_id);
        dest.writeInt(this.id);
        dest.writeInt(this.task_user_id);
        dest.writeInt(this.supplier_task_user_id);
        dest.writeInt(this.status);
        dest.writeByte(this.check ? (byte) 1 : (byte) 0);
        dest.writeInt(this.role_type);
    }

    /**
     * Reads mirror the write sequence one for one. check is restored as true for any nonzero byte.
     */
    protected SupplierBean(Parcel in) {
        this.audit_time = in.readString();
        this.img = in.readString();
        this.audit_user_id = in.readInt();
        this.phone = in.readString();
        this.publish_time = in.readString();
        this.supplier_task_id = in.readInt();
        this.name = in.readString();
        this.task_id = in.readInt();
        this.id = in.readInt();
        this.task_user_id = in.readInt();
        this.supplier_task_user_id = in.readInt();
        this.status = in.readInt();
        this.check = in.readByte() != 0;
        this.role_type = in.readInt();
    }

    /**
     * The framework looks up this static CREATOR when unparceling. createFromParcel defers to the
     * Parcel constructor, and newArray allocates a typed array whose slots start as null.
     */
    public static final Creator<SupplierBean> CREATOR = new Creator<SupplierBean>() {
        @Override
        public SupplierBean createFromParcel(Parcel source) {
            return new SupplierBean(source);
        }

        @Override
        public SupplierBean[] newArray(int size) {
            return new SupplierBean[size];
        }
    };

    /**
     * Returning 0 marks that no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
