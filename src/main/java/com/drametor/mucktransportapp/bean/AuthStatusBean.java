/*
 * Holds one record's text and numeric fields, mostly strings, and lets Android move it between
 * components through a Parcel. Setters store values as given. Ten of the string getters turn null
 * or empty into "", while the other getters, including the three int getters, return the stored
 * value as is, so those strings can come back null. writeToParcel and the Parcel constructor
 * handle every field in one fixed sequence, and CREATOR calls that constructor, so both lists must
 * change together or fields are read into the wrong places.
 */
package com.drametor.mucktransportapp.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * Because it implements Parcelable, an instance can travel in an Intent or Bundle. The public
 * no-argument constructor builds an empty instance to fill through setters, and the Parcel
 * constructor rebuilds a copy on the receiving side.
 */
public class AuthStatusBean implements Parcelable{

    /**
     * String fields start as null and stay null until a setter or the Parcel constructor assigns
     * them.
     */
    private String negative_img;
    private String positive_img;
    private int user_id;
    private String publish_time;
    private String id_card;
    private String real_name;
    private String hand_img;
    /**
     * id and user_id are separate ints. Both default to 0 when never set, and 0 is then what the
     * Parcel carries.
     */
    private int id;
    private String describe;
    /**
     * status is a plain int with no range check in this class, so any value stored by setStatus is
     * written and read back unchanged.
     */
    private int status;

    /**
     * The fields from here on are written to the Parcel after status, but not in the order they
     * are declared here; the order in writeToParcel is the one that counts.
     */
    private String account;
    private String driver_name;
    private String drivers_license_positive;
    private String phone;
    private String drivers_license_anti;
    private String professional_prove;
    private String address;
    private String info;
    private String company_name;
    private String account_name;
    private String driver_license;
    private String area;
    private String side_name;
    private String longitude;
    private String latitude;
    private String duration;
    private String enter;
    private String policy;
    private String venue_name;
    private String prove;
    private String approval;
    private String license;
    private String open_end;
    private String cover_img;
    private String goods_transport_permit;
    private String muck_transport_permit;
    private String open_start;

    /**
     * TextUtils.isEmpty is true for both null and a zero-length string, so this getter never
     * returns null: a null open_start gives "", and "08:00" comes back unchanged. The same guard
     * is used in the other nine guarded getters.
     */
    public String getOpen_start() {
        if (TextUtils.isEmpty(open_start)) {
            return "";
        }
        return open_start;
    }

    public void setOpen_start(String open_start) {
        this.open_start = open_start;
    }

    public String getVenue_name() {
        if (TextUtils.isEmpty(venue_name)) {
            return "";
        }
        return venue_name;
    }

    public void setVenue_name(String venue_name) {
        this.venue_name = venue_name;
    }

    public String getProve() {
        if (TextUtils.isEmpty(prove)) {
            return "";
        }
        return prove;
    }

    public void setProve(String prove) {
        this.prove = prove;
    }

    public String getApproval() {
        if (TextUtils.isEmpty(approval)) {
            return "";
        }
        return approval;
    }

    public void setApproval(String approval) {
        this.approval = approval;
    }

