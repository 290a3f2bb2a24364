/*
 * Carries one order record for invoicing (ids, coordinates, addresses, money amounts and status
 * codes) plus a selection flag, and moves it between Android components as a Parcelable. Values
 * come in through the setters or are restored from a Parcel. writeToParcel emits every field,
 * check and service_money included, in a fixed order, and the protected constructor that CREATOR
 * calls reads them back in exactly that order. Two title getters swap a placeholder in for empty
 * text, while parcelling always uses the raw fields. No setter checks nulls or ranges.
 */
package com.drametor.mucktransportapp.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class InvoiceBean implements Parcelable {

    private String car_claim;
    private String p_order_id;
    /**
     * Distance is kept as a String, unlike the double coordinates, and no method here converts it
     * to a number.
     */
    private String distance;
    private String outset_title;
    private int consumptive_task_id;
    private String order_number;
    /**
     * Coordinates are plain doubles with no range check. A record that never had them set keeps
     * 0.0 for both latitude and longitude.
     */
    private double outset_latitude;
    /**
     * This and is_tax are raw int flags. Nothing in this class limits them to particular values.
     */
    private int isinvoice;
    private double outset_longitude;
    private double purpose_longitude;
    private String order_stage;
    private int task_apply_id;
    private double purpose_latitude;
    /**
     * Status values like this and status are stored as given. No constant or check here defines
     * which codes are valid.
     */
    private int pay_status;
    /**
     * Held as one String rather than a list, and nothing in this class splits or parses it.
     */
    private String goods_list;
    private String receiving_contact;
    /**
     * Times such as this and apply_time stay as strings, and their format is never parsed or
     * validated here.
     */
    private String publish_time;
    private int pay_staff_id;
    /**
     * Ids are plain ints defaulting to 0, so an unset id cannot be told apart from an id of 0.
     */
    private int id;
    private int order_type;
    private int car_id;
    private int unit_id;
    private int audit_user_staff_id;
    private String delivery_contact;
    private String purpose_title;
    /**
     * Amounts (amount, money, tax_money, service_money) are doubles, so arithmetic on them carries
     * binary rounding. For example, 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double amount;
    private String outset_address;
    private int consumptive_id;
    private String purpose_address;
    private int goods_id;
    private String money_type;
    private String apply_time;
    private int driver_user_staff_id;
    private String unit_name;
    private double money;
    private int goods_side_id;
    private int is_tax;
    private double tax_money;
    private int goods_side_task_id;
    private int status;
    /**
     * Starts false and changes only through setCheck. It is still parcelled, as one byte near the
     * end of the stream.
     */
    private boolean check = false;

    public double getService_money() {
        return service_money;
    }

    public void setService_money(double service_money) {
        this.service_money = service_money;
    }

    /**
     * Declared after its accessors, which Java allows inside methods. It is the final value in the
     * parcel stream.
     */
    private double service_money;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }


    public String getCar_claim() {
        return car_claim;
    }

    public void setCar_claim(String car_claim) {
        this.car_claim = car_claim;
    }

    public String getP_order_id() {
        return p_order_id;
    }

    public void setP_order_id(String p_order_id) {
        this.p_order_id = p_order_id;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getOutset_title() {
        // TextUtils.isEmpty treats both null and "" as empty, so a missing or blank origin title
        // is returned as the fixed placeholder text instead of null. A string of spaces is not
        // empty and comes back unchanged.
        if (TextUtils.isEmpty(outset_title)){
            return "无";
        }
        return outset_title;
    }

    /**
     * Stores the value exactly as given. The placeholder appears only on reads and is never
     * written into the field or the parcel.
     */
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

    public int getIsinvoice() {
        return isinvoice;
    }

    public void setIsinvoice(int isinvoice) {
        this.isinvoice = isinvoice;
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

    public int getTask_apply_id() {
        return task_apply_id;
    }

    public void setTask_apply_id(int task_apply_id) {
        this.task_apply_id = task_apply_id;
    }

    public double getPurpose_latitude() {
        return purpose_latitude;
    }

    public void setPurpose_latitude(double purpose_latitude) {
        this.purpose_latitude = purpose_latitude;
    }

    public int getPay_status() {
        return pay_status;
    }

    public void setPay_status(int pay_status) {
        this.pay_status = pay_status;
    }

    public String getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(String goods_list) {
        this.goods_list = goods_list;
    }

    public String getReceiving_contact() {
        return receiving_contact;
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

    public int getPay_staff_id() {
        return pay_staff_id;
    }

    public void setPay_staff_id(int pay_staff_id) {
        this.pay_staff_id = pay_staff_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOrder_type() {
        return order_type;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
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

    public int getAudit_user_staff_id() {
        return audit_user_staff_id;
    }

    public void setAudit_user_staff_id(int audit_user_staff_id) {
        this.audit_user_staff_id = audit_user_staff_id;
    }

    public String getDelivery_contact() {
        return delivery_contact;
    }

    public void setDelivery_contact(String delivery_contact) {
        this.delivery_contact = delivery_contact;
    }

    public String getPurpose_title() {
        // Same fallback as the origin title: null or "" yields the placeholder, and any other
        // text, whitespace included, is returned as is.
        if (TextUtils.isEmpty(purpose_title)){
            return "无";
        }
        return purpose_title;
    }

    public void setPurpose_title(String purpose_title) {
        this.purpose_title = purpose_title;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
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

    public String getApply_time() {
        return apply_time;
    }

    public void setApply_time(String apply_time) {
        this.apply_time = apply_time;
    }

    public int getDriver_user_staff_id() {
        return driver_user_staff_id;
    }

    public void setDriver_user_staff_id(int driver_user_staff_id) {
        this.driver_user_staff_id = driver_user_staff_id;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public int getGoods_side_id() {
        return goods_side_id;
    }

    public void setGoods_side_id(int goods_side_id) {
        this.goods_side_id = goods_side_id;
    }

    public int getIs_tax() {
        return is_tax;
    }

    public void setIs_tax(int is_tax) {
        this.is_tax = is_tax;
    }

    public double getTax_money() {
        return tax_money;
    }

    public void setTax_money(double tax_money) {
        this.tax_money = tax_money;
    }

    public int getGoods_side_task_id() {
        return goods_side_task_id;
    }

    public void setGoods_side_task_id(int goods_side_task_id) {
        this.goods_side_task_id = goods_side_task_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Leaves every field at its Java default: null strings, 0 ints, 0.0 doubles and check false.
     */
    public InvoiceBean() {
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel stores no field names. Inserting, removing or reordering a write here without
        // the matching read in the constructor shifts every later value into the wrong field, or
        // makes a read consume bytes of another type.
        dest.writeString(this.car_claim);
        dest.writeString(this.p_order_id);
        dest.writeString(this.distance);
        // Writes the raw field rather than getOutset_title(), so a null title is still null after
        // the round trip instead of turning into the placeholder.
        dest.writeString(this.outset_title);
        dest.writeInt(this.consumptive_task_id);
        dest.writeString(this.order_number);
        dest.writeDouble(this.outset_latitude);
        dest.writeInt(this.isinvoice);
        dest.writeDouble(this.outset_longitude);
        dest.writeDouble(this.purpose_longitude);
        dest.writeString(this.order_stage);
        dest.writeInt(this.task_apply_id);
        dest.writeDouble(this.purpose_latitude);
        dest.writeInt(this.pay_status);
        dest.writeString(this.goods_list);
        dest.writeString(this.receiving_contact);
        dest.writeString(this.publish_time);
        dest.writeInt(this.pay_staff_id);
        dest.writeInt(this.id);
        dest.writeInt(this.order_type);
        dest.writeInt(this.car_id);
        dest.writeInt(this.unit_id);
        dest.writeInt(this.audit_user_staff_id);
        dest.writeString(this.delivery_contact);
        dest.writeString(this.purpose_title);
        dest.writeDouble(this.amount);
        dest.writeString(this.outset_address);
        dest.writeInt(this.consumptive_id);
        dest.writeString(this.purpose_address);
        dest.writeInt(this.goods_id);
        dest.writeString(this.money_type);
        dest.writeString(this.apply_time);
        dest.writeInt(this.driver_user_staff_id);
        dest.writeString(this.unit_name);
        dest.writeDouble(this.money);
        dest.writeInt(this.goods_side_id);
        dest.writeInt(this.is_tax);
        dest.writeDouble(this.tax_money);
        dest.writeInt(this.goods_side_task_id);
        dest.writeInt(this.status);
        // The boolean is encoded as byte 1 for true and 0 for false.
        dest.writeByte(this.check ? (byte) 1 : (byte) 0);
        // Comes right after the flag byte. New fields appended after this line, with matching
        // reads appended in the constructor, leave every earlier position intact.
        dest.writeDouble(this.service_money);
    }

    /**
     * Mirrors writeToParcel type for type. For example, the fifth write is
     * writeInt(consumptive_task_id), so the fifth read must be readInt into that same field. The
     * framework reaches this through CREATOR.
     */
    protected InvoiceBean(Parcel in) {
        this.car_claim = in.readString();
        this.p_order_id = in.readString();
        this.distance = in.readString();
        // Restores the raw title, which may be null. The placeholder still applies when
        // getOutset_title reads it.
        this.outset_title = in.readString();
        this.consumptive_task_id = in.readInt();
        this.order_number = in.readString();
        this.outset_latitude = in.readDouble();
        this.isinvoice = in.readInt();
        this.outset_longitude = in.readDouble();
        this.purpose_longitude = in.readDouble();
        this.order_stage = in.readString();
        this.task_apply_id = in.readInt();
        this.purpose_latitude = in.readDouble();
        this.pay_status = in.readInt();
        this.goods_list = in.readString();
        this.receiving_contact = in.readString();
        this.publish_time = in.readString();
        this.pay_staff_id = in.readInt();
        this.id = in.readInt();
        this.order_type = in.readInt();
        this.car_id = in.readInt();
        this.unit_id = in.readInt();
        this.audit_user_staff_id = in.readInt();
        this.delivery_contact = in.readString();
        this.purpose_title = in.readString();
        this.amount = in.readDouble();
        this.outset_address = in.readString();
        this.consumptive_id = in.readInt();
        this.purpose_address = in.readString();
        this.goods_id = in.readInt();
        this.money_type = in.readString();
        this.apply_time = in.readString();
        this.driver_user_staff_id = in.readInt();
        this.unit_name = in.readString();
        this.money = in.readDouble();
        this.goods_side_id = in.readInt();
        this.is_tax = in.readInt();
        this.tax_money = in.readDouble();
        this.goods_side_task_id = in.readInt();
        this.status = in.readInt();
        // Any nonzero byte counts as true, so the 1 written for a checked record reads back true
        // and 0 reads back false.
        this.check = in.readByte() != 0;
        this.service_money = in.readDouble();
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild InvoiceBean objects and
     * arrays from a Parcel. createFromParcel hands the Parcel to the protected constructor.
     */
    public static final Creator<InvoiceBean> CREATOR = new Creator<InvoiceBean>() {
        @Override
        public InvoiceBean createFromParcel(Parcel source) {
            return new InvoiceBean(source);
        }

        @Override
        public InvoiceBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for the caller to fill.
            return new InvoiceBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcelled data holds no file descriptors. Every field here is a number, a
        // string or a boolean.
        return 0;
    }
}
