/*
 * Holds one flat record of place names, coordinates, prices, contact data, call records and
 * counters, and moves it between Android components as a Parcelable. Values come in through the
 * setters or the Parcel constructor. Several getters reshape them on the way out: place-name
 * getters blank a level that repeats its parent, some text getters turn null into an empty string
 * or "0", and the two contact getters parse stored JSON text into ContactBean objects.
 * writeToParcel and the Parcel constructor share one fixed field order, so the two must always be
 * edited together.
 */
package com.drametor.mucktransportapp.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * Each field has a getter and a setter. Most of them pass the value straight through, so only the
 * reshaping getters below change what callers see compared with what was stored or parcelled.
 */
public class FindGoodsBean implements Parcelable {
    private String car_claim;
    private String distance;
    private int car_driver_id;
    private String outset_title;
    private int consumptive_task_id;
    private String order_number;
    private double outset_latitude;
    private int side_id;
    /**
     * With province and city this forms a three-level place name. getCity and getAreas compare
     * neighbouring levels, but the fields themselves always keep the values exactly as set or
     * unparcelled.
     */
    private String areas;
    private String province;
    private String city;
    private String delivery_contact_radio;
    private double outset_longitude;
    private double purpose_longitude;
    private String order_stage;
    private double purpose_latitude;
    private String delivery_img;
    private String receiving_img;
    /**
     * Stored as JSON text rather than as a ContactBean. The setter takes the text,
     * getReceiving_contact parses it on every call, and the Parcel carries only the text.
     */
    private String receiving_contact;
    private String publish_time;
    private int id;
    private int state;
    private int car_id;
    private int unit_id;
    /**
     * JSON text in the same form as receiving_contact. getDelivery_contact turns it into a
     * ContactBean on demand.
     */
    private String delivery_contact;
    private String goods_name;
    private String purpose_title;
    private String outset_address;
    private int consumptive_id;
    private String end_time;
    private String purpose_address;
    private int goods_id;
    private String money_type;
    private String car_count;//车辆数
    private String ing_car_number;
    /**
     * Parcelled as a typed list of CallRecords, so a null list is still null after a round trip
     * through a Parcel.
     */
    private List<CallRecords> call_records;
    /**
     * A separate counter. Nothing in this class derives it from the size of call_records or keeps
     * the two in step.
     */
    private int call_times;
    private int view_account;
    private int supplier_count;//供应商
    private int electronic_duplicate;
    private String associated_money_type;
    private double associated_unit_price;
    private String associated_unit_name;
    /**
     * The purpose_ trio follows the same blanking rules as province, city and areas, through
     * getPurpose_city and getPurpose_areas.
     */
    private String purpose_province;
    private String purpose_city;
    private String purpose_areas;
    private String specify_phone;
    private int in_order_amount;
    private String company_name;
    private String store_name;
    private int transport_type;
    private double unit_price;
    private String unit_name;
    private String start_time;
    private String receiving_contact_radio;
    private int user_id;
    private int car_number;
    private int task_type;
    private String remarks;
    private String apply_id;
    /**
     * Kept as text. getLatitude_distance supplies "0" when it is null or empty.
     */
    private String latitude_distance;


    public int getTransport_type() {
        return transport_type;
    }

