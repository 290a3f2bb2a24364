/*
 * Carries one task record (location, times, site, goods and contact data) and moves it between
 * Android components as a Parcelable. Most fields are plain getter/setter pairs. goods_list and
 * receiving_contact are different: they are kept as raw JSON text and turned into GoodsBean and
 * ContactBean with fastjson only when their getters are called. writeToParcel and the Parcel
 * constructor handle all thirty fields in one fixed sequence, and CREATOR links that constructor
 * to the framework.
 */
package com.drametor.mucktransportapp.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

public class AbsorptiveTaskBean implements Parcelable {

    /**
     * address : 地址
     * consumptive_id : 1
     * distance : 和登录用户的距离
     * order_number : 订单编号
     * latitude : 纬度
     * site_img : 现场图片
     * end_time : 结束时间
     * open_time : 可接单开始时间
     * money_type : 结算方式
     * areas : 区
     * consumptive_site_id : 2
     * site_name : 工地名称
     * goods_list : {"color_id":1,"color_name":"褐色","purpose_id":1,"purpose_name":"大工坊","shape_id":1,"shape_name":"块状","variety_id":1,"variety_name":"软泥"}
     * user_id : 8
     * receiving_contact : {contacts:联系人,phone:联系电话}
     * publish_time : 发布时间
     * contact_radio : 工钱
     * id : 接取单ID
     * remarks : 备注（特别要求）
     * status : 状态
     * longitude : 经度
     * consumptiveSite :
     * car_number : 车牌号码
     * goods_number : 货运单号
     * city : 市
     * electronic_duplicate : 是否有电子回单
     */

    private String address;
    private int consumptive_id;
    /**
     * distance is a string, not a number, so any unit or formatting comes with the value as given;
     * nothing in this class computes it.
     */
    private String distance;
    private String order_number;
    /**
     * latitude and longitude are doubles that default to 0.0 when never set, so by value alone an
     * unset position looks the same as the point 0,0.
     */
    private double latitude;
    private String site_img;
    private String end_time;
    private String open_time;
    private String money_type;
    private String areas;
    private int consumptive_site_id;
    private String site_name;
    /**
     * Raw JSON text for the goods description; getGoods_list parses it on demand instead of
     * storing a GoodsBean.
     */
    private String goods_list;
    private int user_id;
    /**
     * Raw JSON text for the receiving contact, which getReceiving_contact parses on each call.
     */
    private String receiving_contact;
    private String publish_time;
    private String contact_radio;
    private int id;
    private String remarks;
    private int status;
    private double longitude;
    /**
     * Nested Parcelable site object. It is the one field written with writeParcelable, so its own
     * class decides how it is flattened.
     */
    private ConsumtiveSiteBean consumptiveSite;
    private String car_number;
    private String goods_number;
    private String province;
    private String city;
    /**
     * electronic_duplicate is an int flag, not a boolean, and the setter stores whatever value it
     * is given without checking it.
     */
    private int electronic_duplicate;

    /**
     * purpose_province : 运往地址省
     * purpose_city : 运往地址市
     * purpose_areas : 运往地址区
     */

    private String purpose_province;
    private String purpose_city;
    private String purpose_areas;

    public String getPurpose_province() {
        return purpose_province;
    }

    public void setPurpose_province(String purpose_province) {
        this.purpose_province = purpose_province;
    }

    public String getPurpose_city() {
        return purpose_city;
    }

    public void setPurpose_city(String purpose_city) {
        this.purpose_city = purpose_city;
    }

    public String getPurpose_areas() {
        return purpose_areas;
    }

    public void setPurpose_areas(String purpose_areas) {
        this.purpose_areas = purpose_areas;
    }

    public int getElectronic_duplicate() {
        return electronic_duplicate;
    }

