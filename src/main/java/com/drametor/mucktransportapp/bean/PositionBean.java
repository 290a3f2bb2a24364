/*
 * Carries a role name, a string of personnel ids, an id and a type, and parcels them as two
 * strings followed by two ints.
 */
package com.drametor.mucktransportapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PositionBean implements Parcelable {

    private String role_name;
    /**
     * Kept as a single String. This class never splits or parses it, so it is parceled and
     * returned exactly as set.
     */
    private String personnel_ids;
    private int id;
    private int type;

    public String getRole_name() {
        return role_name;
    }

    public void setRole_name(String role_name) {
        this.role_name = role_name;
    }

    public String getPersonnel_ids() {
        return personnel_ids;
    }

    public void setPersonnel_ids(String personnel_ids) {
        this.personnel_ids = personnel_ids;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here, two strings then two ints, is the order the Parcel constructor reads.
        // Reordering only one side would, for example, put type into id.
        dest.writeString(this.role_name);
        dest.writeString(this.personnel_ids);
        dest.writeInt(this.id);
        dest.writeInt(this.type);
    }

    /**
     * Leaves both strings null and both ints at 0.
     */
    public PositionBean() {
    }

    protected PositionBean(Parcel in) {
        this.role_name = in.readString();
        this.personnel_ids = in.readString();
        this.id = in.readInt();
        this.type = in.readInt();
    }

    public static final Parcelable.Creator<PositionBean> CREATOR = new Parcelable.Creator<PositionBean>() {
        @Override
        public PositionBean createFromParcel(Parcel source) {
            return new PositionBean(source);
        }

        @Override
        public PositionBean[] newArray(int size) {
            return new PositionBean[size];
        }
    };
}
