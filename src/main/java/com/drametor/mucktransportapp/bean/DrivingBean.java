/*
 * Describes one driver's profile as an Android Parcelable: driving age, work areas, expected
 * salary, intro, name, phone, publish time, text for the license, ID card and qualification
 * certificate fields, and two integer ids. Every field except user_id and id is a String, so ages
 * and salaries arrive as text and are never parsed or checked here. The getters and setters only
 * pass values through; writeToParcel and the Parcel constructor are the path that serializes the
 * bean and must list the fourteen fields in the same order with the same types.
 */
package com.drametor.mucktransportapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DrivingBean implements Parcelable {
    /**
     * driving_age : 驾龄
     * drivers_license_the :驾驶证反包
     * id_card : 身份证正面
     * areas : 经营区域
     * drivers_license : 驾驶证正面
     * salary : 期望薪资
     * id_card_the : 身份证反面
     * Industry_qualification_certificate : 从业资格证
     * user_id : 3
     * intro : 自我介绍
     * id : 1
     */

    private String driving_age;
    private String drivers_license_the;
    private String id_card;
    private String areas;
    private String drivers_license;
    private String salary;
    private String id_card_the;
    /**
     * Named with a capital first letter, unlike the other fields, matching the key spelled that
     * way in the block comment.
     */
    private String Industry_qualification_certificate;
    private int user_id;
    private String phone;//联系方式
    private String publish_time;//发布时间
    private String intro;
    private String name;
    private int id;

    public String getDriving_age() {
        return driving_age;
    }

    public void setDriving_age(String driving_age) {
        this.driving_age = driving_age;
    }

    public String getDrivers_license_the() {
        return drivers_license_the;
    }

    public void setDrivers_license_the(String drivers_license_the) {
        this.drivers_license_the = drivers_license_the;
    }

    public String getId_card() {
        return id_card;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public String getAreas() {
        return areas;
    }

    public void setAreas(String areas) {
        this.areas = areas;
    }

    public String getDrivers_license() {
        return drivers_license;
    }

    public void setDrivers_license(String drivers_license) {
        this.drivers_license = drivers_license;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public String getId_card_the() {
        return id_card_the;
    }

    public void setId_card_the(String id_card_the) {
        this.id_card_the = id_card_the;
    }

    public String getIndustry_qualification_certificate() {
        return Industry_qualification_certificate;
    }

    public void setIndustry_qualification_certificate(String industry_qualification_certificate) {
        // The parameter starts with a lower-case letter, so it is a different name from the field
        // and the assignment reaches the field without this.; giving the parameter the field's
        // exact name would turn this line into a self-assignment that leaves the field unchanged.
        Industry_qualification_certificate = industry_qualification_certificate;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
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

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.driving_age);
        dest.writeString(this.drivers_license_the);
        dest.writeString(this.id_card);
        dest.writeString(this.areas);
        dest.writeString(this.drivers_license);
        dest.writeString(this.salary);
        dest.writeString(this.id_card_the);
        dest.writeString(this.Industry_qualification_certificate);
        dest.writeInt(this.user_id);
        dest.writeString(this.phone);
        dest.writeString(this.publish_time);
        dest.writeString(this.intro);
        dest.writeString(this.name);
        dest.writeInt(this.id);
    }

    public DrivingBean() {
    }

    /**
     * Mirrors writeToParcel read for read; inserting or moving a field on one side only misaligns
     * every value after it, so that id, for example, would be read from bytes written for another
     * field.
     */
    protected DrivingBean(Parcel in) {
        this.driving_age = in.readString();
        this.drivers_license_the = in.readString();
        this.id_card = in.readString();
        this.areas = in.readString();
        this.drivers_license = in.readString();
        this.salary = in.readString();
        this.id_card_the = in.readString();
        this.Industry_qualification_certificate = in.readString();
        this.user_id = in.readInt();
        this.phone = in.readString();
        this.publish_time = in.readString();
        this.intro = in.readString();
        this.name = in.readString();
        this.id = in.readInt();
    }

    /**
     * Static factory that Android uses to rebuild DrivingBean instances and arrays from a Parcel.
     */
    public static final Creator<DrivingBean> CREATOR = new Creator<DrivingBean>() {
        @Override
        public DrivingBean createFromParcel(Parcel source) {
            return new DrivingBean(source);
        }

        @Override
        public DrivingBean[] newArray(int size) {
            return new DrivingBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
