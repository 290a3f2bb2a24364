/*
 * Holds one car's data (size, permit and licence image fields, driver, pricing, and attached task
 * and supplier objects) and passes it between Android components as a Parcelable. Most accessors
 * return the stored field unchanged, but a few reshape it on the way out. The length, height,
 * width and volume getters turn their double into text through UIUtils.getDoubleString. The driver
 * name getter never returns null, and both freight price getters fall back to "0". writeToParcel
 * and the Parcel constructor walk the same fields in the same order, so any added field needs a
 * matching write and read at the same position in both.
 */
package com.drametor.mucktransportapp.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.drametor.mucktransportapp.utils.UIUtils;

public class CarBean implements Parcelable {

    private String policy;

    private String muck_transport_permit_reverse;
    private String vice_vehicle_license_positive;
    private String vice_vehicle_license_reverse;
    private String vice_car_number;
    private String associated_expected_amount;
    /**
     * A double, unlike the associated_* fields around it, which are strings, so it is parcelled
     * with writeDouble and readDouble rather than as a string.
     */
    private double associated_unit_price;
    private String associated_money_type;
    private String associated_unit_name;
    private String expected_amount;
    private ConsumptiveTask consumptive_task;
    private String goods_id;

    private String applyId;
    private String distance;
    /**
     * Stored as a double but exposed by getCar_long as text; car_high, car_width and volume follow
     * the same pattern.
     */
    private double car_long;
    private String type_name;
    private String areas;
    private String load_capacity;
    private String driver_user_staff_photo;
    private String driver_license_reverse;
    private String driver_user_staff_name;
    private String driver_license_positive;
    private String publish_time;
    /**
     * id, state, type_id and status are plain ints, so a CarBean whose setters were never called
     * reports 0 for each of them rather than null.
     */
    private int id;
    private int state;
    private String goods_transport_permit;
    private int type_id;
    private String freight_price_end;
    private double car_high;
    private String muck_transport_permit;
    private int driver_user_staff_id;
    private double volume;
    private double car_width;
    private int user_id;
    private String phone;
    private String freight_price;
    private String car_number;
    private String road_transport;
    private String company_name;
    private String cover_img;
    private int status;
    /**
     * Starts false and crosses the parcel as a single byte, 1 for true and 0 for false.
     */
    private boolean check = false;
    /**
     * appearanceTask and presentTask share the type TaskBean and are told apart in the parcel only
     * by their position after supplier_user.
     */
    private TaskBean appearanceTask;
    private TaskBean presentTask;
    private SupplierBean supplier_user;

    public TaskBean getAppearanceTask() {
        return appearanceTask;
    }

    public void setAppearanceTask(TaskBean appearanceTask) {
        this.appearanceTask = appearanceTask;
    }

    public TaskBean getPresentTask() {
        return presentTask;
    }

    public void setPresentTask(TaskBean presentTask) {
        this.presentTask = presentTask;
    }

    public SupplierBean getSupplier_user() {
        return supplier_user;
    }

    public void setSupplier_user(SupplierBean supplier_user) {
        this.supplier_user = supplier_user;
    }

    public double getAssociated_unit_price() {
        return associated_unit_price;
    }

    public void setAssociated_unit_price(double associated_unit_price) {
        this.associated_unit_price = associated_unit_price;
    }

    public String getAssociated_money_type() {
        return associated_money_type;
    }

    public void setAssociated_money_type(String associated_money_type) {
        this.associated_money_type = associated_money_type;
    }

    public String getAssociated_unit_name() {
        return associated_unit_name;
    }

    public void setAssociated_unit_name(String associated_unit_name) {
        this.associated_unit_name = associated_unit_name;
    }

    public String getAssociated_expected_amount() {
        return associated_expected_amount;
    }

    public void setAssociated_expected_amount(String associated_expected_amount) {
        this.associated_expected_amount = associated_expected_amount;
    }

    public String getVice_car_number() {
        return vice_car_number;
    }

    public void setVice_car_number(String vice_car_number) {
        this.vice_car_number = vice_car_number;
    }

    public String getMuck_transport_permit_reverse() {
        return muck_transport_permit_reverse;
    }

    public void setMuck_transport_permit_reverse(String muck_transport_permit_reverse) {
        this.muck_transport_permit_reverse = muck_transport_permit_reverse;
    }

    public String getVice_vehicle_license_positive() {
        return vice_vehicle_license_positive;
    }

    public void setVice_vehicle_license_positive(String vice_vehicle_license_positive) {
        this.vice_vehicle_license_positive = vice_vehicle_license_positive;
    }

    public String getVice_vehicle_license_reverse() {
        return vice_vehicle_license_reverse;
    }

    public void setVice_vehicle_license_reverse(String vice_vehicle_license_reverse) {
        this.vice_vehicle_license_reverse = vice_vehicle_license_reverse;
    }

