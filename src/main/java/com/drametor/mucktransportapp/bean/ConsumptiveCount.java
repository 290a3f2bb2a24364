/*
 * Groups three Counts values, for waiting, discharging and published, and moves them through a
 * Parcel as nested Parcelables. The getters never return null. Write and read follow the same
 * three-step order.
 */
package com.drametor.mucktransportapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ConsumptiveCount implements Parcelable {
   private Counts waitingCount;         //等待确认数
   private Counts dischargeCount;     //排土中数
   private Counts publishCount;        //已发布数


   public Counts getWaitingCount() {
      // When the field is null, the fallback Counts is created anew on every call and is not
      // stored. Changes made to it are lost and the field stays null.
      return waitingCount==null?new Counts():waitingCount;
   }

   public void setWaitingCount(Counts waitingCount) {
      this.waitingCount = waitingCount;
   }

   public Counts getDischargeCount() {
      return dischargeCount==null?new Counts():dischargeCount;
   }

   public void setDischargeCount(Counts dischargeCount) {
      this.dischargeCount = dischargeCount;
   }

   public Counts getPublishCount() {
      return publishCount==null?new Counts():publishCount;
   }

   public void setPublishCount(Counts publishCount) {
      this.publishCount = publishCount;
   }

   public static final Parcelable.Creator<ConsumptiveCount> CREATOR = new Creator<ConsumptiveCount>() {
      @Override
      public ConsumptiveCount createFromParcel(Parcel source) {
         return new ConsumptiveCount(source);
      }

      @Override
      public ConsumptiveCount[] newArray(int size) {
         return new ConsumptiveCount[size];
      }
   };

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      // A null field is written as a null marker and read back as null, and the getters then cover
      // that null.
      dest.writeParcelable(this.waitingCount, flags);
      dest.writeParcelable(this.dischargeCount, flags);
      dest.writeParcelable(this.publishCount, flags);
   }

   /**
    * Leaves all three counts null; the getters still return empty Counts objects.
    */
   public ConsumptiveCount() {
   }

   protected ConsumptiveCount(Parcel in) {
      // readParcelable uses Counts' class loader to create the nested object when the Parcel is
      // read.
      this.waitingCount = in.readParcelable(Counts.class.getClassLoader());
      this.dischargeCount = in.readParcelable(Counts.class.getClassLoader());
      this.publishCount = in.readParcelable(Counts.class.getClassLoader());
   }

}
