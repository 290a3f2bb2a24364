/*
 * Carries one task listing between Android components as a Parcelable: start and destination text,
 * task and record ids, payment mode text, publish time, several integer fields and the goods
 * owner's phone, photo and name. The Parcel constructor and writeToParcel form one serialization
 * path and must stay in step, field for field and type for type, because a Parcel carries no field
 * names and values are matched only by position. Android uses CREATOR to rebuild instances from a
 * Parcel, and the setters and no-argument constructor let other code build one by hand.
 */
package com.drametor.mucktransportapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ContactsBean implements Parcelable {
    /**
     * purpose_title : 目的地
     * car_staff_id : 0
     * outset_title : 出发地
     * task_id : 2
     * money_type : 预付款出款流程
     * communicate_account : 0
     * is_top : 0
     * id : 2
     * goods_staff_id : 292
     * state : 1
     * task_type : 1
     */

    private String purpose_title;//----目的地
    private int car_staff_id;
    private String outset_title;
    private int task_id;//任务编号
    private String money_type;//----付款模式
    /**
     * communicate_account, is_top and state are plain ints; the sample in the block comment shows
     * 0, 0 and 1, and nothing in this class checks or limits their values.
     */
    private int communicate_account;
    private int is_top;
    private String publish_time;//----发布时间
    private int id;
    private int goods_staff_id;
    private int state;
    private int task_type;
    private String purpose_staff_phone; //货主用户手机号
    private String purpose_staff_photo; //货主用户头像
    private String purpose_staff_name; //货主用户昵称

    /**
     * Reads the fifteen values in exactly the order writeToParcel writes them: string, int,
     * string, int, string, int, int, string, then four ints and three strings. Reading one field
     * out of order or as the wrong type shifts every later value, so a change here needs the same
     * change at the matching spot in writeToParcel.
     */
    protected ContactsBean(Parcel in) {
        purpose_title = in.readString();
        car_staff_id = in.readInt();
        outset_title = in.readString();
        task_id = in.readInt();
        money_type = in.readString();
        communicate_account = in.readInt();
        is_top = in.readInt();
        publish_time = in.readString();
        id = in.readInt();
        goods_staff_id = in.readInt();
        state = in.readInt();
        task_type = in.readInt();
        // The three goods-owner fields come last in both methods, so adding a new field at the end
        // of both keeps the positions of all earlier values unchanged.
        purpose_staff_phone=in.readString();
        purpose_staff_photo=in.readString();
        purpose_staff_name=in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR when unparcelling, so renaming it or
     * making it non-static stops the bean from being rebuilt.
     */
    public static final Creator<ContactsBean> CREATOR = new Creator<ContactsBean>() {
        @Override
        public ContactsBean createFromParcel(Parcel in) {
            return new ContactsBean(in);
        }

        @Override
        public ContactsBean[] newArray(int size) {
            // Returns an array of the given size with every slot null; the caller fills it.
            return new ContactsBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(purpose_title);
        dest.writeInt(car_staff_id);
        dest.writeString(outset_title);
        dest.writeInt(task_id);
        dest.writeString(money_type);
        dest.writeInt(communicate_account);
        dest.writeInt(is_top);
        dest.writeString(publish_time);
        dest.writeInt(id);
        dest.writeInt(goods_staff_id);
        dest.writeInt(state);
        dest.writeInt(task_type);
        dest.writeString(purpose_staff_phone);
        dest.writeString(purpose_staff_photo);
        dest.writeString(purpose_staff_name);
    }

    @Override
    public int describeContents() {
        // 0 declares that none of the written values is a file descriptor.
        return 0;
    }

    public String getPurpose_staff_phone() {
        return purpose_staff_phone;
    }

    public void setPurpose_staff_phone(String purpose_staff_phone) {
        this.purpose_staff_phone = purpose_staff_phone;
    }

    public String getPurpose_staff_photo() {
        return purpose_staff_photo;
    }

    public void setPurpose_staff_photo(String purpose_staff_photo) {
        this.purpose_staff_photo = purpose_staff_photo;
    }

    public String getPurpose_staff_name() {
        return purpose_staff_name;
    }

    public void setPurpose_staff_name(String purpose_staff_name) {
        this.purpose_staff_name = purpose_staff_name;
    }

    public String getPurpose_title() {
        return purpose_title;
    }

    public void setPurpose_title(String purpose_title) {
        this.purpose_title = purpose_title;
    }

    public int getCar_staff_id() {
        return car_staff_id;
    }

    public void setCar_staff_id(int car_staff_id) {
        this.car_staff_id = car_staff_id;
    }

    public String getOutset_title() {
        return outset_title;
    }

    public void setOutset_title(String outset_title) {
        this.outset_title = outset_title;
    }

    public int getTask_id() {
        return task_id;
    }

    public void setTask_id(int task_id) {
        this.task_id = task_id;
    }

    public String getMoney_type() {
        return money_type;
    }

    public void setMoney_type(String money_type) {
        this.money_type = money_type;
    }

    public int getCommunicate_account() {
        return communicate_account;
    }

    public void setCommunicate_account(int communicate_account) {
        this.communicate_account = communicate_account;
    }

    public int getIs_top() {
        return is_top;
    }

    public void setIs_top(int is_top) {
        this.is_top = is_top;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getGoods_staff_id() {
        return goods_staff_id;
    }

    public void setGoods_staff_id(int goods_staff_id) {
        this.goods_staff_id = goods_staff_id;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getTask_type() {
        return task_type;
    }

    public void setTask_type(int task_type) {
        this.task_type = task_type;
    }

    /**
     * Leaves every int at 0 and every String null, for filling the bean through setters rather
     * than from a Parcel.
     */
    public ContactsBean() {
    }
}
