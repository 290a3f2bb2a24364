/*
 * Carries one company's profile, mostly strings plus two ints, and lets it pass between Android
 * components as a Parcelable. The only constructor declared takes a Parcel, so instances made here
 * come through CREATOR, which hands that Parcel to the constructor. writeToParcel and the
 * constructor walk the same eleven fields in the same order and with the same types. That order is
 * the whole parcel format: moving or adding a field in one without the other shifts every later
 * read. The rest of the class is plain getters and setters.
 */
package com.drametor.mucktransportapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CompanyBean implements Parcelable {
 /*
                        "credit_rating":"A",
                        "record_district":"区县",
                        "create_time":"1998.09.07",
                        "car_amount":0,
                        "company_name":"公司名字",
                        "record_province":"中国",
                        "record_city":"黑龙江省",
                        "id":1 */

 private String legal_person;
 private String credit_rating;
 private String record_district;
 private String address;
 private String create_time;
 private String phone;
 private int car_amount;
 private String company_name;
 private String record_province;
 private String record_city;
 private int id;

 /**
  * Reads nine strings and two ints in exactly the order writeToParcel writes them. car_amount is
  * the seventh value and id is the last. A reordered read would give each field its neighbour's
  * value.
  */
 protected CompanyBean(Parcel in) {
  legal_person = in.readString();
  credit_rating = in.readString();
  record_district = in.readString();
  address = in.readString();
  create_time = in.readString();
  phone = in.readString();
  car_amount = in.readInt();
  company_name = in.readString();
  record_province = in.readString();
  record_city = in.readString();
  id = in.readInt();
 }

 /**
  * Parcelable requires this static field, and Android finds it by name to rebuild the object.
  * newArray only allocates an array of the given length, filled with nulls.
  */
 public static final Creator<CompanyBean> CREATOR = new Creator<CompanyBean>() {
  @Override
  public CompanyBean createFromParcel(Parcel in) {
   return new CompanyBean(in);
  }

  @Override
  public CompanyBean[] newArray(int size) {
   return new CompanyBean[size];
  }
 };

 public String getLegal_person() {
  return legal_person;
 }

 public void setLegal_person(String legal_person) {
  this.legal_person = legal_person;
 }

 public String getCredit_rating() {
  return credit_rating;
 }

 public void setCredit_rating(String credit_rating) {
  this.credit_rating = credit_rating;
 }

 public String getRecord_district() {
  return record_district;
 }

 public void setRecord_district(String record_district) {
  this.record_district = record_district;
 }

 public String getAddress() {
  return address;
 }

 public void setAddress(String address) {
  this.address = address;
 }

 public String getCreate_time() {
  return create_time;
 }

 public void setCreate_time(String create_time) {
  this.create_time = create_time;
 }

 public String getPhone() {
  return phone;
 }

 public void setPhone(String phone) {
  this.phone = phone;
 }

 public int getCar_amount() {
  return car_amount;
 }

 public void setCar_amount(int car_amount) {
  this.car_amount = car_amount;
 }

 public String getCompany_name() {
  return company_name;
 }

 public void setCompany_name(String company_name) {
  this.company_name = company_name;
 }

 public String getRecord_province() {
  return record_province;
 }

 public void setRecord_province(String record_province) {
  this.record_province = record_province;
 }

 public String getRecord_city() {
  return record_city;
 }

 public void setRecord_city(String record_city) {
  this.record_city = record_city;
 }

 public int getId() {
  return id;
 }

 public void setId(int id) {
  this.id = id;
 }

 @Override
 public int describeContents() {
  // Zero because no field holds a file descriptor.
  return 0;
 }

 @Override
 public void writeToParcel(Parcel dest, int flags) {
  // Any of these strings may be null; Parcel records the null and readString returns null again.
  dest.writeString(legal_person);
  dest.writeString(credit_rating);
  dest.writeString(record_district);
  dest.writeString(address);
  dest.writeString(create_time);
  dest.writeString(phone);
  dest.writeInt(car_amount);
  dest.writeString(company_name);
  dest.writeString(record_province);
  dest.writeString(record_city);
  dest.writeInt(id);
 }
}
