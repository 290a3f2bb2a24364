/*
 * Holds one published item (an image reference, publish time, id, title, source description and a
 * city string) and passes it between Android components as a Parcelable. writeToParcel writes all
 * six fields, and the protected Parcel constructor reads them back in the same order. CREATOR
 * gives the framework access to that constructor.
 */
package com.drametor.mucktransportapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class KnowBean implements Parcelable {
    private String img;
    private String publish_time;
    private int id;
    private String title;
    private String source_description;

    /**
     * Declared apart from the other fields and parcelled last. Its position in writeToParcel and
     * in the Parcel constructor must stay matched.
     */
    private String citys;

    public String getCitys() {
        return citys;
    }

    public void setCitys(String citys) {
        this.citys = citys;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSource_description() {
        return source_description;
    }

    public void setSource_description(String source_description) {
        this.source_description = source_description;
    }

    /**
     * Leaves the strings null and id at 0 until the setters run.
     */
    public KnowBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.img);
        dest.writeString(this.publish_time);
        // id is the only int among strings. Moving this write without moving readInt in the
        // constructor would make each read consume bytes meant for another type.
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.source_description);
        dest.writeString(this.citys);
    }

    protected KnowBean(Parcel in) {
        this.img = in.readString();
        this.publish_time = in.readString();
        this.id = in.readInt();
        this.title = in.readString();
        this.source_description = in.readString();
        this.citys = in.readString();
    }

    public static final Creator<KnowBean> CREATOR = new Creator<KnowBean>() {
        @Override
        public KnowBean createFromParcel(Parcel source) {
            return new KnowBean(source);
        }

        @Override
        public KnowBean[] newArray(int size) {
            return new KnowBean[size];
        }
    };
}