    public void setTransport_type(int transport_type) {
        this.transport_type = transport_type;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public int getIn_order_amount() {
        return in_order_amount;
    }

    public void setIn_order_amount(int in_order_amount) {
        this.in_order_amount = in_order_amount;
    }

    public String getSpecify_phone() {
        return specify_phone;
    }

    public void setSpecify_phone(String specify_phone) {
        this.specify_phone = specify_phone;
    }

    public String getPurpose_province() {
        return purpose_province;
    }

    public void setPurpose_province(String purpose_province) {
        this.purpose_province = purpose_province;
    }

    /**
     * Blanks the city when it repeats the province. For example, purpose_province "X" with
     * purpose_city "X" gives "", while "X" with "Y" gives "Y". With an empty or null province, the
     * raw city comes back, and it may be null.
     */
    public String getPurpose_city() {
        if (!TextUtils.isEmpty(purpose_province) && purpose_province.equals(purpose_city))
            return "";
        return purpose_city;
    }

    public void setPurpose_city(String purpose_city) {
        this.purpose_city = purpose_city;
    }

    /**
     * Compares against the raw purpose_city field, not against getPurpose_city. So with province,
     * city and area all "X", both the city and the area come back as "". When purpose_city is
     * empty, the area is returned unchecked.
     */
    public String getPurpose_areas() {
        if (!TextUtils.isEmpty(purpose_city) && purpose_city.equals(purpose_areas))
            return "";
        return purpose_areas;
    }

    public void setPurpose_areas(String purpose_areas) {
        this.purpose_areas = purpose_areas;
    }

    public String getAssociated_money_type() {
        return associated_money_type;
    }

    public void setAssociated_money_type(String associated_money_type) {
        this.associated_money_type = associated_money_type;
    }

    public double getAssociated_unit_price() {
        return associated_unit_price;
    }

    public void setAssociated_unit_price(double associated_unit_price) {
        this.associated_unit_price = associated_unit_price;
    }

    public String getAssociated_unit_name() {
        return associated_unit_name;
    }

    public void setAssociated_unit_name(String associated_unit_name) {
        this.associated_unit_name = associated_unit_name;
    }

    public int getElectronic_duplicate() {
        return electronic_duplicate;
    }

    public void setElectronic_duplicate(int electronic_duplicate) {
        this.electronic_duplicate = electronic_duplicate;
    }

    public int getSupplier_count() {
        return supplier_count;
    }

    public void setSupplier_count(int supplier_count) {
        this.supplier_count = supplier_count;
    }

    public int getView_account() {
        return view_account;
    }

    public void setView_account(int view_account) {
        this.view_account = view_account;
    }

    public int getCall_times() {
        return call_times;
    }

    public void setCall_times(int call_times) {
        this.call_times = call_times;
    }

    public List<CallRecords> getCall_records() {
        return call_records;
    }

    public void setCall_records(List<CallRecords> call_records) {
        this.call_records = call_records;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    /**
     * Same rule as getPurpose_city for the unprefixed fields. An empty or null province returns
     * city untouched, a province equal to city yields "", and any other case returns city, which
     * may itself be null.
     */
    public String getCity() {
        if (TextUtils.isEmpty(province))
            return city;
        if (province.equals(city))
            return "";
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Static accessor for the same CREATOR instance that Android uses to rebuild this class from a
     * Parcel.
     */
    public static Creator<FindGoodsBean> getCREATOR() {
        return CREATOR;
    }

    public String getIng_car_number() {
        return ing_car_number;
    }

    public void setIng_car_number(String ing_car_number) {
        this.ing_car_number = ing_car_number;
    }

    /**
     * The count is held as a String, apart from the int car_number. The class never converts
     * between the two or checks them against each other.
     */
    public String getCar_count() {
        return car_count;
    }

    public void setCar_count(String car_count) {
        this.car_count = car_count;
    }

    public void setUnit_price(double unit_price) {
        this.unit_price = unit_price;
    }

    /**
     * Null or empty text maps to "0", so callers always receive a non-empty string. Any other
     * text, numeric or not, is returned unchanged.
     */
    public String getLatitude_distance() {
        if (TextUtils.isEmpty(latitude_distance))
            return "0";
        return latitude_distance;
    }

    public void setLatitude_distance(String latitude_distance) {
        this.latitude_distance = latitude_distance;
    }

    public String getApply_id() {
        return apply_id;
    }

    public void setApply_id(String apply_id) {
        this.apply_id = apply_id;
    }

    public String getCar_claim() {
        return car_claim;
    }

    public void setCar_claim(String car_claim) {
        this.car_claim = car_claim;
    }

    /**
     * Unlike getLatitude_distance, a missing distance becomes "" rather than "0". The result is
     * never null but may be empty.
     */
    public String getDistance() {
        if (TextUtils.isEmpty(distance))
            return "";
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public int getCar_driver_id() {
        return car_driver_id;
    }

    public void setCar_driver_id(int car_driver_id) {
        this.car_driver_id = car_driver_id;
    }

    public String getOutset_title() {
        return outset_title;
    }

    public void setOutset_title(String outset_title) {
        this.outset_title = outset_title;
    }

    public int getConsumptive_task_id() {
        return consumptive_task_id;
    }

    public void setConsumptive_task_id(int consumptive_task_id) {
        this.consumptive_task_id = consumptive_task_id;
    }

    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public double getOutset_latitude() {
        return outset_latitude;
    }

    public void setOutset_latitude(double outset_latitude) {
        this.outset_latitude = outset_latitude;
    }

    public int getSide_id() {
        return side_id;
    }

    public void setSide_id(int side_id) {
        this.side_id = side_id;
    }

    /**
     * Compares with the raw city field rather than getCity(). So province "X", city "X" and areas
     * "X" return "" for both the city and the area. When city is empty, the area is returned
     * without any check.
     */
    public String getAreas() {
        if (TextUtils.isEmpty(city)) {
            return areas;
        }
        if (city.equals(areas))
            return "";
        return areas;
    }

    public void setAreas(String areas) {
        this.areas = areas;
    }

    /**
     * Null becomes "", so the result is never null. The field itself keeps its null, and
     * writeToParcel still writes that null.
     */
    public String getDelivery_contact_radio() {
        if (TextUtils.isEmpty(delivery_contact_radio))
            return "";
        return delivery_contact_radio;
    }

    public void setDelivery_contact_radio(String delivery_contact_radio) {
        this.delivery_contact_radio = delivery_contact_radio;
    }

    public double getOutset_longitude() {
        return outset_longitude;
    }

    public void setOutset_longitude(double outset_longitude) {
        this.outset_longitude = outset_longitude;
    }

    public double getPurpose_longitude() {
        return purpose_longitude;
    }

    public void setPurpose_longitude(double purpose_longitude) {
        this.purpose_longitude = purpose_longitude;
    }

    public String getOrder_stage() {
        return order_stage;
    }

    public void setOrder_stage(String order_stage) {
        this.order_stage = order_stage;
    }

    public double getPurpose_latitude() {
        return purpose_latitude;
    }

    public void setPurpose_latitude(double purpose_latitude) {
        this.purpose_latitude = purpose_latitude;
    }

    public String getDelivery_img() {
        return delivery_img;
    }

    public void setDelivery_img(String delivery_img) {
        this.delivery_img = delivery_img;
    }

    public String getReceiving_img() {
        return receiving_img;
    }

    public void setReceiving_img(String receiving_img) {
        this.receiving_img = receiving_img;
    }

    /**
     * Parses the stored JSON text with fastjson on every call, so each call returns a new
     * ContactBean. Changing that object does not touch the stored text; only setReceiving_contact
     * replaces it. Null or empty text returns null, and text that is not valid JSON makes the
     * parse throw.
     */
    public ContactBean getReceiving_contact() {
        if (TextUtils.isEmpty(receiving_contact))
            return null;
        return JSONObject.parseObject(receiving_contact, ContactBean.class);

    }

    /**
     * Takes raw JSON text, not a ContactBean. Nothing is checked here; errors surface only when
     * the getter parses it.
     */
    public void setReceiving_contact(String receiving_contact) {
        this.receiving_contact = receiving_contact;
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

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getCar_id() {
        return car_id;
    }

    public void setCar_id(int car_id) {
        this.car_id = car_id;
    }

    public int getUnit_id() {
        return unit_id;
    }

    public void setUnit_id(int unit_id) {
        this.unit_id = unit_id;
    }

    /**
     * Works like getReceiving_contact: it returns null for empty text, and otherwise a fresh
     * ContactBean parsed from delivery_contact on each call.
     */
    public ContactBean getDelivery_contact() {
        if (TextUtils.isEmpty(delivery_contact))
            return null;
        return JSONObject.parseObject(delivery_contact, ContactBean.class);
    }

    public void setDelivery_contact(String delivery_contact) {
        this.delivery_contact = delivery_contact;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    /**
     * Null becomes "". getOutset_title has no such fallback and can return null.
     */
    public String getPurpose_title() {
        if (TextUtils.isEmpty(purpose_title))
            return "";
        return purpose_title;
    }

    public void setPurpose_title(String purpose_title) {
        this.purpose_title = purpose_title;
    }


    public String getOutset_address() {
        return outset_address;
    }

    public void setOutset_address(String outset_address) {
        this.outset_address = outset_address;
    }

    public int getConsumptive_id() {
        return consumptive_id;
    }

    public void setConsumptive_id(int consumptive_id) {
        this.consumptive_id = consumptive_id;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getPurpose_address() {
        return purpose_address;
    }

    public void setPurpose_address(String purpose_address) {
        this.purpose_address = purpose_address;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public String getMoney_type() {
        return money_type;
    }

    public void setMoney_type(String money_type) {
        this.money_type = money_type;
    }

    public double getUnit_price() {
        return unit_price;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    /**
     * Mirrors getDelivery_contact_radio: a null value is returned as "".
     */
    public String getReceiving_contact_radio() {
        if (TextUtils.isEmpty(receiving_contact_radio))
            return "";
        return receiving_contact_radio;
    }

    public void setReceiving_contact_radio(String receiving_contact_radio) {
        this.receiving_contact_radio = receiving_contact_radio;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getCar_number() {
        return car_number;
    }

    public void setCar_number(int car_number) {
        this.car_number = car_number;
    }

    public int getTask_type() {
        return task_type;
    }

    public void setTask_type(int task_type) {
        this.task_type = task_type;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * Builds an empty instance, to be filled field by field through the setters. The Parcel
     * constructor below is the other way to create one.
     */
    public FindGoodsBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.car_claim);
        dest.writeString(this.distance);
        dest.writeInt(this.car_driver_id);
        dest.writeString(this.outset_title);
        dest.writeInt(this.consumptive_task_id);
        dest.writeString(this.order_number);
        dest.writeDouble(this.outset_latitude);
        dest.writeInt(this.side_id);
        dest.writeString(this.areas);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.delivery_contact_radio);
        dest.writeDouble(this.outset_longitude);
        dest.writeDouble(this.purpose_longitude);
        dest.writeString(this.order_stage);
        dest.writeDouble(this.purpose_latitude);
        dest.writeString(this.delivery_img);
        dest.writeString(this.receiving_img);
        dest.writeString(this.receiving_contact);
        dest.writeString(this.publish_time);
        dest.writeInt(this.id);
        dest.writeInt(this.state);
        dest.writeInt(this.car_id);
        dest.writeInt(this.unit_id);
        dest.writeString(this.delivery_contact);
        dest.writeString(this.goods_name);
        dest.writeString(this.purpose_title);
        dest.writeString(this.outset_address);
        dest.writeInt(this.consumptive_id);
        dest.writeString(this.end_time);
        dest.writeString(this.purpose_address);
        dest.writeInt(this.goods_id);
        dest.writeString(this.money_type);
        dest.writeString(this.car_count);
        dest.writeString(this.ing_car_number);
        // writeTypedList writes a length of -1 for a null list, and otherwise writes each element
        // through its own writeToParcel, in list order.
        dest.writeTypedList(this.call_records);
        dest.writeInt(this.call_times);
        dest.writeInt(this.view_account);
        dest.writeInt(this.supplier_count);
        dest.writeInt(this.electronic_duplicate);
        dest.writeString(this.associated_money_type);
        dest.writeDouble(this.associated_unit_price);
        dest.writeString(this.associated_unit_name);
        dest.writeString(this.purpose_province);
        dest.writeString(this.purpose_city);
        dest.writeString(this.purpose_areas);
        dest.writeString(this.specify_phone);
        dest.writeInt(this.in_order_amount);
        dest.writeString(this.company_name);
        dest.writeString(this.store_name);
        dest.writeInt(this.transport_type);
        dest.writeDouble(this.unit_price);
        dest.writeString(this.unit_name);
        dest.writeString(this.start_time);
        dest.writeString(this.receiving_contact_radio);
        dest.writeInt(this.user_id);
        dest.writeInt(this.car_number);
        dest.writeInt(this.task_type);
        dest.writeString(this.remarks);
        dest.writeString(this.apply_id);
        dest.writeString(this.latitude_distance);
    }

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them.
     * Nothing here checks types or positions, so any mismatch silently assigns later values to the
     * wrong fields.
     */
    protected FindGoodsBean(Parcel in) {
        this.car_claim = in.readString();
        this.distance = in.readString();
        this.car_driver_id = in.readInt();
        this.outset_title = in.readString();
        this.consumptive_task_id = in.readInt();
        this.order_number = in.readString();
        this.outset_latitude = in.readDouble();
        this.side_id = in.readInt();
        this.areas = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.delivery_contact_radio = in.readString();
        this.outset_longitude = in.readDouble();
        this.purpose_longitude = in.readDouble();
        this.order_stage = in.readString();
        this.purpose_latitude = in.readDouble();
        this.delivery_img = in.readString();
        this.receiving_img = in.readString();
        this.receiving_contact = in.readString();
        this.publish_time = in.readString();
        this.id = in.readInt();
        this.state = in.readInt();
        this.car_id = in.readInt();
        this.unit_id = in.readInt();
        this.delivery_contact = in.readString();
        this.goods_name = in.readString();
        this.purpose_title = in.readString();
        this.outset_address = in.readString();
        this.consumptive_id = in.readInt();
        this.end_time = in.readString();
        this.purpose_address = in.readString();
        this.goods_id = in.readInt();
        this.money_type = in.readString();
        this.car_count = in.readString();
        this.ing_car_number = in.readString();
        // createTypedArrayList uses CallRecords.CREATOR to rebuild each element, and returns null
        // when the list was written as null.
        this.call_records = in.createTypedArrayList(CallRecords.CREATOR);
        this.call_times = in.readInt();
        this.view_account = in.readInt();
        this.supplier_count = in.readInt();
        this.electronic_duplicate = in.readInt();
        this.associated_money_type = in.readString();
        this.associated_unit_price = in.readDouble();
        this.associated_unit_name = in.readString();
        this.purpose_province = in.readString();
        this.purpose_city = in.readString();
        this.purpose_areas = in.readString();
        this.specify_phone = in.readString();
        this.in_order_amount = in.readInt();
        this.company_name = in.readString();
        this.store_name = in.readString();
        this.transport_type = in.readInt();
        this.unit_price = in.readDouble();
        this.unit_name = in.readString();
        this.start_time = in.readString();
        this.receiving_contact_radio = in.readString();
        this.user_id = in.readInt();
        this.car_number = in.readInt();
        this.task_type = in.readInt();
        this.remarks = in.readString();
        this.apply_id = in.readString();
        this.latitude_distance = in.readString();
    }

    /**
     * Android finds this field by its exact name CREATOR when unparcelling, so it has to stay
     * public, static and final under that name.
     */
    public static final Creator<FindGoodsBean> CREATOR = new Creator<FindGoodsBean>() {
        @Override
        public FindGoodsBean createFromParcel(Parcel source) {
            return new FindGoodsBean(source);
        }

        @Override
        public FindGoodsBean[] newArray(int size) {
            return new FindGoodsBean[size];
        }
    };
}
