/*
 * Mutable data holder for one transport task: start and destination points with coordinates, a
 * time window, vehicle needs, goods and unit pricing, contacts, region fields and two image
 * strings. It has no logic of its own. The constructors fill fields in one fixed parameter order,
 * and each getter and setter reads or overwrites exactly one field with no checks. The two full
 * constructors differ only in whether purpose_province, purpose_city and purpose_areas are filled,
 * so the caller's choice decides whether those three start out null.
 */
package com.drametor.mucktransportapp.database.dao;

/**
 * No equals or hashCode is declared, so two holders with identical field values are still unequal
 * under equals, which compares identity.
 */
public class GoodsDao {
        /**
         * Held as a plain int. The no-arg constructor leaves it 0, and nothing here restricts
         * which values are allowed.
         */
        private int task_type;//运输类型
        private String outset_title;//起点标题
        private String outset_address;//起点地址
        /**
         * Coordinates are doubles that default to 0.0, so a holder built without them reads as the
         * point 0.0, 0.0 rather than as missing.
         */
        private double outset_longitude;//起点经度
        private double outset_latitude;//起点纬度
        private String purpose_title;//目的地标题
        private String purpose_address;//目的地地址
        private String start_time;//开始时间
        private String end_time;//结束时间
        private double purpose_longitude;//目的地经度
        private double purpose_latitude;//目的地纬度
        /**
         * Distance, vehicle count and unit price are kept as text, not numbers. A value such as
         * "12.5" is stored and returned unchanged, and any parsing or arithmetic is left to the
         * caller.
         */
        private String distance;//公里数
        private String car_number;//车辆数
        private String car_claim;//车辆要求
        private String goods_id;//物品id
        private String goods_name;//物品名称
        private String unit_id;//单位id
        private String unit_name;//单位名称
        private String unit_price;//单价
        private String consumptive_id;//消耗品id
        private String consumptive_task_id;//消耗品任务id
        /**
         * Kept as free text; no set of accepted values is defined or checked here.
         */
        private String money_type;//金额计算方式
        private String delivery_contact;//发货名称
        private String receiving_contact;//收货名称
        private String remarks;//备注
        private String delivery_contact_radio;//发货名
        private String receiving_contact_radio;//收货名

        /**
         * These three region fields and the three purpose_ ones below are independent strings;
         * nothing keeps the start-side and destination-side values consistent.
         */
        private String areas;//区分城市 多地
        private String province;//区分城市 单地 起始地动
        private String city;
        /**
         * Only the 35-argument constructor and the setters assign these three; the 32-argument
         * constructor leaves them null.
         */
        private String purpose_province;//目的地
        private String purpose_city;
        private String purpose_areas;

        private String delivery_img;//发货图
        private String receiving_img;//收货图

     /**
      * These destination-region accessors sit ahead of the constructors but behave like every
      * other accessor here: a plain read or overwrite of one field.
      */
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

