/** Stand-in for AMap's search service (com.amap.api:search), whose servers are not reachable here: only the members this app calls. */
package com.amap.api.services.core;

import android.os.Parcel;
import android.os.Parcelable;

/** A place: its title, the address line (snippet), its point and the province, city and district names. */
public class PoiItem implements Parcelable {
    private final String id;
    private final LatLonPoint latLonPoint;
    private final String title;
    private final String snippet;
    /**
     * Nothing in this stub sets it except unparcelling, so searches give "" where AMap fills in
     * the province.
     */
    private String provinceName = "";
    private String cityName = "";
    private String adName = "";

    public PoiItem(String id, LatLonPoint latLonPoint, String title, String snippet) {
        this.id = id;
        this.latLonPoint = latLonPoint;
        this.title = title;
        this.snippet = snippet;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeParcelable(latLonPoint, flags);
        dest.writeString(title);
        dest.writeString(snippet);
        dest.writeString(provinceName);
        dest.writeString(cityName);
        dest.writeString(adName);
    }

    public static final Creator<PoiItem> CREATOR = new Creator<PoiItem>() {
        @Override
        public PoiItem createFromParcel(Parcel source) {
            PoiItem item = new PoiItem(source.readString(), source.readParcelable(LatLonPoint.class.getClassLoader()),
                    source.readString(), source.readString());
            item.provinceName = source.readString();
            item.cityName = source.readString();
            item.adName = source.readString();
            return item;
        }

        @Override
        public PoiItem[] newArray(int size) {
            return new PoiItem[size];
        }
    };
}
