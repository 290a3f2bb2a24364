/*
 * Holds the data of one transport order in snake_case fields and lets Android copy it between
 * components as a Parcelable. A copy is made by calling writeToParcel on the sender and then
 * CREATOR.createFromParcel, which calls the protected Parcel constructor. Both methods must walk
 * the same fields in the same order with the same types, because a Parcel stores values by
 * position, not by name. Most accessors return the stored field as is. The two contact getters
 * parse stored JSON text into ContactBean on each call, and four size getters turn a double into
 * text through UIUtils.
 */
package com.drametor.mucktransportapp.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.drametor.mucktransportapp.utils.UIUtils;

/**
 * No field is validated, and every one starts at its Java default (0, false or null), so a 0 or
 * null can mean the value was never set.
 */
public class OrderBean implements Parcelable {
    /**
     * 车辆要求
     */
    private String car_claim;
    /**
     * 车长
     */
    private double car_long;
    /**
     * 车型
     */
    private String type_name;
    /**
     * 订单id
     */
    private String p_order_id;
    /**
     * 开始地址到目的地距离
     */
    private String distance;
    /**
     * 开始地址名称
     */
    private String outset_title;
    /**
     * 多车订单id
     */
    private String consumptive_task_id;
    /**
     * 订单编号
     */
    private String order_number;
    /**
     * 开始地址纬度坐标
     */
    private double outset_latitude;
    /**
     * 吨位
     */
    private String load_capacity;
    /**
     * 开始地址经度坐标
     */
    private double outset_longitude;
    /**
     * 目的地经度坐标
     */
    private double purpose_longitude;
    /**
     * Plain ints with no range check; they sit in the Parcel between purpose_longitude and
     * purpose_latitude, matching their place here.
     */
    private int order_stage;
    private int task_apply_id;
    /**
     * 目的地纬度坐标
     */
    private double purpose_latitude;
    /**
     * 支付状态（0=待支付 1=支付成功 2=支付失败3=已终止4=已取消5=已退款6=已退订7=对账完成）
     * （状态含义：0线下支付，1线下支付完成，2微信支付，3支付宝支付 4等待微信支付回调 5等待支付宝支付回调 6微信支付成功 7支付宝支付成功 9余额支付 11操作单支付完成）
     */
    private int pay_status;
    /**
     * 待运物品
     */
    private String goods_list;
    /**
     * 收货人联系方式
     */
    private String receiving_contact;
    /**
     * 发布时间
     */
    private String publish_time;
    /**
     * 订单主键id
     */
    private int id;
    /**
     * 订单类型
     */
    private int order_type;
    /**
     * 车辆主键id
     */
    private int car_id;
    /**
     * 吨位单位
     */
    private int unit_id;
    /**
     * 审核信息人员标识
     */
    private int audit_user_staff_id;
    /**
     * 发货人联系方式
     */
    private String delivery_contact;
    /**
     * 目的地名称
     */
    private String purpose_title;
    /**
     * 金额
     */
    private String amount;
    /**
     * 开始地址
     */
    private String outset_address;
    /**
     * 普通任务id
     */
    private int consumptive_id;
    /**
     * 目的地地址
     */
    private String purpose_address;
    /**
     * 货物id
     */
    private int goods_id;
    /**
     * 车辆高度
     */
    private double car_high;
    /**
     * 货款类型（0：分期付款  1：一次性付款）
     */
    private String money_type;
    /**
     * 申请人日期
     */
    private String apply_time;
    /**
     * 工作人员id
     */
    private int driver_user_staff_id;
    /**
     * 吨位单位
     */
    private String unit_name;
    /**
     * 体积
     */
    private double volume;
    /**
     * 车辆宽度
     */
    private double car_width;
    /**
     * 已付款
     */
    private double money;
    /**
     * 找货任务进行中主键id
     */
    private int goods_side_id;
    /**
     * 联系电话
     */
    private String phone;
    /**
     * 车牌号
     */
    private String car_number;
    /**
     * 找货任务id
     */
    private int goods_side_task_id;
    /**
     * 状态(1:待审核 2:待办理 3:审核失败 4:进行中 5:付款 6:审核超时 7:已支付 10:继续装货 11:完成 12:已结单)
     */
    private int status;
    /**
     * 车辆数量
     */
    private String car_count;
    /**
     * 多车任务信息
     */
    private ConsumptiveTask consumptive_task;
    /**
     * 找货任务信息
     */
    private FindGoodsBean goods_side_task;
    /**
     * 结束时间
     */
    private String end_time;
    /**
     * 普通任务信息
     */
    private ConsumptiveTask consumptiveTask;
    /**
     * goodsSideTask is a separate object from goods_side_task, and consumptiveTask is separate
     * from consumptive_task; each of the four has its own getter, setter and Parcel slot, and
     * nothing copies one into another, so setting one leaves its twin unchanged.
     */
    private FindGoodsBean goodsSideTask;
    //司机姓名
    private String driver_user_staff_name;
    //是否回电
    private int is_call;
    /**
     * These staff fields are parceled in an order different from this list: receipt_staff_phone
     * and pay_staff_phone come right after receipt_staff_name and before audit_staff_name, and
     * operation_pay_staff_phone is the very last value in the Parcel, so place any new field by
     * the Parcel order, not by this list.
     */
    private String operation_pay_staff_name;
    private String pay_staff_name;
    private String receipt_staff_name;
    private String audit_staff_name;
    private String delivery_staff_name;
    private String confirm_staff_name;
    private String receipt_staff_phone;
    private String pay_staff_phone;
    private String operation_pay_staff_phone;
    //单价
    private double unit_price;
    /**
     * Double with no range check, parceled between unit_price and expected_amount.
     */
    private double receipt_money;
    //预计金额
    private double expected_amount;
    //接车服务费
    private double service_money;
    //预计支付
    private double expected_money;
    //金额差额
    private double amount_difference_money;
    /**
     * Rebuilds an order by reading every value in exactly the order writeToParcel wrote it, one
     * read per write, of the same type. For example, if a new String were written after
     * operation_pay_staff_phone but read before it, the new read would take the phone value and
     * operation_pay_staff_phone would then read past the written data. Being protected, it is
     * reached by outside code only through CREATOR.
     */
    protected OrderBean(Parcel in) {
        car_claim = in.readString();
        car_long = in.readDouble();
        type_name = in.readString();
        p_order_id = in.readString();
        distance = in.readString();
        outset_title = in.readString();
        consumptive_task_id = in.readString();
        order_number = in.readString();
        outset_latitude = in.readDouble();
        load_capacity = in.readString();
        // cover_img is declared far below, yet its Parcel slot is here, between load_capacity and
        // outset_longitude; writeToParcel writes it in the same slot.
        cover_img= in.readString();
        outset_longitude = in.readDouble();
        purpose_longitude = in.readDouble();
        order_stage = in.readInt();
        task_apply_id = in.readInt();
        purpose_latitude = in.readDouble();
        pay_status = in.readInt();
        goods_list = in.readString();
        receiving_contact = in.readString();
        publish_time = in.readString();
        id = in.readInt();
        order_type = in.readInt();
        car_id = in.readInt();
        unit_id = in.readInt();
        audit_user_staff_id = in.readInt();
        delivery_contact = in.readString();
        purpose_title = in.readString();
        amount = in.readString();
        outset_address = in.readString();
        consumptive_id = in.readInt();
        purpose_address = in.readString();
        goods_id = in.readInt();
        car_high = in.readDouble();
        money_type = in.readString();
        apply_time = in.readString();
        driver_user_staff_id = in.readInt();
        unit_name = in.readString();
        volume = in.readDouble();
        car_width = in.readDouble();
        money = in.readDouble();
        goods_side_id = in.readInt();
        phone = in.readString();
        car_number = in.readString();
        goods_side_task_id = in.readInt();
        status = in.readInt();
        car_count = in.readString();
        // Each nested bean is read with its own class's loader so the class can be found when the
        // Parcel comes from another process; a null written by writeParcelable comes back as null,
        // so an order without a task survives the round trip.
        consumptive_task = in.readParcelable(ConsumptiveTask.class.getClassLoader());
        goods_side_task = in.readParcelable(FindGoodsBean.class.getClassLoader());
        end_time = in.readString();
        consumptiveTask = in.readParcelable(ConsumptiveTask.class.getClassLoader());
        goodsSideTask = in.readParcelable(FindGoodsBean.class.getClassLoader());
        driver_user_staff_name = in.readString();
        is_call = in.readInt();
        operation_pay_staff_name = in.readString();
        pay_staff_name = in.readString();
        receipt_staff_name = in.readString();
        receipt_staff_phone = in.readString();
        pay_staff_phone = in.readString();
        audit_staff_name = in.readString();
        delivery_staff_name = in.readString();
        confirm_staff_name = in.readString();
        unit_price = in.readDouble();
        receipt_money = in.readDouble();
        expected_amount = in.readDouble();
        service_money = in.readDouble();
        expected_money = in.readDouble();
        amount_difference_money = in.readDouble();
        // Each flag is one byte and any non-zero byte reads as true: true is written as 1 and
        // comes back true, false is written as 0 and comes back false.
        appearance_task = in.readByte() != 0;
        present_task = in.readByte() != 0;
        electronic_duplicate = in.readInt();
        task_type = in.readInt();
        car_remind = in.readInt();
        receipt_img = in.readString();
        delivery_img = in.readString();
        // AddressBean must itself be Parcelable; its slot is second to last, just before
        // operation_pay_staff_phone.
        userReceiveAddress = in.readParcelable(AddressBean.class.getClassLoader());
        operation_pay_staff_phone = in.readString();
    }

