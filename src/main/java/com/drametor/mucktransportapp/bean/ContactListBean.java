/*
 * Holds one contact: a name, with an optional phone, id and required flag. It supports comparing
 * and parceling contacts. Equality depends on id alone, so two entries with different names but
 * the same id count as equal, and so do two entries with no id. The required flag reads as "N"
 * whenever it was never set or was set empty. Several constructors fill subsets of the fields, and
 * the Parcel pair keeps all four fields in a fixed order.
 */
package com.drametor.mucktransportapp.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class ContactListBean implements Parcelable {
    private String id;
    private String contactName;
    private String phone;
    private String is_required;

    public String getIs_required() {
      // Only the getter substitutes "N"; the field itself, and so the Parcel, keeps a null or
      // empty value as given.
      return TextUtils.isEmpty(is_required)?"N":is_required;
    }

    public void setIs_required(String is_required) {
      this.is_required = is_required;
    }

    /**
     * id stays null here, so every contact built this way equals any other contact with a null id.
     */
    public ContactListBean(String contactName, String phone) {
        this.contactName = contactName;
        this.phone = phone;
    }

    /**
     * Phone, id and is_required all stay null; the getter still reports "N".
     */
    public ContactListBean(String contactName) {
        this.contactName = contactName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * TextUtils.equals treats two nulls as equal, and name, phone and is_required are not
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ContactListBean that = (ContactListBean) o;

        if (!TextUtils.equals(id, that.getId())) return false;
        return TextUtils.equals(id, that.getId());

    }

   public ContactListBean() {
   }

   public ContactListBean(String contactName, String phone, String id, String is_required) {
      this.contactName = contactName;
      this.phone = phone;
      this.id = id;
      this.is_required = is_required;
   }

   public ContactListBean(String contactName, String phone, String id) {
      this.contactName = contactName;
      this.phone = phone;
      this.id = id;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this.contactName);
      dest.writeString(this.phone);
      dest.writeString(this.id);
      dest.writeString(this.is_required);
   }

   /**
    * Restores the four strings as written, nulls included.
    */
   protected ContactListBean(Parcel in) {
      this.contactName = in.readString();
      this.phone = in.readString();
      this.id = in.readString();
      this.is_required = in.readString();
   }

   public static final Parcelable.Creator<ContactListBean> CREATOR = new Parcelable.Creator<ContactListBean>() {
      @Override
      public ContactListBean createFromParcel(Parcel source) {
         return new ContactListBean(source);
      }

      @Override
      public ContactListBean[] newArray(int size) {
         return new ContactListBean[size];
      }
   };
}
