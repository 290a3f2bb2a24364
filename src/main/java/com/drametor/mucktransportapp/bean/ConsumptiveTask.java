/*
 * Models one disposal order with ids, dates, payment type, area, remarks and status kept as flat
 * fields, and ships it between screens as a Parcelable. Two fields, goods_list and
 * receiving_contact, stay as raw JSON text. Their setters take that string, and their getters
 * parse it with fastjson into GoodsBean and ContactBean on each call. writeToParcel and the Parcel
 * constructor handle eighteen values in one fixed order, and the two must stay identical.
 */
package com.drametor.mucktransportapp.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

public class ConsumptiveTask implements Parcelable {
    private int consumptive_id;//消纳签约编号
    private String order_number;//消纳单编号
    private String site_img;//消纳场图片
    private String end_time;//截止时间
    private String open_time;//开工时间
    private String money_type;//付款方式
    private String areas;//区域
    private int consumptive_site_id;//消纳场编号
    private String goods_list;//货物信息
    private int user_id;//用户编号
    private String receiving_contact;//签收联系人
    private String publish_time;//发布时间
    private String contact_radio;//联系方式点数
    private int id;//通行证编号
    private String remarks;//备注

    /**
     * Not in the sample JSON above, and parceled as the very last value, after tag.
     */
    private String delivery_contact;

    public String getDelivery_contact() {
        return delivery_contact;
    }

    public void setDelivery_contact(String delivery_contact) {
        this.delivery_contact = delivery_contact;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Declared after its accessors, and parceled second to last.
     */
    private String tag;//标记

    /*
    *                "consumptive_id":123,
                "order_number":"98563652585",//订单编号
                "site_img":"222,333",//营业执照
                "end_time":"2018-08-01", //截止时间
                "open_time":"2018-09-31", //开工时间
                "money_type":"F", //付款方式 FAST 快速   FIX 年度
                "areas":"北京,北京市东城区",//省份地址信息
                "consumptive_site_id":1,//消纳场编号
                "goods_list":"[{'goods_num':'货物数量','goods_name':'货物名称','goods_unit':'货物单位'}]",//货物列表 不止一个
                "user_id":123,//用户编号
                "receiving_contact":"[{'contact_user':'签收人','contact_phone':'签收人电话'}]",//签收人，可能不止一个
                "publish_time":"2018-09-10",//发布时间
                "contact_radio"："普通联系方式",//普通会员：普通联系方式，加V会员：手机号和微信号
                "id":22 // 大于0时为编辑
    * */

    public ConsumptiveTask() {
    }

    public int getConsumptive_id() {
        return consumptive_id;
    }

    public void setConsumptive_id(int consumptive_id) {
        this.consumptive_id = consumptive_id;
    }

    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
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

    public GoodsBean getGoods_list() {
        // Returns null for a null or empty string. Otherwise fastjson parses the text into a new
        // GoodsBean on every call, so edits to the result are not written back. Text that fastjson
        // cannot parse makes this call throw.
        return TextUtils.isEmpty(goods_list) ? null : JSONObject.parseObject(goods_list, GoodsBean.class);
    }

    /**
     * Stores the raw JSON text; nothing is checked until getGoods_list parses it.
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

    public ContactBean getReceiving_contact() {
        // Works like getGoods_list: null for a null or empty string, otherwise a freshly parsed
        // ContactBean on every call.
        return TextUtils.isEmpty(receiving_contact) ? null : JSONObject.parseObject(receiving_contact, ContactBean.class);
    }

    /**
     * Raw JSON text, parsed only when getReceiving_contact runs.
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

    private int status;//状态    0待确定   1 首付中   2 完成签订  3取消签订


    /**
     * Android looks this up by name to rebuild a task from a Parcel, including when
     * ConsumtiveSiteBean reads its two nested tasks.
     */
    public static final Parcelable.Creator<ConsumptiveTask> CREATOR = new Parcelable.Creator<ConsumptiveTask>() {
        @Override
        public ConsumptiveTask createFromParcel(Parcel source) {
            return new ConsumptiveTask(source);
        }

        @Override
        public ConsumptiveTask[] newArray(int size) {
            return new ConsumptiveTask[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.consumptive_id);
        dest.writeString(this.order_number);
        dest.writeString(this.site_img);
        dest.writeString(this.end_time);
        dest.writeString(this.open_time);
        dest.writeString(this.money_type);
        dest.writeString(this.areas);
        dest.writeInt(this.consumptive_site_id);
        dest.writeString(this.goods_list);
        dest.writeInt(this.user_id);
        dest.writeString(this.receiving_contact);
        dest.writeString(this.publish_time);
        dest.writeString(this.contact_radio);
        dest.writeInt(this.id);
        dest.writeString(this.remarks);
        dest.writeInt(this.status);
        dest.writeString(this.tag);
        dest.writeString(this.delivery_contact);
    }

    /**
     * Mirrors writeToParcel step by step. goods_list and receiving_contact come back as the same
     * raw strings, so parsing still waits for their getters.
     */
    protected ConsumptiveTask(Parcel in) {
        this.consumptive_id = in.readInt();
        this.order_number = in.readString();
        this.site_img = in.readString();
        this.end_time = in.readString();
        this.open_time = in.readString();
        this.money_type = in.readString();
        this.areas = in.readString();
        this.consumptive_site_id = in.readInt();
        this.goods_list = in.readString();
        this.user_id = in.readInt();
        this.receiving_contact = in.readString();
        this.publish_time = in.readString();
        this.contact_radio = in.readString();
        this.id = in.readInt();
        this.remarks = in.readString();
        this.status = in.readInt();
        this.tag = in.readString();
        this.delivery_contact = in.readString();
    }
}
