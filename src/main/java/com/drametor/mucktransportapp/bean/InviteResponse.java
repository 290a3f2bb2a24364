/*
 * Holds an invite code, two money amounts and a nested MyInviteBean, and lets Android pass the
 * whole object between components as a Parcelable. writeToParcel and the protected Parcel
 * constructor must handle the fields in the same order, and CREATOR rebuilds instances through
 * that constructor.
 */
package com.drametor.mucktransportapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class InviteResponse implements Parcelable {
    private String my_recommend_code;
    private double usable_money;
    private MyInviteBean list;

    /**
     * Declared after list but parcelled before it. Only the order shared by writeToParcel and the
     * Parcel constructor matters, not the order of declaration.
     */
    private double total_money;

    public String getMy_recommend_code() {
        return my_recommend_code;
    }

    public void setMy_recommend_code(String my_recommend_code) {
        this.my_recommend_code = my_recommend_code;
    }

    public double getUsable_money() {
        return usable_money;
    }

    public void setUsable_money(double usable_money) {
        this.usable_money = usable_money;
    }

    public double getTotal_money() {
        return total_money;
    }

    public void setTotal_money(double total_money) {
        this.total_money = total_money;
    }

    public MyInviteBean getList() {
        return list;
    }

    public void setList(MyInviteBean list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.my_recommend_code);
        dest.writeDouble(this.usable_money);
        dest.writeDouble(this.total_money);
        // The nested object goes last, written with its class name. readParcelable below therefore
        // needs MyInviteBean's class loader to find the type, and a null list comes back as null.
        dest.writeParcelable(this.list, flags);
    }

    public InviteResponse() {
    }

    protected InviteResponse(Parcel in) {
        this.my_recommend_code = in.readString();
        this.usable_money = in.readDouble();
        this.total_money = in.readDouble();
        this.list = in.readParcelable(MyInviteBean.class.getClassLoader());
    }

    public static final Creator<InviteResponse> CREATOR = new Creator<InviteResponse>() {
        @Override
        public InviteResponse createFromParcel(Parcel source) {
            return new InviteResponse(source);
        }

        @Override
        public InviteResponse[] newArray(int size) {
            return new InviteResponse[size];
        }
    };
}