    public void setElectronic_duplicate(int electronic_duplicate) {
        this.electronic_duplicate = electronic_duplicate;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getGoods_number() {
        return goods_number;
    }

    public void setGoods_number(String goods_number) {
        this.goods_number = goods_number;
    }

    public String getCar_number() {
        return car_number;
    }

    public void setCar_number(String car_number) {
        this.car_number = car_number;
    }

    public ConsumtiveSiteBean getConsumptiveSite() {
        return consumptiveSite;
    }

    public void setConsumptiveSite(ConsumtiveSiteBean consumptiveSite) {
        this.consumptiveSite = consumptiveSite;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getConsumptive_id() {
        return consumptive_id;
    }

    public void setConsumptive_id(int consumptive_id) {
        this.consumptive_id = consumptive_id;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getSite_img() {
        return site_img;
    }

    public void setSite_img(String site_img) {
        this.site_img = site_img;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getOpen_time() {
        return open_time;
    }

    public void setOpen_time(String open_time) {
        this.open_time = open_time;
    }

    public String getMoney_type() {
        return money_type;
    }

    public void setMoney_type(String money_type) {
        this.money_type = money_type;
    }

    public String getAreas() {
        return areas;
    }

    public void setAreas(String areas) {
        this.areas = areas;
    }

    public int getConsumptive_site_id() {
        return consumptive_site_id;
    }

    public void setConsumptive_site_id(int consumptive_site_id) {
        this.consumptive_site_id = consumptive_site_id;
    }

    public String getSite_name() {
        return site_name;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    /**
     * Returns null when the stored text is null or empty. Otherwise fastjson parses it into a new
     * GoodsBean on every call, so changes made to the returned object are not written back into
     * goods_list, and a later call sees the original text again. Text that is not valid JSON makes
     * fastjson throw.
     */
    public GoodsBean getGoods_list() {
        if (TextUtils.isEmpty(goods_list))
            return null;
        return JSONObject.parseObject(goods_list, GoodsBean.class);
    }

    /**
     * Takes the JSON text itself, so the setter type (String) differs from the getter type
     * (GoodsBean).
     */
    public void setGoods_list(String goods_list) {
        this.goods_list = goods_list;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    /**
     * Same pattern as getGoods_list: null for null or empty text, otherwise a fresh ContactBean
     * parsed from receiving_contact each time, with edits to it not reflected back.
     */
    public ContactBean getReceiving_contact() {
        if (TextUtils.isEmpty(receiving_contact))
            return null;
        return JSONObject.parseObject(receiving_contact, ContactBean.class);
    }

    public void setReceiving_contact(String receiving_contact) {
        this.receiving_contact = receiving_contact;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public String getContact_radio() {
        return contact_radio;
    }

    public void setContact_radio(String contact_radio) {
        this.contact_radio = contact_radio;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * Leaves every String and object field null and every number at 0 until the setters fill them.
     */
    public AbsorptiveTaskBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format. The Parcel constructor reads the same thirty values
        // in the same sequence with matching types (writeInt/readInt, writeDouble/readDouble), so
        // reordering or adding a field on only one side makes every later read take the wrong
        // bytes.
        dest.writeString(this.address);
        dest.writeInt(this.consumptive_id);
        dest.writeString(this.distance);
        dest.writeString(this.order_number);
        dest.writeDouble(this.latitude);
        dest.writeString(this.site_img);
        dest.writeString(this.end_time);
        dest.writeString(this.open_time);
        dest.writeString(this.money_type);
        dest.writeString(this.areas);
        dest.writeInt(this.consumptive_site_id);
        dest.writeString(this.site_name);
        // goods_list and receiving_contact travel as their raw JSON text, so the receiving side
        // parses them only when their getters run.
        dest.writeString(this.goods_list);
        dest.writeInt(this.user_id);
        dest.writeString(this.receiving_contact);
        dest.writeString(this.publish_time);
        dest.writeString(this.contact_radio);
        dest.writeInt(this.id);
        dest.writeString(this.remarks);
        dest.writeInt(this.status);
        dest.writeDouble(this.longitude);
        // writeParcelable records the object's class name before its contents and writes a null
        // marker when consumptiveSite is null, so a missing site comes back as null.
        dest.writeParcelable(this.consumptiveSite, flags);
        dest.writeString(this.car_number);
        dest.writeString(this.goods_number);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeInt(this.electronic_duplicate);
        dest.writeString(this.purpose_province);
        dest.writeString(this.purpose_city);
        dest.writeString(this.purpose_areas);
    }

    protected AbsorptiveTaskBean(Parcel in) {
        this.address = in.readString();
        this.consumptive_id = in.readInt();
        this.distance = in.readString();
        this.order_number = in.readString();
        this.latitude = in.readDouble();
        this.site_img = in.readString();
        this.end_time = in.readString();
        this.open_time = in.readString();
        this.money_type = in.readString();
        this.areas = in.readString();
        this.consumptive_site_id = in.readInt();
        this.site_name = in.readString();
        this.goods_list = in.readString();
        this.user_id = in.readInt();
        this.receiving_contact = in.readString();
        this.publish_time = in.readString();
        this.contact_radio = in.readString();
        this.id = in.readInt();
        this.remarks = in.readString();
        this.status = in.readInt();
        this.longitude = in.readDouble();
        // The class loader given here is used to find ConsumtiveSiteBean's CREATOR from the class
        // name that writeParcelable stored.
        this.consumptiveSite = in.readParcelable(ConsumtiveSiteBean.class.getClassLoader());
        this.car_number = in.readString();
        this.goods_number = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.electronic_duplicate = in.readInt();
        this.purpose_province = in.readString();
        this.purpose_city = in.readString();
        this.purpose_areas = in.readString();
    }

    /**
     * The framework looks up this field by name to rebuild instances and arrays of this type, so
     * it must stay public, static and named CREATOR.
     */
    public static final Creator<AbsorptiveTaskBean> CREATOR = new Creator<AbsorptiveTaskBean>() {
        @Override
        public AbsorptiveTaskBean createFromParcel(Parcel source) {
            return new AbsorptiveTaskBean(source);
        }

        @Override
        public AbsorptiveTaskBean[] newArray(int size) {
            return new AbsorptiveTaskBean[size];
        }
    };
}
