/*
 * Vehicle type with an id and a name, plus a check flag holding selection state. All three fields
 * are carried through a Parcel in the same order.
 */
package com.drametor.mucktransportapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** 车辆类型 */
public class CarTypeBean implements Parcelable {

    private int id;
    private String type_name;
    /**
     * Selection state stored on the bean, so it survives being passed through a parcel along with
     * the type.
     */
    private boolean check;

    public CarTypeBean() {
    }

    public int getId() {
        return id;
    }

    public String getType_name() {
        return type_name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.type_name);
        // The boolean goes out as one byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.check ? (byte) 1 : (byte) 0);
    }

    protected CarTypeBean(Parcel in) {
        this.id = in.readInt();
        this.type_name = in.readString();
        this.check = in.readByte() != 0;
    }

    public static final Parcelable.Creator<CarTypeBean> CREATOR = new Parcelable.Creator<CarTypeBean>() {
        @Override
        public CarTypeBean createFromParcel(Parcel source) {
            return new CarTypeBean(source);
        }

        @Override
        public CarTypeBean[] newArray(int size) {
            return new CarTypeBean[size];
        }
    };
}
