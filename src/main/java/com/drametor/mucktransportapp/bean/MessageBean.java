/*
 * Carries a message's title, content and publish time as strings and passes them through an
 * Android Parcel. With no setters, values come in only through the Parcel constructor or
 * reflection.
 */
package com.drametor.mucktransportapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** 消息 */
public class MessageBean implements Parcelable {

    private String title;
    private String content;
    private String publish_time;

    public MessageBean() {
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getPublish_time() {
        return publish_time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Three strings in the order title, content, publish_time; the Parcel constructor must
        // read them in this same order, and null strings survive the round trip as null.
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.publish_time);
    }

    protected MessageBean(Parcel in) {
        this.title = in.readString();
        this.content = in.readString();
        this.publish_time = in.readString();
    }

    public static final Parcelable.Creator<MessageBean> CREATOR = new Parcelable.Creator<MessageBean>() {
        @Override
        public MessageBean createFromParcel(Parcel source) {
            return new MessageBean(source);
        }

        @Override
        public MessageBean[] newArray(int size) {
            return new MessageBean[size];
        }
    };
}
