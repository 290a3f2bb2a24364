/*
 * Describes one disposal site: its location, the goods it accepts or refuses, references to
 * licence and ID-card photos, owner ids, opening window, and two embedded ConsumptiveTask orders.
 * It is Parcelable, and the nested tasks travel inside the same Parcel through writeParcelable and
 * readParcelable. The parcel layout follows neither the field order nor the constructor's argument
 * order. writeToParcel and the Parcel constructor share their own sequence of 23 values and must
 * stay in step. A 15-argument constructor fills the descriptive fields only.
 */
package com.drametor.mucktransportapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ConsumtiveSiteBean implements Parcelable {
   /* "consumptive_id":1,
            "address":"详细地址"
            "longitude":经度
            "latitude":纬度
            "site_name":"消纳场名称",
            "refused":"可拒绝货物",
            "license":"营业执照相对路径",省  市  区
            "areas":"北京#北京市#东城区",
            "receive":"可接受货物",
            "img":"消耗场图片相对路径"
    "phone":手机号,
    "dust_approval":"泥土运输许可证",
    "id_card_the":"法人身份证（正面）
    "id_card_is":"法人身份证（反面）",
    "other":其他附件照片
    "id":消纳场编号
    "user_id":"消纳场用户",*/



   private int consumptive_id;//消纳场所编号
   private String address;//详细地址
   /**
    * Both coordinates are 0.0 until set, and the Parcel carries them as doubles: latitude in the
    * seventh slot, longitude in the twenty-second.
    */
   private double longitude;//经度
   private double latitude;//纬度
   private String site_name;//消纳场名称
   private String refused;//可拒绝货物 包含
   private String license;//营业执照
   private String areas;//省份地址信息
   private String receive;//可接受货物不在所列范围

   /**
    * Parceled second, right after receive.
    */
   private String img;

   private String phone;//手机号
   private String dust_approval;//泥土运输许可证
   private String id_card_the;//法人身份证（正面）
   private String id_card_is;//法人身份证（反面）  逗号分隔照片
   private String other;//其他附件，逗号分隔照片
   private int id;//消纳场编号
   private int user_id;//用户ID
   private ConsumptiveTask consumptiveTaskPayment;    //找工地中的一条消纳单
   private ConsumptiveTask consumptiveTaskProcessingFee;   //消纳场中的一条待处理消纳单

   private String open_end;//截止时间
   private String open_start;// 开工时间

   private int state;//消纳场状态   1 正常的   0 禁用

   /**
    * Not set by the 15-argument constructor, so it stays null unless setPublish_time or the Parcel
    * fills it.
    */
   private String publish_time;

   public int getState() {
      return state;
   }

   public void setState(int state) {
      this.state = state;
   }

   /**
    * This setter sits apart from its getter further down; both act on the same field.
    */
   public void setConsumptiveTaskProcessingFee(ConsumptiveTask consumptiveTaskProcessingFee) {
      this.consumptiveTaskProcessingFee = consumptiveTaskProcessingFee;
   }

   public String getOpen_end() {
      return open_end;
   }

   public void setOpen_end(String open_end) {
      this.open_end = open_end;
   }

   public String getOpen_start() {
      return open_start;
   }

   public void setOpen_start(String open_start) {
      this.open_start = open_start;
   }

   public ConsumptiveTask getConsumptiveTaskPayment() {
      return consumptiveTaskPayment;
   }

   public void setConsumptiveTaskPayment(ConsumptiveTask consumptiveTaskPayment) {
      this.consumptiveTaskPayment = consumptiveTaskPayment;
   }

   public String getReceive() {
      return receive;
   }

   public void setReceive(String receive) {
      this.receive = receive;
   }

   public String getImg() {
      return img;
   }

   public void setImg(String img) {
      this.img = img;
   }

   public String getOther() {
      return other;
   }

   public void setOther(String other) {
      this.other = other;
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

   public String getRefused() {
      return refused;
   }

   public void setRefused(String refused) {
      this.refused = refused;
   }

   public double getLatitude() {
      return latitude;
   }

   public void setLatitude(double latitude) {
      this.latitude = latitude;
   }

   public String getAreas() {
      return areas;
   }

   public void setAreas(String areas) {
      this.areas = areas;
   }


   public String getId_card_the() {
      return id_card_the;
   }

   public void setId_card_the(String id_card_the) {
      this.id_card_the = id_card_the;
   }

   public String getSite_name() {
      return site_name;
   }

   public void setSite_name(String site_name) {
      this.site_name = site_name;
   }


   public String getLicense() {
      return license;
   }

   public void setLicense(String license) {
      this.license = license;
   }

   public ConsumptiveTask getConsumptiveTaskProcessingFee() {
      return consumptiveTaskProcessingFee;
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


   public String getId_card_is() {
      return id_card_is;
   }

   public void setId_card_is(String id_card_is) {
      this.id_card_is = id_card_is;
   }

   public String getDust_approval() {
      return dust_approval;
   }

   public void setDust_approval(String dust_approval) {
      this.dust_approval = dust_approval;
   }

   public double getLongitude() {
      return longitude;
   }

   public void setLongitude(double longitude) {
      this.longitude = longitude;
   }


   /**
    * Leaves every field null or zero, so state reads 0 until it is set.
    */
   public ConsumtiveSiteBean() {
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this.receive);
      dest.writeString(this.img);
      dest.writeString(this.other);
      dest.writeString(this.address);
      dest.writeInt(this.consumptive_id);
      dest.writeString(this.refused);
      dest.writeDouble(this.latitude);
      dest.writeString(this.areas);
      // A null task is written as a null marker and comes back null. A non-null task is written
      // through ConsumptiveTask.writeToParcel inside this same Parcel.
      dest.writeParcelable(this.consumptiveTaskPayment, flags);
      dest.writeString(this.id_card_the);
      dest.writeString(this.site_name);
      dest.writeString(this.license);
      dest.writeParcelable(this.consumptiveTaskProcessingFee, flags);
      dest.writeInt(this.user_id);
      dest.writeString(this.phone);
      dest.writeString(this.open_end);
      dest.writeString(this.publish_time);
      dest.writeInt(this.id);
      dest.writeString(this.id_card_is);
      dest.writeString(this.dust_approval);
      dest.writeString(this.open_start);
      dest.writeDouble(this.longitude);
      dest.writeInt(this.state);
   }

   /**
    * Reads the same 23 values in writeToParcel's order, including the two nested tasks at the
    * ninth and thirteenth positions.
    */
   protected ConsumtiveSiteBean(Parcel in) {
      this.receive = in.readString();
      this.img = in.readString();
      this.other = in.readString();
      this.address = in.readString();
      this.consumptive_id = in.readInt();
      this.refused = in.readString();
      this.latitude = in.readDouble();
      this.areas = in.readString();
      // readParcelable uses ConsumptiveTask's class loader to create the nested task.
      this.consumptiveTaskPayment = in.readParcelable(ConsumptiveTask.class.getClassLoader());
      this.id_card_the = in.readString();
      this.site_name = in.readString();
      this.license = in.readString();
      this.consumptiveTaskProcessingFee = in.readParcelable(ConsumptiveTask.class.getClassLoader());
      this.user_id = in.readInt();
      this.phone = in.readString();
      this.open_end = in.readString();
      this.publish_time = in.readString();
      this.id = in.readInt();
      this.id_card_is = in.readString();
      this.dust_approval = in.readString();
      this.open_start = in.readString();
      this.longitude = in.readDouble();
      this.state = in.readInt();
   }

   /**
    * Android looks this up by name to rebuild a site from a Parcel; newArray only allocates a
    * null-filled array.
    */
   public static final Parcelable.Creator<ConsumtiveSiteBean> CREATOR = new Parcelable.Creator<ConsumtiveSiteBean>() {
      @Override
      public ConsumtiveSiteBean createFromParcel(Parcel source) {
         return new ConsumtiveSiteBean(source);
      }

      @Override
      public ConsumtiveSiteBean[] newArray(int size) {
         return new ConsumtiveSiteBean[size];
      }
   };

   /**
    * Leaves id, user_id, publish_time, open_start, open_end, state and both nested tasks at null
    * or zero. latitude and longitude are the seventh and fifteenth arguments and share the double
    * type, so swapping them still compiles.
    */
   public ConsumtiveSiteBean(String receive, String img, String other, String address, int consumptive_id, String refused, double latitude, String areas, String id_card_the, String site_name, String license, String phone, String id_card_is, String dust_approval, double longitude) {
      this.receive = receive;
      this.img = img;
      this.other = other;
      this.address = address;
      this.consumptive_id = consumptive_id;
      this.refused = refused;
      this.latitude = latitude;
      this.areas = areas;
      this.id_card_the = id_card_the;
      this.site_name = site_name;
      this.license = license;
      this.phone = phone;
      this.id_card_is = id_card_is;
      this.dust_approval = dust_approval;
      this.longitude = longitude;
   }
}
