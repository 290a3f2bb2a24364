/*
 * Wraps a list of MyInviteEntity records and parcels it as a typed list, so the records travel
 * without class names and are rebuilt through MyInviteEntity.CREATOR.
 */
package com.drametor.mucktransportapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/** 邀请记录分页列表 */
public class MyInviteBean implements Parcelable {

    private List<MyInviteEntity> list;

    public MyInviteBean() {
    }

    public List<MyInviteEntity> getList() {
        return list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the size first; a null list is written as -1, and
        // createTypedArrayList then returns null rather than an empty list.
        dest.writeTypedList(this.list);
    }

    protected MyInviteBean(Parcel in) {
        this.list = in.createTypedArrayList(MyInviteEntity.CREATOR);
    }

    public static final Parcelable.Creator<MyInviteBean> CREATOR = new Parcelable.Creator<MyInviteBean>() {
        @Override
        public MyInviteBean createFromParcel(Parcel source) {
            return new MyInviteBean(source);
        }

        @Override
        public MyInviteBean[] newArray(int size) {
            return new MyInviteBean[size];
        }
    };
}