    /**
     * Flattens the order into dest in the fixed order the Parcel constructor reads, passing flags
     * on unchanged to the nested Parcelables. Adding, removing or retyping a line here needs the
     * same change at the same position in the constructor, or every later field is misread.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(car_claim);
        dest.writeDouble(car_long);
        dest.writeString(type_name);
        dest.writeString(p_order_id);
        dest.writeString(distance);
        dest.writeString(outset_title);
        dest.writeString(consumptive_task_id);
        dest.writeString(order_number);
        dest.writeDouble(outset_latitude);
        dest.writeString(load_capacity);
        dest.writeString(cover_img);
        dest.writeDouble(outset_longitude);
        dest.writeDouble(purpose_longitude);
        dest.writeInt(order_stage);
        dest.writeInt(task_apply_id);
        dest.writeDouble(purpose_latitude);
        dest.writeInt(pay_status);
        dest.writeString(goods_list);
        dest.writeString(receiving_contact);
        dest.writeString(publish_time);
        dest.writeInt(id);
        dest.writeInt(order_type);
        dest.writeInt(car_id);
        dest.writeInt(unit_id);
        dest.writeInt(audit_user_staff_id);
        dest.writeString(delivery_contact);
        dest.writeString(purpose_title);
        dest.writeString(amount);
        dest.writeString(outset_address);
        dest.writeInt(consumptive_id);
        dest.writeString(purpose_address);
        dest.writeInt(goods_id);
        dest.writeDouble(car_high);
        dest.writeString(money_type);
        dest.writeString(apply_time);
        dest.writeInt(driver_user_staff_id);
        dest.writeString(unit_name);
        dest.writeDouble(volume);
        dest.writeDouble(car_width);
        dest.writeDouble(money);
        dest.writeInt(goods_side_id);
        dest.writeString(phone);
        dest.writeString(car_number);
        dest.writeInt(goods_side_task_id);
        dest.writeInt(status);
        dest.writeString(car_count);
        // Each nested bean is written through its own writeToParcel; a null field is written as a
        // null marker rather than skipped, which keeps the positions of later values fixed.
        dest.writeParcelable(consumptive_task, flags);
        dest.writeParcelable(goods_side_task, flags);
        dest.writeString(end_time);
        dest.writeParcelable(consumptiveTask, flags);
        dest.writeParcelable(goodsSideTask, flags);
        dest.writeString(driver_user_staff_name);
        dest.writeInt(is_call);
        dest.writeString(operation_pay_staff_name);
        dest.writeString(pay_staff_name);
        dest.writeString(receipt_staff_name);
        dest.writeString(receipt_staff_phone);
        dest.writeString(pay_staff_phone);
        dest.writeString(audit_staff_name);
        dest.writeString(delivery_staff_name);
        dest.writeString(confirm_staff_name);
        dest.writeDouble(unit_price);
        dest.writeDouble(receipt_money);
        dest.writeDouble(expected_amount);
        dest.writeDouble(service_money);
        dest.writeDouble(expected_money);
        dest.writeDouble(amount_difference_money);
        // Writes 1 for true and 0 for false, the bytes the constructor's != 0 test expects.
        dest.writeByte((byte) (appearance_task ? 1 : 0));
        dest.writeByte((byte) (present_task ? 1 : 0));
        dest.writeInt(electronic_duplicate);
        dest.writeInt(task_type);
        dest.writeInt(car_remind);
        dest.writeString(receipt_img);
        dest.writeString(delivery_img);
        dest.writeParcelable(userReceiveAddress, flags);
        // This is the last value written and it matches the constructor's last read, so anything
        // appended must be appended at the end of both methods.
        dest.writeString(operation_pay_staff_phone);
    }

    public String getOperation_pay_staff_phone() {
        return operation_pay_staff_phone;
    }

    public void setOperation_pay_staff_phone(String operation_pay_staff_phone) {
        this.operation_pay_staff_phone = operation_pay_staff_phone;
    }

    /**
     * Returns 0 because none of the flattened values is a file descriptor that would need special
     * handling.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static field by name to rebuild OrderBean objects; createFromParcel hands
     * the Parcel to the protected constructor, and newArray returns an array of the given size
     * with every slot null.
     */
    public static final Creator<OrderBean> CREATOR = new Creator<OrderBean>() {
        @Override
        public OrderBean createFromParcel(Parcel in) {
            return new OrderBean(in);
        }

        @Override
        public OrderBean[] newArray(int size) {
            return new OrderBean[size];
        }
    };

