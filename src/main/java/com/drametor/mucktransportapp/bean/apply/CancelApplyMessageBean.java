/*
 * Holds the details of one cancellation, in four strings and three ints, and writes them to and
 * reads them from an Android Parcel. ApplyDetailBean carries it this way as its first nested
 * value.
 */
package com.drametor.mucktransportapp.bean.apply;

import android.os.Parcel;
import android.os.Parcelable;

public class CancelApplyMessageBean implements Parcelable {

    /**
     * Strings may be null; writeString and readString carry null through the parcel unchanged.
     */
    private String cancel_time;
    private String phone;
    private String name;
    private int cancel_user_id;
    private String cause;
    private int apply_id;
    private int id;

    public String getCancel_time() {
        return cancel_time;
    }

    public void setCancel_time(String cancel_time) {
        this.cancel_time = cancel_time;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCancel_user_id() {
        return cancel_user_id;
    }

    public void setCancel_user_id(int cancel_user_id) {
        this.cancel_user_id = cancel_user_id;
    }

    public String getCause() {
        return cause;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public int getApply_id() {
        return apply_id;
    }

    public void setApply_id(int apply_id) {
        this.apply_id = apply_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the seven fields in declaration order. The Parcel constructor must read the same
     * types in the same order, since String and int slots are not interchangeable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cancel_time);
        dest.writeString(this.phone);
        dest.writeString(this.name);
        dest.writeInt(this.cancel_user_id);
        dest.writeString(this.cause);
        dest.writeInt(this.apply_id);
        dest.writeInt(this.id);
    }

    /**
     * Leaves strings null and ints 0 until setters fill them; the Parcel constructor below is the
     * other way to create one.
     */
    public CancelApplyMessageBean() {
    }

    /**
     * Reads back exactly what writeToParcel wrote. For example, a cancel_user_id of 7 lands in
     * cancel_user_id only because both methods place it fourth, after the three strings.
     */
    protected CancelApplyMessageBean(Parcel in) {
        this.cancel_time = in.readString();
        this.phone = in.readString();
        this.name = in.readString();
        this.cancel_user_id = in.readInt();
        this.cause = in.readString();
        this.apply_id = in.readInt();
        this.id = in.readInt();
    }

    /**
     * Android finds this field by the name CREATOR when ApplyDetailBean's Parcel constructor calls
     * readParcelable for cancelApplyMessage.
     */
    public static final Creator<CancelApplyMessageBean> CREATOR = new Creator<CancelApplyMessageBean>() {
        @Override
        public CancelApplyMessageBean createFromParcel(Parcel source) {
            return new CancelApplyMessageBean(source);
        }

        @Override
        public CancelApplyMessageBean[] newArray(int size) {
            return new CancelApplyMessageBean[size];
        }
    };
}
