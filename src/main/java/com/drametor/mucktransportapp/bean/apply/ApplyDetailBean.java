/*
 * Carries one application record as a flat set of integer and string fields, plus nested staff and
 * cancellation objects, and flattens it into an Android Parcel. writeToParcel emits all 33 fields
 * in a fixed sequence that differs from declaration order. The Parcel constructor, reached through
 * CREATOR, reads them back in exactly that sequence. Getters and setters only store and return
 * values; nothing ties an id field to its matching nested object.
 */
package com.drametor.mucktransportapp.bean.apply;

import android.os.Parcel;
import android.os.Parcelable;

public class ApplyDetailBean implements Parcelable {
    /**
     * p_id is written near the end of the parcel, right after goods_side_task_id, not at its
     * declaration position.
     */
    private int p_id;

    public int getP_id() {
        return p_id;
    }

    public void setP_id(int p_id) {
        this.p_id = p_id;
    }

    /**
     * payStaff and operationPayStaff are parceled last, in that order, each as its own nested
     * ApplyStaffBean. Either may be null, which writeParcelable records and readParcelable returns
     * as null.
     */
    private ApplyStaffBean payStaff;
    private ApplyStaffBean operationPayStaff;

    public ApplyStaffBean getPayStaff() {
        return payStaff;
    }

    /**
     * Sets only the nested object; pay_staff_id is a separate int and keeps its old value, so the
     * two can disagree unless both are set.
     */
    public void setPayStaff(ApplyStaffBean payStaff) {
        this.payStaff = payStaff;
    }

    public ApplyStaffBean getOperationPayStaff() {
        return operationPayStaff;
    }

    /**
     * Same as setPayStaff: operation_pay_staff_id is not touched here.
     */
    public void setOperationPayStaff(ApplyStaffBean operationPayStaff) {
        this.operationPayStaff = operationPayStaff;
    }

    public CancelApplyMessageBean getCancelApplyMessage() {
        return cancelApplyMessage;
    }

    public void setCancelApplyMessage(CancelApplyMessageBean cancelApplyMessage) {
        this.cancelApplyMessage = cancelApplyMessage;
    }

    /**
     * cancelApplyMessage is the first value in the parcel, so any change to how it is written
     * shifts every value read after it.
     */
    private CancelApplyMessageBean cancelApplyMessage;
    /**
     * From consumptive_task_id through goods_side_task_id, applyStaff included, the parcel order
     * matches this declaration order exactly, which makes the two methods easy to check side by
     * side.
     */
    private int consumptive_task_id;
    private String pay_number;
    private int isinvoice;

    private int order_stage;
    private int pay_status;
    /**
     * Times are kept as raw strings with no parsing or format check here; a null string survives
     * the parcel round trip because writeString and readString carry null.
     */
    private String publish_time;
    private int staff_id;
    private int pay_staff_id;
    private int id;
    private int state;
    private int car_id;
    private int unit_id;
    private int publish_staff_id;
    private int operation_pay_staff_id;
    private int consumptive_id;
    private int goods_id;
    private String apply_time;
    /**
     * unit_price, money and expected_amount are plain ints. Nothing here relates them; for
     * example, money is never computed from the other two.
     */
    private int unit_price;
    private String pay_time;
    private String unit_name;
    private int account_id;
    private int apply_staff_id;
    private int money;
    private int goods_side_id;
    private String car_number;
    private int expected_amount;
    /**
     * applyStaff is the only nested object parceled in the middle of the stream, between
     * expected_amount and task_type.
     */
    private ApplyStaffBean applyStaff;
    private int task_type;
    private int goods_side_task_id;


    public int getConsumptive_task_id() {
        return consumptive_task_id;
    }

    public void setConsumptive_task_id(int consumptive_task_id) {
        this.consumptive_task_id = consumptive_task_id;
    }

    public String getPay_number() {
        return pay_number;
    }

    public void setPay_number(String pay_number) {
        this.pay_number = pay_number;
    }

    public int getIsinvoice() {
        return isinvoice;
    }

    public void setIsinvoice(int isinvoice) {
        this.isinvoice = isinvoice;
    }

    public int getOrder_stage() {
        return order_stage;
    }

    public void setOrder_stage(int order_stage) {
        this.order_stage = order_stage;
    }

    public int getPay_status() {
        return pay_status;
    }

