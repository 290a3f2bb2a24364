/*
 * Models one finance record as an Android Parcelable: who paid and who received (owner, driver and
 * payer names and phones, plate number), the money figures (amount, tax rate, service, expected,
 * received, actual and difference values), goods and unit details, status, type and several ids
 * and serial numbers. Five text getters, for the car owner and driver names and phones and the
 * money type, turn null or empty into "" so callers can display or compare them without a null
 * check; every other getter returns the stored value as is. writeToParcel and the Parcel
 * constructor form the serialization path and must keep the same thirty-two values in the same
 * order and types.
 */
package com.drametor.mucktransportapp.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class FinanceEntity implements Parcelable {
    /**
     * role_type : 1
     * car_owner_phone : 车主手机号
     * order_number : 系统订单编号
     * money_type : ["money_type_students","money_type_charitable_underpayment","money_type_public_underpayment","money_type_review_advance_fee","money_type_building_advance_fee","money_type_building_charge_off","money_type_charitable_deficit","money_type_line_transaction_consideration","money_type_public_deficit","money_type_VIP_charge_off","money_type_VIP_prepayment_flow"]
     * car_driver_phone : 司机手机号
     * description : 描述（审核不通过原因）
     * tax : 1.11
     * type : 1
     * car_driver_name : 司机姓名
     * money : 50
     * user_id : 3
     * service : 1.11
     * pay_user_phone : 支付人手机号
     * car_number : 车牌号
     * id : 3
     * car_owner_name : 预计司机
     *  order_id:1;
     *   pay_user_id:摘单编号
     *   pay_user_name:摘单名称
     *   unit_price:0
     *   unit_name:"车"
     *   goods_name:"土方"
     *   expected_amount:0
     *   amount:0
     *   status:1 ---状态 1：待审核 2：审核通过 3：审核未通过
     */

    private int role_type;//-----角色类型 1：个人 2：人才/保安派遣公司 3：运输公司
    private String car_owner_phone;//--------收款-----车主手机号
    private String order_number;//----流水编号
    private String money_type;//-----金额类型
    private String car_driver_phone;//----付款----司机手机号
    private String description;//----描述
    /**
     * tax, money, service and the other amounts are doubles, so a value such as the sample 1.11 is
     * held as the nearest binary fraction and is parcelled as an eight-byte double.
     */
    private double tax;//-----发票税率
    /**
     * type carries no meaning inside this class; the block comment only shows a sample of 1, and
     * the setter accepts any int.
     */
    private int type;
    private String car_driver_name;//--------收款----司机姓名以
    private double money;//金额
    private int user_id;//用户编号
    private String publish_time;//----申请时间
    private double service;//-----实际到账
    private String pay_user_phone;//--------收款----支付人手机号
    private String car_number;//----车牌号
    private String apply_id;//---系统流水编号
    private int id;
    private String car_owner_name;//----收款----车主姓名
    private int order_id;
    /**
     * pay_user_id is a String, unlike user_id and order_id, so it is parcelled with writeString at
     * its slot.
     */
    private String   pay_user_id;//--------------微信支付宝流水编号
    private String pay_user_name;//----付款----付款微信姓名
    private double unit_price;//----期望单价
    private String unit_name;//----单位
    private String goods_name;//----货品名称
    private double expected_amount;//期望到账
    private double amount;//实际到账
    /**
     * The setter stores status as given and does not restrict it to the listed values, so any int
     * round-trips through the Parcel.
     */
    private int status; //----状态 1：待审核 2：审核通过 3：审核未通过
    private double receipt_money; //----收款金额
    private double expected_money;//----期望金额
    private double amount_difference_money; //----超出-----欠款
    private double actual_money;//----实际作业量
    private String pay_number; //----支付人交易流水编号

    public String getPay_number() {
        return pay_number;
    }

    public void setPay_number(String pay_number) {
        this.pay_number = pay_number;
    }

    public double getActual_money() {
        return actual_money;
    }

    public void setActual_money(double actual_money) {
        this.actual_money = actual_money;
    }

    public double getAmount_difference_money() {
        return amount_difference_money;
    }

    public void setAmount_difference_money(double amount_difference_money) {
        this.amount_difference_money = amount_difference_money;
    }

    public double getExpected_money() {
        return expected_money;
    }

    public void setExpected_money(double expected_money) {
        this.expected_money = expected_money;
    }

    public double getReceipt_money() {
        return receipt_money;
    }

    public void setReceipt_money(double receipt_money) {
        this.receipt_money = receipt_money;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getExpected_amount() {
        return expected_amount;
    }

    public void setExpected_amount(double expected_amount) {
        this.expected_amount = expected_amount;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    public double getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(double unit_price) {
        this.unit_price = unit_price;
    }


    public int getRole_type() {
        return role_type;
    }

    public void setRole_type(int role_type) {
        this.role_type = role_type;
    }

    public String getCar_owner_phone() {
        // TextUtils.isEmpty is true for both null and a zero-length string, so either gives "";
        // any other value, including one made only of spaces, is returned unchanged.
        if (TextUtils.isEmpty(car_owner_phone)){
            return "";
        }
        return car_owner_phone;
    }

    public void setCar_owner_phone(String car_owner_phone) {
        this.car_owner_phone = car_owner_phone;
    }

    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public String getMoney_type() {
        // money_type gets the same empty fallback, but the field itself is not changed, so
        // writeToParcel still writes the stored null or empty value.
        if (TextUtils.isEmpty(money_type)){
            return "";
        }
        return money_type;
    }

    public void setMoney_type(String money_type) {
        this.money_type = money_type;
    }

    public String getCar_driver_phone() {
        if (TextUtils.isEmpty(car_driver_phone)){
            return "";
        }
        return car_driver_phone;
    }

    public void setCar_driver_phone(String car_driver_phone) {
        this.car_driver_phone = car_driver_phone;
    }

    /**
     * Unlike the owner and driver fields, description and the other text getters have no fallback
     * and may return null, for example on a bean made by the no-argument constructor.
     */
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public double getTax() {
        return tax;
    }

    public void setTax(double tax) {
        this.tax = tax;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCar_driver_name() {
        if (TextUtils.isEmpty(car_driver_name)){
            return "";
        }
        return car_driver_name;
    }

    public void setCar_driver_name(String car_driver_name) {
        this.car_driver_name = car_driver_name;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public double getService() {
        return service;
    }

    public void setService(double service) {
        this.service = service;
    }

    public String getPay_user_phone() {
        return pay_user_phone;
    }

    public void setPay_user_phone(String pay_user_phone) {
        this.pay_user_phone = pay_user_phone;
    }

    public String getCar_number() {
        return car_number;
    }

    public void setCar_number(String car_number) {
        this.car_number = car_number;
    }

    public String getApply_id() {
        return apply_id;
    }

    public void setApply_id(String apply_id) {
        this.apply_id = apply_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCar_owner_name() {
        if (TextUtils.isEmpty(car_owner_name)){
            return "";
        }
        return car_owner_name;
    }

    public void setCar_owner_name(String car_owner_name) {
        this.car_owner_name = car_owner_name;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public String getPay_user_id() {
        return pay_user_id;
    }

    public void setPay_user_id(String pay_user_id) {
        this.pay_user_id = pay_user_id;
    }

    public String getPay_user_name() {
        return pay_user_name;
    }

    public void setPay_user_name(String pay_user_name) {
        this.pay_user_name = pay_user_name;
    }

    /**
     * Leaves every number at 0 or 0.0 and every String null; the five fallback getters then return
     * "" while the other text getters return null.
     */
    public FinanceEntity() {
    }


    @Override
    public int describeContents() {
        // 0 declares that none of the written values is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.role_type);
        // The raw fields are written, not the getters, so a null car_owner_phone stays null after
        // unparcelling and its getter still maps it to "".
        dest.writeString(this.car_owner_phone);
        dest.writeString(this.order_number);
        dest.writeString(this.money_type);
        dest.writeString(this.car_driver_phone);
        dest.writeString(this.description);
        dest.writeDouble(this.tax);
        dest.writeInt(this.type);
        dest.writeString(this.car_driver_name);
        dest.writeDouble(this.money);
        dest.writeInt(this.user_id);
        dest.writeString(this.publish_time);
        dest.writeDouble(this.service);
        dest.writeString(this.pay_user_phone);
        dest.writeString(this.car_number);
        dest.writeString(this.apply_id);
        dest.writeInt(this.id);
        dest.writeString(this.car_owner_name);
        dest.writeInt(this.order_id);
        dest.writeString(this.pay_user_id);
        dest.writeString(this.pay_user_name);
        dest.writeDouble(this.unit_price);
        dest.writeString(this.unit_name);
        dest.writeString(this.goods_name);
        dest.writeDouble(this.expected_amount);
        dest.writeDouble(this.amount);
        dest.writeInt(this.status);
        // The four doubles from receipt_money to actual_money must keep the same order as the four
        // readDouble calls in the constructor; because all four share a type, a swap would
        // exchange their values with no type mismatch to reveal it.
        dest.writeDouble(this.receipt_money);
        dest.writeDouble(this.expected_money);
        dest.writeDouble(this.amount_difference_money);
        dest.writeDouble(this.actual_money);
        dest.writeString(this.pay_number);
    }

    /**
     * Reads each value with the matching typed call in the same sequence; a wrong type, such as
     * readInt where writeDouble wrote, shifts the Parcel's position and garbles every later field.
     */
    protected FinanceEntity(Parcel in) {
        this.role_type = in.readInt();
        this.car_owner_phone = in.readString();
        this.order_number = in.readString();
        this.money_type = in.readString();
        this.car_driver_phone = in.readString();
        this.description = in.readString();
        this.tax = in.readDouble();
        this.type = in.readInt();
        this.car_driver_name = in.readString();
        this.money = in.readDouble();
        this.user_id = in.readInt();
        this.publish_time = in.readString();
        this.service = in.readDouble();
        this.pay_user_phone = in.readString();
        this.car_number = in.readString();
        this.apply_id = in.readString();
        this.id = in.readInt();
        this.car_owner_name = in.readString();
        this.order_id = in.readInt();
        this.pay_user_id = in.readString();
        this.pay_user_name = in.readString();
        this.unit_price = in.readDouble();
        this.unit_name = in.readString();
        this.goods_name = in.readString();
        this.expected_amount = in.readDouble();
        this.amount = in.readDouble();
        this.status = in.readInt();
        this.receipt_money = in.readDouble();
        this.expected_money = in.readDouble();
        this.amount_difference_money = in.readDouble();
        this.actual_money = in.readDouble();
        this.pay_number = in.readString();
    }

    /**
     * Static factory that Android uses by name to rebuild FinanceEntity objects and arrays;
     * newArray returns slots set to null.
     */
    public static final Creator<FinanceEntity> CREATOR = new Creator<FinanceEntity>() {
        @Override
        public FinanceEntity createFromParcel(Parcel source) {
            return new FinanceEntity(source);
        }

        @Override
        public FinanceEntity[] newArray(int size) {
            return new FinanceEntity[size];
        }
    };
}