    public String getReceipt_staff_phone() {
        return receipt_staff_phone;
    }

    public void setReceipt_staff_phone(String receipt_staff_phone) {
        this.receipt_staff_phone = receipt_staff_phone;
    }

    public String getPay_staff_phone() {
        return pay_staff_phone;
    }

    public void setPay_staff_phone(String pay_staff_phone) {
        this.pay_staff_phone = pay_staff_phone;
    }

    public String getDelivery_img() {
        return delivery_img;
    }

    public void setDelivery_img(String delivery_img) {
        this.delivery_img = delivery_img;
    }

    /**
     * Returns the stored object itself, not a copy, so changes made to the returned AddressBean
     * also show in this order.
     */
    public AddressBean getUserReceiveAddress() {
        return userReceiveAddress;
    }

    public void setUserReceiveAddress(AddressBean userReceiveAddress) {
        this.userReceiveAddress = userReceiveAddress;
    }

    /**
     * 接车图片
     */
    private String receipt_img;
    /**
     * 发车图片
     */
    private String delivery_img;
    /**
     * Declared after methods, like cover_img and the task flags below, but still parceled like
     * every other field.
     */
    private AddressBean userReceiveAddress;

    public String getReceipt_img() {
        return receipt_img;
    }

    public void setReceipt_img(String receipt_img) {
        this.receipt_img = receipt_img;
    }

