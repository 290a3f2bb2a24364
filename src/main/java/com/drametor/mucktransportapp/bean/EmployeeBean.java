/*
 * Team member model that can be put in a Parcel, carrying identity, contact details, photo,
 * position and parent id. writeToParcel and the Parcel constructor handle the same eight fields in
 * the same order. All fields are read-only from outside.
 */
package com.drametor.mucktransportapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** 团队成员 */
public class EmployeeBean implements Parcelable {

    private int id;
    private String name;
    private String phone;
    private String photo;
    private String position_name;
    private int check_position_id;
    /**
     * The related personnel ids are kept as a single string, not a list.
     */
    private String personnel_ids;
    /**
     * TeamAdapter treats a p_id of 0 as the team creator, which turns off swiping and can change
     * the position label.
     */
    private int p_id;

    public EmployeeBean() {
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPosition_name() {
        return position_name;
    }

    public int getCheck_position_id() {
        return check_position_id;
    }

    public String getPersonnel_ids() {
        return personnel_ids;
    }

    public int getP_id() {
        return p_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here is the parcel format; the Parcel constructor must read in exactly this
        // sequence.
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeString(this.photo);
        dest.writeString(this.position_name);
        dest.writeInt(this.check_position_id);
        dest.writeString(this.personnel_ids);
        dest.writeInt(this.p_id);
    }

    /**
     * Mirrors writeToParcel one field at a time; any mismatch in order corrupts every field after
     * it.
     */
    protected EmployeeBean(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.phone = in.readString();
        this.photo = in.readString();
        this.position_name = in.readString();
        this.check_position_id = in.readInt();
        this.personnel_ids = in.readString();
        this.p_id = in.readInt();
    }

    public static final Parcelable.Creator<EmployeeBean> CREATOR = new Parcelable.Creator<EmployeeBean>() {
        @Override
        public EmployeeBean createFromParcel(Parcel source) {
            return new EmployeeBean(source);
        }

        @Override
        public EmployeeBean[] newArray(int size) {
            return new EmployeeBean[size];
        }
    };
}
