/*
 * Holds one job posting's fields and parcels them. writeToParcel writes twelve values, and the
 * Parcel constructor reads them in the identical order, which is the only thing tying each value
 * to its field. getCompensation adds a currency sign when the value is read, while the stored
 * value and the parcel keep the raw text.
 */
package com.drametor.mucktransportapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RecruitMentBean implements Parcelable {
    private String address;
    private String job_description;
    private String contact_phone;
    private int user_id;
    private String company_intro;
    private String publish_time;
    private String position_name;
    private String name;
    private String compensation;
    private String areas;
    private int id;
    private String label;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getJob_description() {
        return job_description;
    }

    public void setJob_description(String job_description) {
        this.job_description = job_description;
    }

    public String getContact_phone() {
        return contact_phone;
    }

    public void setContact_phone(String contact_phone) {
        this.contact_phone = contact_phone;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getCompany_intro() {
        return company_intro;
    }

    public void setCompany_intro(String company_intro) {
        this.company_intro = company_intro;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public String getPosition_name() {
        return position_name;
    }

    public void setPosition_name(String position_name) {
        this.position_name = position_name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Prefixes ¥ only when the text contains none anywhere: "300" becomes "¥300", while "¥300" and
     * "300¥" come back unchanged, and null stays null.
     */
    public String getCompensation() {
        if(compensation != null && compensation.indexOf("¥")==-1)
            return "¥"+this.compensation;
        return compensation;
    }

    /**
     * Stores the text as given. The sign is added only by the getter, so a value taken from
     * getCompensation and passed back here keeps its single sign and is not doubled.
     */
    public void setCompensation(String compensation) {
        this.compensation = compensation;
    }

    public String getAreas() {
        return areas;
    }

    public void setAreas(String areas) {
        this.areas = areas;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Writes the raw compensation field, not the getter's result, so parceling never adds the
     * sign. The two ints sit at positions four and eleven, and changing any type or position here
     * needs the same change in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.address);
        dest.writeString(this.job_description);
        dest.writeString(this.contact_phone);
        dest.writeInt(this.user_id);
        dest.writeString(this.company_intro);
        dest.writeString(this.publish_time);
        dest.writeString(this.position_name);
        dest.writeString(this.name);
        dest.writeString(this.compensation);
        dest.writeString(this.areas);
        dest.writeInt(this.id);
        dest.writeString(this.label);
    }

    public RecruitMentBean() {
    }

    /**
     * Reads strings and ints back in write order. A read that drifts out of step would assign
     * every later value to the wrong field.
     */
    protected RecruitMentBean(Parcel in) {
        this.address = in.readString();
        this.job_description = in.readString();
        this.contact_phone = in.readString();
        this.user_id = in.readInt();
        this.company_intro = in.readString();
        this.publish_time = in.readString();
        this.position_name = in.readString();
        this.name = in.readString();
        this.compensation = in.readString();
        this.areas = in.readString();
        this.id = in.readInt();
        this.label = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances. newArray returns an
     * array of null slots for the framework to fill.
     */
    public static final Parcelable.Creator<RecruitMentBean> CREATOR = new Parcelable.Creator<RecruitMentBean>() {
        @Override
        public RecruitMentBean createFromParcel(Parcel source) {
            return new RecruitMentBean(source);
        }

        @Override
        public RecruitMentBean[] newArray(int size) {
            return new RecruitMentBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