    public int getCar_remind() {
        return car_remind;
    }

    public void setCar_remind(int car_remind) {
        this.car_remind = car_remind;
    }

    public String getDriver_user_staff_name() {
        return driver_user_staff_name;
    }

    public void setDriver_user_staff_name(String driver_user_staff_name) {
        this.driver_user_staff_name = driver_user_staff_name;
    }

    /**
     * 车辆图片
     */
    private String cover_img;

    /**
     * Returns the text as stored, with no check on its form.
     */
    public String getCover_img() {
        return cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public int getTask_type() {
        return task_type;
    }

    public void setTask_type(int task_type) {
        this.task_type = task_type;
    }

    /**
     * 是否需要电子回单(0:不需要 1:需要)
     */
    private int electronic_duplicate;
    /**
     * Both flags default to false and travel as single bytes right after amount_difference_money;
     * task_type follows electronic_duplicate in the Parcel, and car_remind comes after it.
     */
    private boolean appearance_task;
    private boolean present_task;
    private int task_type;
    /**
     * 车辆提醒
     */
    private int car_remind;

    /**
     * Nothing limits the value to the 0 or 1 the field comment lists; any int that is set is
     * returned and parceled as is.
     */
    public int getElectronic_duplicate() {
        return electronic_duplicate;
    }

    public void setElectronic_duplicate(int electronic_duplicate) {
        this.electronic_duplicate = electronic_duplicate;
    }

    public boolean isAppearance_task() {
        return appearance_task;
    }

    public void setAppearance_task(boolean appearance_task) {
        this.appearance_task = appearance_task;
    }

    public boolean isPresent_task() {
        return present_task;
    }

    public void setPresent_task(boolean present_task) {
        this.present_task = present_task;
    }

    public String getPay_staff_name() {
        return pay_staff_name;
    }

    public void setPay_staff_name(String pay_staff_name) {
        this.pay_staff_name = pay_staff_name;
    }

    public String getReceipt_staff_name() {
        return receipt_staff_name;
    }

    public void setReceipt_staff_name(String receipt_staff_name) {
        this.receipt_staff_name = receipt_staff_name;
    }

    /**
     * Static access to the same CREATOR instance; no new Creator is made.
     */
    public static Creator<OrderBean> getCREATOR() {
        return CREATOR;
    }

    /**
     * Returned exactly as stored; nothing here derives it from the expected and actual sums.
     */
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

    public double getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(double unit_price) {
        this.unit_price = unit_price;
    }

    public double getReceipt_money() {
        return receipt_money;
    }

    public void setReceipt_money(double receipt_money) {
        this.receipt_money = receipt_money;
    }

    public double getExpected_amount() {
        return expected_amount;
    }

    public void setExpected_amount(double expected_amount) {
        this.expected_amount = expected_amount;
    }

    public double getService_money() {
        return service_money;
    }

    public void setService_money(double service_money) {
        this.service_money = service_money;
    }

    public String getOperation_pay_staff_name() {
        return operation_pay_staff_name;
    }

    public void setOperation_pay_staff_name(String operation_pay_staff_name) {
        this.operation_pay_staff_name = operation_pay_staff_name;
    }

    public String getAudit_staff_name() {
        return audit_staff_name;
    }

    public void setAudit_staff_name(String audit_staff_name) {
        this.audit_staff_name = audit_staff_name;
    }

    public String getDelivery_staff_name() {
        return delivery_staff_name;
    }

    public void setDelivery_staff_name(String delivery_staff_name) {
        this.delivery_staff_name = delivery_staff_name;
    }

    public String getConfirm_staff_name() {
        return confirm_staff_name;
    }

    public void setConfirm_staff_name(String confirm_staff_name) {
        this.confirm_staff_name = confirm_staff_name;
    }

    public int getIs_call() {
        return is_call;
    }

    public void setIs_call(int is_call) {
        this.is_call = is_call;
    }

    /**
     * Reads consumptiveTask, not consumptive_task; the two are set and parceled independently.
     */
    public ConsumptiveTask getConsumptiveTask() {
        return consumptiveTask;
    }

    public void setConsumptiveTask(ConsumptiveTask consumptiveTask) {
        this.consumptiveTask = consumptiveTask;
    }

    /**
     * Reads goodsSideTask, the camel-case twin, which is parceled after consumptiveTask.
     */
    public FindGoodsBean getGoodsSideTask() {
        return goodsSideTask;
    }

    public void setGoodsSideTask(FindGoodsBean goodsSideTask) {
        this.goodsSideTask = goodsSideTask;
    }

    /**
     * Reads goods_side_task, parceled right after consumptive_task and before end_time.
     */
    public FindGoodsBean getGoods_side_task() {
        return goods_side_task;
    }

    public void setGoods_side_task(FindGoodsBean goods_side_task) {
        this.goods_side_task = goods_side_task;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    /**
     * Reads consumptive_task, the first of the four nested task beans in the Parcel.
     */
    public ConsumptiveTask getConsumptive_task() {
        return consumptive_task;
    }

    public void setConsumptive_task(ConsumptiveTask consumptive_task) {
        this.consumptive_task = consumptive_task;
    }

    public String getCar_count() {
        return car_count;
    }

    public void setCar_count(String car_count) {
        this.car_count = car_count;
    }

    public String getCar_claim() {
        return car_claim;
    }

    public void setCar_claim(String car_claim) {
        this.car_claim = car_claim;
    }

    /**
     * Returns text, not the stored double: UIUtils.getDoubleString formats car_long on each call,
     * while the setter still takes a double. The getter and setter types do not match, and no
     * accessor here returns the raw value.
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
        return outset_title;
    }

    public void setOutset_title(String outset_title) {
        this.outset_title = outset_title;
    }

    public String getConsumptive_task_id() {
        return consumptive_task_id;
    }

    public void setConsumptive_task_id(String consumptive_task_id) {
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

    public String getLoad_capacity() {
        return load_capacity;
    }

    public void setLoad_capacity(String load_capacity) {
        this.load_capacity = load_capacity;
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

    public int getOrder_stage() {
        return order_stage;
    }

    public void setOrder_stage(int order_stage) {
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

    /**
     * Returns the raw code; nothing here maps it to a label or checks it against the values listed
     * at the field.
     */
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

    /**
     * The field keeps raw JSON text, and each call parses it with fastjson into a new ContactBean;
     * null or an empty string returns null without parsing. Because the result is new each time,
     * editing it does not change the stored text. Text that is not valid JSON fails here at read
     * time, not when the setter runs.
     */
    public ContactBean getReceiving_contact() {
        if (TextUtils.isEmpty(receiving_contact)) return null;
        return JSONObject.parseObject(receiving_contact, ContactBean.class);
    }

    /**
     * Stores the JSON text unchanged; nothing checks it until getReceiving_contact parses it.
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

    /**
     * Works like getReceiving_contact on delivery_contact: null or empty gives null, otherwise a
     * newly parsed ContactBean on every call, detached from the stored text.
     */
    public ContactBean getDelivery_contact() {
        if (TextUtils.isEmpty(delivery_contact)) return null;
        return JSONObject.parseObject(delivery_contact, ContactBean.class);
    }

    /**
     * Takes JSON text while the getter returns a ContactBean, so reading and writing use different
     * types.
     */
    public void setDelivery_contact(String delivery_contact) {
        this.delivery_contact = delivery_contact;
    }

    public String getPurpose_title() {
        return purpose_title;
    }

    public void setPurpose_title(String purpose_title) {
        this.purpose_title = purpose_title;
    }

    /**
     * amount is kept as text, while money, expected_money and the other sums are doubles; no
     * conversion happens here, so code that needs a number must parse this string itself.
     */
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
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

    /**
     * Like getCar_long: formats car_high to text through UIUtils on each call, while setCar_high
     * takes a double.
     */
    public String getCar_high() {
        return UIUtils.getDoubleString(car_high);
    }

    public void setCar_high(double car_high) {
        this.car_high = car_high;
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

    /**
     * Formats volume to text through UIUtils on each call; the setter takes a double, so there is
     * no way to read the raw number back here.
     */
    public String getVolume() {
        return UIUtils.getDoubleString(volume);
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }

    /**
     * Formats car_width to text through UIUtils on each call, matching the other three size
     * getters.
     */
    public String getCar_width() {
        return UIUtils.getDoubleString(car_width);
    }

    public void setCar_width(double car_width) {
        this.car_width = car_width;
    }

    /**
     * money is returned as a double, unlike amount, which stays a string.
     */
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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCar_number() {
        return car_number;
    }

    public void setCar_number(String car_number) {
        this.car_number = car_number;
    }

    public int getGoods_side_task_id() {
        return goods_side_task_id;
    }

    public void setGoods_side_task_id(int goods_side_task_id) {
        this.goods_side_task_id = goods_side_task_id;
    }

    /**
     * Returns the raw status code without a range check; values outside the listed set pass
     * through unchanged.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Leaves every field at its Java default, so both contact getters return null and the four
     * size getters format 0.0 until setters fill the bean.
     */
    public OrderBean() {
    }
}