    public String getLicense() {
        if (TextUtils.isEmpty(license)) {
            return "";
        }
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public String getOpen_end() {
        if (TextUtils.isEmpty(open_end)) {
            return "";
        }
        return open_end;
    }

    public void setOpen_end(String open_end) {
        this.open_end = open_end;
    }

    /**
     * Unlike the guarded getters above, this getter and the other unguarded ones pass null
     * straight through, so callers must check the value before using it.
     */
    public String getCover_img() {
        return cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public String getGoods_transport_permit() {
        return goods_transport_permit;
    }

    public void setGoods_transport_permit(String goods_transport_permit) {
        this.goods_transport_permit = goods_transport_permit;
    }

    public String getMuck_transport_permit() {
        return muck_transport_permit;
    }

    public void setMuck_transport_permit(String muck_transport_permit) {
        this.muck_transport_permit = muck_transport_permit;
    }

    public String getCompany_name() {
        if (TextUtils.isEmpty(company_name)) {
            return "";
        }
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getAccount_name() {
        if (TextUtils.isEmpty(account_name)) {
            return "";
        }
        return account_name;
    }

    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    public String getDriver_license() {
        return driver_license;
    }

    public void setDriver_license(String driver_license) {
        this.driver_license = driver_license;
    }

    public String getAccount() {
        if (TextUtils.isEmpty(account)) {
            return "";
        }
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPolicy() {
        if (TextUtils.isEmpty(policy)) {
            return "";
        }
        return policy;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getSide_name() {
        return side_name;
    }

    public void setSide_name(String side_name) {
        this.side_name = side_name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    /**
     * enter has a getter but no setter. Within this class it is assigned only by the Parcel
     * constructor, so an instance made with the no-argument constructor keeps it null.
     */
    public String getEnter() {
        return enter;
    }

    public String getDrawings() {
        return drawings;
    }

    public void setDrawings(String drawings) {
        this.drawings = drawings;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * Although it is declared among the methods, drawings is an ordinary instance field. It is
     * parceled between duration and longitude like the others.
     */
    private String drawings;

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }


    public String getDriver_name() {
        return driver_name;
    }

    public void setDriver_name(String driver_name) {
        this.driver_name = driver_name;
    }

    public String getDrivers_license_positive() {
        return drivers_license_positive;
    }

    public void setDrivers_license_positive(String drivers_license_positive) {
        this.drivers_license_positive = drivers_license_positive;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDrivers_license_anti() {
        return drivers_license_anti;
    }

    public void setDrivers_license_anti(String drivers_license_anti) {
        this.drivers_license_anti = drivers_license_anti;
    }

    public String getProfessional_prove() {
        return professional_prove;
    }

    public void setProfessional_prove(String professional_prove) {
        this.professional_prove = professional_prove;
    }


    public String getNegative_img() {
        return negative_img;
    }

    public void setNegative_img(String negative_img) {
        this.negative_img = negative_img;
    }

    public String getPositive_img() {
        return positive_img;
    }

    public void setPositive_img(String positive_img) {
        this.positive_img = positive_img;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public String getId_card() {
        return id_card;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getHand_img() {
        return hand_img;
    }

    public void setHand_img(String hand_img) {
        this.hand_img = hand_img;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    /**
     * Returns the raw int, which is 0 for an instance whose status was never set or was parceled
     * as 0.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Needed because declaring the Parcel constructor removes the implicit default one. It leaves
     * every field at null or 0.
     */
    public AuthStatusBean() {
    }


    /**
     * Returns 0 because the Parcel holds only strings and ints, with no file descriptors to flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument i is not used, so every field is flattened the same way. The write order
     * is the contract with the Parcel constructor: 38 values, strings written with writeString,
     * which accepts null, and ints at positions 3, 8 and 10.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.negative_img);
        parcel.writeString(this.positive_img);
        // user_id is written as an int, so the reader must call readInt at this same third
        // position. Reading it as a string would shift every later field.
        parcel.writeInt(this.user_id);
        parcel.writeString(this.publish_time);
        parcel.writeString(this.id_card);
        parcel.writeString(this.real_name);
        parcel.writeString(this.hand_img);
        parcel.writeInt(this.id);
        parcel.writeString(this.describe);
        parcel.writeInt(this.status);
        // From here the order differs from the declaration order: for instance, area comes before
        // address, and drawings sits between duration and longitude.
        parcel.writeString(this.driver_name);
        parcel.writeString(this.drivers_license_positive);
        parcel.writeString(this.phone);
        parcel.writeString(this.drivers_license_anti);
        parcel.writeString(this.professional_prove);
        parcel.writeString(this.area);
        parcel.writeString(this.side_name);
        parcel.writeString(this.address);
        parcel.writeString(this.latitude);
        parcel.writeString(this.duration);
        parcel.writeString(this.drawings);
        parcel.writeString(this.longitude);
        parcel.writeString(this.info);
        parcel.writeString(this.goods_transport_permit);
        parcel.writeString(this.muck_transport_permit);
        parcel.writeString(this.company_name);
        parcel.writeString(this.account_name);
        parcel.writeString(this.driver_license);
        parcel.writeString(this.account);
        parcel.writeString(this.policy);
        parcel.writeString(this.venue_name);
        parcel.writeString(this.prove);
        parcel.writeString(this.approval);
        parcel.writeString(this.license);
        parcel.writeString(this.open_end);
        parcel.writeString(this.cover_img);
        parcel.writeString(this.open_start);
        // enter is written last. A new field can be appended after it here, as long as the
        // constructor reads it after enter too.
        parcel.writeString(this.enter);
    }

    /**
     * Reads the values back in exactly the order writeToParcel wrote them. readString returns null
     * for a string written as null, so null fields survive the round trip, and the guarded getters
     * still turn them into "".
     */
    protected AuthStatusBean(Parcel in) {
        this.negative_img = in.readString();
        this.positive_img = in.readString();
        // This readInt pairs with the writeInt for user_id. The other two ints, id and status, are
        // likewise read at positions 8 and 10.
        this.user_id = in.readInt();
        this.publish_time = in.readString();
        this.id_card = in.readString();
        this.real_name = in.readString();
        this.hand_img = in.readString();
        this.id = in.readInt();
        this.describe = in.readString();
        this.status = in.readInt();
        this.driver_name = in.readString();
        this.drivers_license_positive = in.readString();
        this.phone = in.readString();
        this.drivers_license_anti = in.readString();
        this.professional_prove = in.readString();
        this.area = in.readString();
        this.side_name = in.readString();
        this.address = in.readString();
        this.latitude = in.readString();
        this.duration = in.readString();
        this.drawings = in.readString();
        this.longitude = in.readString();
        this.info = in.readString();
        this.goods_transport_permit = in.readString();
        this.muck_transport_permit = in.readString();
        this.company_name = in.readString();
        this.account_name = in.readString();
        this.driver_license = in.readString();
        this.account = in.readString();
        this.policy = in.readString();
        this.venue_name = in.readString();
        this.prove = in.readString();
        this.approval = in.readString();
        this.license = in.readString();
        this.open_end = in.readString();
        this.cover_img = in.readString();
        this.open_start = in.readString();
        // enter is read last, matching the final writeString, so both methods handle the same 38
        // values in the same sequence.
        this.enter = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild an instance on the receiving side, and it simply
     * delegates to the protected Parcel constructor.
     */
    public static final Creator<AuthStatusBean> CREATOR = new Creator<AuthStatusBean>() {
        @Override
        public AuthStatusBean createFromParcel(Parcel in) {
            return new AuthStatusBean(in);
        }

        // newArray returns an array of the requested size whose slots are all null, for Android to
        // fill when unparceling arrays of this type.
        @Override
        public AuthStatusBean[] newArray(int size) {
            return new AuthStatusBean[size];
        }
    };
}