    public String getExpected_amount() {
        return expected_amount;
    }

    public void setExpected_amount(String expected_amount) {
        this.expected_amount = expected_amount;
    }

    public ConsumptiveTask getConsumptive_task() {
        return consumptive_task;
    }

    public void setConsumptive_task(ConsumptiveTask consumptive_task) {
        this.consumptive_task = consumptive_task;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    /**
     * The setter takes a double but the getter returns the String made by UIUtils.getDoubleString,
     * so a value set here cannot be read back as a number through this class.
     */
    public String getCar_long() {
        return UIUtils.getDoubleString(car_long);
    }

    public void setCar_long(double car_long) {
        this.car_long = car_long;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getAreas() {
        return areas;
    }

    public void setAreas(String areas) {
        this.areas = areas;
    }

    public String getLoad_capacity() {
        return load_capacity;
    }

    public void setLoad_capacity(String load_capacity) {
        this.load_capacity = load_capacity;
    }

    public String getDriver_user_staff_photo() {
        return driver_user_staff_photo;
    }

    public void setDriver_user_staff_photo(String driver_user_staff_photo) {
        this.driver_user_staff_photo = driver_user_staff_photo;
    }

    public String getDriver_license_reverse() {
        return driver_license_reverse;
    }

    public void setDriver_license_reverse(String driver_license_reverse) {
        this.driver_license_reverse = driver_license_reverse;
    }

    public String getDriver_user_staff_name() {
        // TextUtils.isEmpty is true for both null and "", so a missing name comes back as "" and
        // callers can display or concatenate it without a null check.
        return TextUtils.isEmpty(driver_user_staff_name) ? "" : driver_user_staff_name;
    }

    public void setDriver_user_staff_name(String driver_user_staff_name) {
        this.driver_user_staff_name = driver_user_staff_name;
    }

    public String getDriver_license_positive() {
        return driver_license_positive;
    }

    public void setDriver_license_positive(String driver_license_positive) {
        this.driver_license_positive = driver_license_positive;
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

    public String getPolicy() {
        return policy;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public String getGoods_transport_permit() {
        return goods_transport_permit;
    }

    public void setGoods_transport_permit(String goods_transport_permit) {
        this.goods_transport_permit = goods_transport_permit;
    }

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public String getFreight_price_end() {
        // A null, empty or literal "<null>" value becomes "0", and any other value passes through
        // as is. For example, "<null>" gives "0" and "120" gives "120"; the result is never null.
        String freight_price_end =  TextUtils.isEmpty(this.freight_price_end) || "<null>".equals(this.freight_price_end) ? "0" : this.freight_price_end;
        return freight_price_end == null ? "0" : freight_price_end;
    }

    public void setFreight_price_end(String freight_price_end) {
        this.freight_price_end = freight_price_end;
    }

    public String getCar_high() {
        // Formatted the same way as getCar_long, so the result is text and not the stored double.
        return UIUtils.getDoubleString(car_high);
    }

    public void setCar_high(double car_high) {
        this.car_high = car_high;
    }

    public String getMuck_transport_permit() {
        return muck_transport_permit;
    }

    public void setMuck_transport_permit(String muck_transport_permit) {
        this.muck_transport_permit = muck_transport_permit;
    }

    public int getDriver_user_staff_id() {
        return driver_user_staff_id;
    }

    public void setDriver_user_staff_id(int driver_user_staff_id) {
        this.driver_user_staff_id = driver_user_staff_id;
    }

    public String getVolume() {
        // Like the other dimension getters, this returns UIUtils.getDoubleString's text for the
        // double passed to setVolume.
        return UIUtils.getDoubleString(volume);
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }

    public String getCar_width() {
        return UIUtils.getDoubleString(car_width);
    }

    public void setCar_width(double car_width) {
        this.car_width = car_width;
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

    public String getFreight_price() {
        // Uses the same rule as getFreight_price_end: null, "" and "<null>" all yield "0", and any
        // other string is returned unchanged.
        String price = TextUtils.isEmpty(this.freight_price) || "<null>".equals(this.freight_price) ? "0" : this.freight_price;
        return price == null ? "0" : price;
    }

    public void setFreight_price(String freight_price) {
        this.freight_price = freight_price;
    }

    public String getCar_number() {
        return car_number;
    }

    public void setCar_number(String car_number) {
        this.car_number = car_number;
    }

    public String getRoad_transport() {
        return road_transport;
    }

    public void setRoad_transport(String road_transport) {
        this.road_transport = road_transport;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getCover_img() {
        return cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Leaves every field at its Java default (null, 0, 0.0 or false) until the setters fill it.
     */
    public CarBean() {
    }

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel. Each read consumes the next
     * value in sequence, so the order here must match writeToParcel exactly. Reading a string
     * where a double was written, or skipping a field, shifts every field after it.
     */
    protected CarBean(Parcel in) {
        car_long = in.readDouble();
        type_name = in.readString();
        areas = in.readString();
        distance = in.readString();
        load_capacity = in.readString();
        driver_user_staff_photo = in.readString();
        driver_license_reverse = in.readString();
        driver_user_staff_name = in.readString();
        driver_license_positive = in.readString();
        publish_time = in.readString();
        id = in.readInt();
        state = in.readInt();
        policy = in.readString();
        goods_transport_permit = in.readString();
        type_id = in.readInt();
        freight_price_end = in.readString();
        car_high = in.readDouble();
        muck_transport_permit = in.readString();
        driver_user_staff_id = in.readInt();
        volume = in.readDouble();
        car_width = in.readDouble();
        user_id = in.readInt();
        phone = in.readString();
        freight_price = in.readString();
        car_number = in.readString();
        road_transport = in.readString();
        company_name = in.readString();
        cover_img = in.readString();
        status = in.readInt();
        applyId = in.readString();
        goods_id = in.readString();
        // Any nonzero byte reads as true, which matches the 1 or 0 that writeToParcel stores.
        check = in.readByte() != 0;
        // Each nested object is read with its own class's loader so its CREATOR can be found, and
        // a null written by writeParcelable comes back as null.
        consumptive_task = in.readParcelable(ConsumptiveTask.class.getClassLoader());
        expected_amount = in.readString();
        muck_transport_permit_reverse = in.readString();
        vice_vehicle_license_positive = in.readString();
        vice_vehicle_license_reverse = in.readString();
        vice_car_number = in.readString();
        associated_expected_amount = in.readString();
        associated_unit_price = in.readDouble();
        associated_money_type = in.readString();
        associated_unit_name = in.readString();
        // The last three reads must stay in this order: supplier_user, then appearanceTask, then
        // presentTask. The two TaskBean fields would silently swap if these lines were reordered.
        supplier_user = in.readParcelable(SupplierBean.class.getClassLoader());
        appearanceTask = in.readParcelable(TaskBean.class.getClassLoader());
        presentTask = in.readParcelable(TaskBean.class.getClassLoader());
    }

    /**
     * Android uses this static CREATOR to rebuild CarBean instances. createFromParcel hands the
     * Parcel to the protected constructor, and newArray only allocates an array of null slots.
     */
    public static final Creator<CarBean> CREATOR = new Creator<CarBean>() {
        @Override
        public CarBean createFromParcel(Parcel in) {
            return new CarBean(in);
        }

        @Override
        public CarBean[] newArray(int size) {
            return new CarBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because nothing written here is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the fields in the sequence the Parcel constructor reads them. That sequence
        // follows neither declaration order nor the getters, so the two methods must be edited
        // together. Raw field values are written, not getter results, so a freight price stored as
        // null or "<null>" stays that way in the parcel and only turns into "0" when read through
        // a getter.
        dest.writeDouble(car_long);
        dest.writeString(type_name);
        dest.writeString(areas);
        dest.writeString(distance);
        dest.writeString(load_capacity);
        dest.writeString(driver_user_staff_photo);
        dest.writeString(driver_license_reverse);
        dest.writeString(driver_user_staff_name);
        dest.writeString(driver_license_positive);
        dest.writeString(publish_time);
        dest.writeInt(id);
        dest.writeInt(state);
        dest.writeString(policy);
        dest.writeString(goods_transport_permit);
        dest.writeInt(type_id);
        dest.writeString(freight_price_end);
        dest.writeDouble(car_high);
        dest.writeString(muck_transport_permit);
        dest.writeInt(driver_user_staff_id);
        dest.writeDouble(volume);
        dest.writeDouble(car_width);
        dest.writeInt(user_id);
        dest.writeString(phone);
        dest.writeString(freight_price);
        dest.writeString(car_number);
        dest.writeString(road_transport);
        dest.writeString(company_name);
        dest.writeString(cover_img);
        dest.writeInt(status);
        dest.writeString(applyId);
        dest.writeString(goods_id);
        dest.writeByte((byte) (check ? 1 : 0));
        // flags is passed on to each nested writeParcelable, so ConsumptiveTask, SupplierBean and
        // TaskBean receive the same write flags as this object.
        dest.writeParcelable(consumptive_task, flags);
        dest.writeString(expected_amount);
        dest.writeString(muck_transport_permit_reverse);
        dest.writeString(vice_vehicle_license_positive);
        dest.writeString(vice_vehicle_license_reverse);
        dest.writeString(vice_car_number);
        dest.writeString(associated_expected_amount);
        dest.writeDouble(associated_unit_price);
        dest.writeString(associated_money_type);
        dest.writeString(associated_unit_name);
        dest.writeParcelable(supplier_user, flags);
        dest.writeParcelable(appearanceTask, flags);
        dest.writeParcelable(presentTask, flags);
    }


}