     /**
      * Every String field stays null, task_type stays 0 and all four coordinates stay 0.0 until
      * the setters are called.
      */
     public GoodsDao() {
    }
    /**
     * Assigns all 35 fields in declaration order. Most parameters are adjacent Strings, so
     * swapping two of them, say goods_id and goods_name, still compiles and stores the values in
     * the wrong fields. The destination coordinates come after start_time and end_time, not next
     * to purpose_address.
     */
    public GoodsDao(int task_type, String outset_title, String outset_address, double outset_longitude, double outset_latitude, String purpose_title, String purpose_address, String start_time, String end_time, double purpose_longitude, double purpose_latitude, String distance, String car_number, String car_claim, String goods_id, String goods_name, String unit_id, String unit_name, String unit_price, String consumptive_id, String consumptive_task_id, String money_type, String delivery_contact, String receiving_contact, String remarks, String delivery_contact_radio, String receiving_contact_radio, String areas, String province, String city, String purpose_province, String purpose_city, String purpose_areas, String delivery_img, String receiving_img) {
        this.task_type = task_type;
        this.outset_title = outset_title;
        this.outset_address = outset_address;
        this.outset_longitude = outset_longitude;
        this.outset_latitude = outset_latitude;
        this.purpose_title = purpose_title;
        this.purpose_address = purpose_address;
        this.start_time = start_time;
        this.end_time = end_time;
        this.purpose_longitude = purpose_longitude;
        this.purpose_latitude = purpose_latitude;
        this.distance = distance;
        this.car_number = car_number;
        this.car_claim = car_claim;
        this.goods_id = goods_id;
        this.goods_name = goods_name;
        this.unit_id = unit_id;
        this.unit_name = unit_name;
        this.unit_price = unit_price;
        this.consumptive_id = consumptive_id;
        this.consumptive_task_id = consumptive_task_id;
        this.money_type = money_type;
        this.delivery_contact = delivery_contact;
        this.receiving_contact = receiving_contact;
        this.remarks = remarks;
        this.delivery_contact_radio = delivery_contact_radio;
        this.receiving_contact_radio = receiving_contact_radio;
        this.areas = areas;
        this.province = province;
        this.city = city;
        this.purpose_province = purpose_province;
        this.purpose_city = purpose_city;
        this.purpose_areas = purpose_areas;
        this.delivery_img = delivery_img;
        this.receiving_img = receiving_img;
    }

    /**
     * Uses the same order as the 35-argument constructor up to city, then jumps straight to
     * delivery_img and receiving_img, so purpose_province, purpose_city and purpose_areas keep
     * their default null. The overloads differ in argument count, so a call with 32 arguments
     * always selects this one.
     */
    public GoodsDao(int task_type, String outset_title, String outset_address, double outset_longitude, double outset_latitude, String purpose_title,
                    String purpose_address, String start_time, String end_time, double purpose_longitude, double purpose_latitude,
                    String distance, String car_number, String car_claim, String goods_id, String goods_name, String unit_id, String unit_name,
                    String unit_price, String consumptive_id, String consumptive_task_id, String money_type, String delivery_contact,
                    String receiving_contact, String remarks, String delivery_contact_radio, String receiving_contact_radio, String areas,
                    String province, String city, String delivery_img, String receiving_img) {
        this.task_type = task_type;
        this.outset_title = outset_title;
        this.outset_address = outset_address;
        this.outset_longitude = outset_longitude;
        this.outset_latitude = outset_latitude;
        this.purpose_title = purpose_title;
        this.purpose_address = purpose_address;
        this.start_time = start_time;
        this.end_time = end_time;
        this.purpose_longitude = purpose_longitude;
        this.purpose_latitude = purpose_latitude;
        this.distance = distance;
        this.car_number = car_number;
        this.car_claim = car_claim;
        this.goods_id = goods_id;
        this.goods_name = goods_name;
        this.unit_id = unit_id;
        this.unit_name = unit_name;
        this.unit_price = unit_price;
        this.consumptive_id = consumptive_id;
        this.consumptive_task_id = consumptive_task_id;
        this.money_type = money_type;
        this.delivery_contact = delivery_contact;
        this.receiving_contact = receiving_contact;
        this.remarks = remarks;
        this.delivery_contact_radio = delivery_contact_radio;
        this.receiving_contact_radio = receiving_contact_radio;
        this.areas = areas;
        this.province = province;
        this.city = city;
        this.delivery_img = delivery_img;
        this.receiving_img = receiving_img;
    }

    /**
     * province and city are stored separately from the purpose_ pair; setting one side never
     * changes the other.
     */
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

    public int getTask_type() {
        return task_type;
    }

    public void setTask_type(int task_type) {
        this.task_type = task_type;
    }

    public String getOutset_title() {
        return outset_title;
    }

    public void setOutset_title(String outset_title) {
        this.outset_title = outset_title;
    }

    public String getOutset_address() {
        return outset_address;
    }

    public void setOutset_address(String outset_address) {
        this.outset_address = outset_address;
    }