    public void setPay_status(int pay_status) {
        this.pay_status = pay_status;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public int getStaff_id() {
        return staff_id;
    }

    public void setStaff_id(int staff_id) {
        this.staff_id = staff_id;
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

    public int getPublish_staff_id() {
        return publish_staff_id;
    }

    public void setPublish_staff_id(int publish_staff_id) {
        this.publish_staff_id = publish_staff_id;
    }

    public int getOperation_pay_staff_id() {
        return operation_pay_staff_id;
    }

    public void setOperation_pay_staff_id(int operation_pay_staff_id) {
        this.operation_pay_staff_id = operation_pay_staff_id;
    }

    public int getConsumptive_id() {
        return consumptive_id;
    }

    public void setConsumptive_id(int consumptive_id) {
        this.consumptive_id = consumptive_id;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public String getApply_time() {
        return apply_time;
    }

    public void setApply_time(String apply_time) {
        this.apply_time = apply_time;
    }

    public int getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(int unit_price) {
        this.unit_price = unit_price;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    public int getAccount_id() {
        return account_id;
    }

    public void setAccount_id(int account_id) {
        this.account_id = account_id;
    }

    public int getApply_staff_id() {
        return apply_staff_id;
    }

    public void setApply_staff_id(int apply_staff_id) {
        this.apply_staff_id = apply_staff_id;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public int getGoods_side_id() {
        return goods_side_id;
    }

    public void setGoods_side_id(int goods_side_id) {
        this.goods_side_id = goods_side_id;
    }

    public String getCar_number() {
        return car_number;
    }

    public void setCar_number(String car_number) {
        this.car_number = car_number;
    }

    public int getExpected_amount() {
        return expected_amount;
    }

    public void setExpected_amount(int expected_amount) {
        this.expected_amount = expected_amount;
    }

    public ApplyStaffBean getApplyStaff() {
        return applyStaff;
    }

    public void setApplyStaff(ApplyStaffBean applyStaff) {
        this.applyStaff = applyStaff;
    }

    public int getTask_type() {
        return task_type;
    }

    public void setTask_type(int task_type) {
        this.task_type = task_type;
    }

    public int getGoods_side_task_id() {
        return goods_side_task_id;
    }

    public void setGoods_side_task_id(int goods_side_task_id) {
        this.goods_side_task_id = goods_side_task_id;
    }

    /**
     * Leaves every int at 0 and every reference at null until setters fill them.
     */
    public ApplyDetailBean() {
    }

    /**
     * 0 declares that the flattened data carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 33 values with no names or tags, so the reader knows each one only by its position.
     * Example: money is the 24th value; if the reader dropped the readInt for apply_staff_id, a
     * money of 500 would land in goods_side_id instead. flags is passed on unchanged to each
     * nested writeParcelable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the concrete class name before the object's own data, so
        // readParcelable can locate that class's CREATOR.
        dest.writeParcelable(this.cancelApplyMessage, flags);
        dest.writeInt(this.consumptive_task_id);
        // Strings and ints are interleaved, so reading a String slot with readInt, or the reverse,
        // would knock every later value out of line.
        dest.writeString(this.pay_number);
        dest.writeInt(this.isinvoice);
        dest.writeInt(this.order_stage);
        dest.writeInt(this.pay_status);
        dest.writeString(this.publish_time);
        dest.writeInt(this.staff_id);
        dest.writeInt(this.pay_staff_id);
        dest.writeInt(this.id);
        dest.writeInt(this.state);
        dest.writeInt(this.car_id);
        dest.writeInt(this.unit_id);
        dest.writeInt(this.publish_staff_id);
        dest.writeInt(this.operation_pay_staff_id);
        dest.writeInt(this.consumptive_id);
        dest.writeInt(this.goods_id);
        dest.writeString(this.apply_time);
        dest.writeInt(this.unit_price);
        dest.writeString(this.pay_time);
        dest.writeString(this.unit_name);
        dest.writeInt(this.account_id);
        dest.writeInt(this.apply_staff_id);
        dest.writeInt(this.money);
        dest.writeInt(this.goods_side_id);
        dest.writeString(this.car_number);
        dest.writeInt(this.expected_amount);
        dest.writeParcelable(this.applyStaff, flags);
        dest.writeInt(this.task_type);
        dest.writeInt(this.goods_side_task_id);
        // The last three values are p_id, then payStaff and operationPayStaff. They sit after
        // goods_side_task_id, not at their declaration position near the top of the class.
        dest.writeInt(this.p_id);
        dest.writeParcelable(this.payStaff, flags);
        dest.writeParcelable(this.operationPayStaff, flags);
    }

    /**
     * Rebuilds the bean by reading the same 33 values in the exact order writeToParcel wrote them.
     */
    protected ApplyDetailBean(Parcel in) {
        // Each nested read passes the class loader of the expected type, so the system can resolve
        // the class named in the parcel.
        this.cancelApplyMessage = in.readParcelable(CancelApplyMessageBean.class.getClassLoader());
        this.consumptive_task_id = in.readInt();
        this.pay_number = in.readString();
        this.isinvoice = in.readInt();
        this.order_stage = in.readInt();
        this.pay_status = in.readInt();
        this.publish_time = in.readString();
        this.staff_id = in.readInt();
        this.pay_staff_id = in.readInt();
        this.id = in.readInt();
        this.state = in.readInt();
        this.car_id = in.readInt();
        this.unit_id = in.readInt();
        this.publish_staff_id = in.readInt();
        this.operation_pay_staff_id = in.readInt();
        this.consumptive_id = in.readInt();
        this.goods_id = in.readInt();
        this.apply_time = in.readString();
        this.unit_price = in.readInt();
        this.pay_time = in.readString();
        this.unit_name = in.readString();
        this.account_id = in.readInt();
        this.apply_staff_id = in.readInt();
        this.money = in.readInt();
        this.goods_side_id = in.readInt();
        this.car_number = in.readString();
        this.expected_amount = in.readInt();
        this.applyStaff = in.readParcelable(ApplyStaffBean.class.getClassLoader());
        this.task_type = in.readInt();
        this.goods_side_task_id = in.readInt();
        this.p_id = in.readInt();
        // payStaff and operationPayStaff are read as two separate objects. If one ApplyStaffBean
        // instance filled both fields before parceling, the rebuilt bean holds two distinct
        // instances.
        this.payStaff = in.readParcelable(ApplyStaffBean.class.getClassLoader());
        this.operationPayStaff = in.readParcelable(ApplyStaffBean.class.getClassLoader());
    }

    /**
     * Android looks this static field up by its name CREATOR to unparcel the bean; newArray only
     * sizes an array of nulls for typed-array reads.
     */
    public static final Creator<ApplyDetailBean> CREATOR = new Creator<ApplyDetailBean>() {
        @Override
        public ApplyDetailBean createFromParcel(Parcel source) {
            return new ApplyDetailBean(source);
        }

        @Override
        public ApplyDetailBean[] newArray(int size) {
            return new ApplyDetailBean[size];
        }
    };
}