    /**
     * The coordinate setters accept any double, including NaN or values outside latitude and
     * longitude ranges, and store it as given.
     */
    public double getOutset_longitude() {
        return outset_longitude;
    }

    public void setOutset_longitude(double outset_longitude) {
        this.outset_longitude = outset_longitude;
    }

    public double getOutset_latitude() {
        return outset_latitude;
    }

    public void setOutset_latitude(double outset_latitude) {
        this.outset_latitude = outset_latitude;
    }

    public String getPurpose_title() {
        return purpose_title;
    }

    public void setPurpose_title(String purpose_title) {
        this.purpose_title = purpose_title;
    }

    public String getPurpose_address() {
        return purpose_address;
    }

    public void setPurpose_address(String purpose_address) {
        this.purpose_address = purpose_address;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public double getPurpose_longitude() {
        return purpose_longitude;
    }

    public void setPurpose_longitude(double purpose_longitude) {
        this.purpose_longitude = purpose_longitude;
    }

    public double getPurpose_latitude() {
        return purpose_latitude;
    }

    public void setPurpose_latitude(double purpose_latitude) {
        this.purpose_latitude = purpose_latitude;
    }

    /**
     * Returned exactly as stored. An empty string and null are both possible, and nothing here
     * tells them apart.
     */
    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getCar_number() {
        return car_number;
    }

    public void setCar_number(String car_number) {
        this.car_number = car_number;
    }

    public String getCar_claim() {
        return car_claim;
    }

    public void setCar_claim(String car_claim) {
        this.car_claim = car_claim;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getUnit_id() {
        return unit_id;
    }

    public void setUnit_id(String unit_id) {
        this.unit_id = unit_id;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    /**
     * Price is text, so comparing or sorting by this getter orders strings character by character;
     * for example, "9" sorts after "10".
     */
    public String getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(String unit_price) {
        this.unit_price = unit_price;
    }

    public String getConsumptive_id() {
        return consumptive_id;
    }

    public void setConsumptive_id(String consumptive_id) {
        this.consumptive_id = consumptive_id;
    }

    public String getConsumptive_task_id() {
        return consumptive_task_id;
    }

    public void setConsumptive_task_id(String consumptive_task_id) {
        this.consumptive_task_id = consumptive_task_id;
    }

    public String getMoney_type() {
        return money_type;
    }

    public void setMoney_type(String money_type) {
        this.money_type = money_type;
    }

    public String getDelivery_contact() {
        return delivery_contact;
    }

    public void setDelivery_contact(String delivery_contact) {
        this.delivery_contact = delivery_contact;
    }

    public String getReceiving_contact() {
        return receiving_contact;
    }

    public void setReceiving_contact(String receiving_contact) {
        this.receiving_contact = receiving_contact;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * The _radio fields sit beside delivery_contact and receiving_contact but are separate fields,
     * so updating one never touches the other.
     */
    public String getDelivery_contact_radio() {
        return delivery_contact_radio;
    }

    public void setDelivery_contact_radio(String delivery_contact_radio) {
        this.delivery_contact_radio = delivery_contact_radio;
    }

    public String getReceiving_contact_radio() {
        return receiving_contact_radio;
    }

    public void setReceiving_contact_radio(String receiving_contact_radio) {
        this.receiving_contact_radio = receiving_contact_radio;
    }

    /**
     * areas is a single String, so any several regions it holds share one text value whose format
     * is set by the caller.
     */
    public String getAreas() {
        return areas;
    }

    public void setAreas(String areas) {
        this.areas = areas;
    }

    /**
     * The image fields hold strings only; this class never loads, checks or stores image data
     * itself.
     */
    public String getDelivery_img() {
        return delivery_img;
    }

    public void setDelivery_img(String delivery_img) {
        this.delivery_img = delivery_img;
    }

    public String getReceiving_img() {
        return receiving_img;
    }

    /**
     * Like the other setters, it stores the reference it receives, null included, and replaces any
     * earlier value.
     */
    public void setReceiving_img(String receiving_img) {
        this.receiving_img = receiving_img;
    }
}
