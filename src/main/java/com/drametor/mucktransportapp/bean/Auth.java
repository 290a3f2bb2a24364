/*
 * Holds an account profile: role flags stored as ints, balances and deposit amounts as doubles,
 * company and store details, and a login token. It moves between Android components as a
 * Parcelable, and its getters and setters only copy values, with no checks. writeToParcel and the
 * Parcel constructor share one fixed field sequence that differs from the declaration order:
 * login_token, avg_score, is_company and store_name come last, in that order.
 */
package com.drametor.mucktransportapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Auth implements Parcelable{
    /**
     * The is_* fields are ints, not booleans, and nothing here limits them to 0 and 1, so readers
     * should compare against exact values rather than treat them as true or false.
     */
    private int is_consigner;
    private String img;
    /**
     * account_balance, temporary_balance and cash_pledge_money are doubles. If summed, amounts
     * such as 0.1 + 0.2 give 0.30000000000000004, though the class itself does no arithmetic on
     * them.
     */
    private double account_balance;
    private int is_con;
    private int is_goods;
    private String cash_pledge_time;
    private int is_real;
    private String business_license;
    private int is_supplier;
    private String company_address;
    private int is_car;
    private String publish_time;
    private int is_driver;
    private int is_car_captain;
    private int id;
    private int is_cash_pledge;
    private double temporary_balance;
    private double cash_pledge_money;
    private int is_limit;
    private int role_type;
    private int sex;
    private int is_consumptive;
    /**
     * version is a plain int copied through unchanged; the class never compares or increments it.
     */
    private int version;
    private int is_drive;
    private String phone;
    private String company_name;
    private String name;
    private int is_company;
    private double avg_score;
    /**
     * login_token is written into the Parcel with the rest of the profile, so any component that
     * receives this object also receives the token.
     */
    private String login_token;
	private String store_name;

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public int getIs_company() {
		return is_company;
	}

	public void setIs_company(int is_company) {
		this.is_company = is_company;
	}

	public double getAvg_score() {
		return avg_score;
	}

	public void setAvg_score(double avg_score) {
		this.avg_score = avg_score;
	}

	/**
	 * Leaves every field at its Java default (0, 0.0 or null) until setters fill it.
	 */
	public Auth(){

	}

    public int getIs_consigner() {
        return is_consigner;
    }

    public void setIs_consigner(int is_consigner) {
        this.is_consigner = is_consigner;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public double getAccount_balance() {
        return account_balance;
    }

    public void setAccount_balance(double account_balance) {
        this.account_balance = account_balance;
    }

    public int getIs_con() {
        return is_con;
    }

    public void setIs_con(int is_con) {
        this.is_con = is_con;
    }

    public int getIs_goods() {
        return is_goods;
    }

    public void setIs_goods(int is_goods) {
        this.is_goods = is_goods;
    }

    public String getCash_pledge_time() {
        return cash_pledge_time;
    }

    public void setCash_pledge_time(String cash_pledge_time) {
        this.cash_pledge_time = cash_pledge_time;
    }

    public int getIs_real() {
        return is_real;
    }

    public void setIs_real(int is_real) {
        this.is_real = is_real;
    }

    public String getBusiness_license() {
        return business_license;
    }

    public void setBusiness_license(String business_license) {
        this.business_license = business_license;
    }

    public int getIs_supplier() {
        return is_supplier;
    }

    public void setIs_supplier(int is_supplier) {
        this.is_supplier = is_supplier;
    }

    public String getCompany_address() {
        return company_address;
    }

    public void setCompany_address(String company_address) {
        this.company_address = company_address;
    }

    public int getIs_car() {
        return is_car;
    }

    public void setIs_car(int is_car) {
        this.is_car = is_car;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public int getIs_driver() {
        return is_driver;
    }

    public void setIs_driver(int is_driver) {
        this.is_driver = is_driver;
    }

    public int getIs_car_captain() {
        return is_car_captain;
    }

    public void setIs_car_captain(int is_car_captain) {
        this.is_car_captain = is_car_captain;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIs_cash_pledge() {
        return is_cash_pledge;
    }

    public void setIs_cash_pledge(int is_cash_pledge) {
        this.is_cash_pledge = is_cash_pledge;
    }

    public double getTemporary_balance() {
        return temporary_balance;
    }

    public void setTemporary_balance(double temporary_balance) {
        this.temporary_balance = temporary_balance;
    }

    public double getCash_pledge_money() {
        return cash_pledge_money;
    }

    public void setCash_pledge_money(double cash_pledge_money) {
        this.cash_pledge_money = cash_pledge_money;
    }

    public int getIs_limit() {
        return is_limit;
    }

    public void setIs_limit(int is_limit) {
        this.is_limit = is_limit;
    }

    public int getRole_type() {
        return role_type;
    }

    public void setRole_type(int role_type) {
        this.role_type = role_type;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getIs_consumptive() {
        return is_consumptive;
    }

    public void setIs_consumptive(int is_consumptive) {
        this.is_consumptive = is_consumptive;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getIs_drive() {
        return is_drive;
    }

    public void setIs_drive(int is_drive) {
        this.is_drive = is_drive;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Static accessor that returns the same CREATOR instance as the public field.
     */
    public static Creator<Auth> getCREATOR() {
        return CREATOR;
    }

	public String getLogin_token() {
		return login_token;
	}

	public void setLogin_token(String login_token) {
		this.login_token = login_token;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Each of the 31 writes pairs with the read at the same position in the Parcel
		// constructor, by type as well as by order. If, say, avg_score were read before
		// login_token, the double would be taken from the string's bytes, and every later field
		// would shift.
		dest.writeInt(this.is_consigner);
		dest.writeString(this.img);
		dest.writeDouble(this.account_balance);
		dest.writeInt(this.is_con);
		dest.writeInt(this.is_goods);
		dest.writeString(this.cash_pledge_time);
		dest.writeInt(this.is_real);
		dest.writeString(this.business_license);
		dest.writeInt(this.is_supplier);
		dest.writeString(this.company_address);
		dest.writeInt(this.is_car);
		dest.writeString(this.publish_time);
		dest.writeInt(this.is_driver);
		dest.writeInt(this.is_car_captain);
		dest.writeInt(this.id);
		dest.writeInt(this.is_cash_pledge);
		dest.writeDouble(this.temporary_balance);
		dest.writeDouble(this.cash_pledge_money);
		dest.writeInt(this.is_limit);
		dest.writeInt(this.role_type);
		dest.writeInt(this.sex);
		dest.writeInt(this.is_consumptive);
		dest.writeInt(this.version);
		dest.writeInt(this.is_drive);
		dest.writeString(this.phone);
		dest.writeString(this.company_name);
		dest.writeString(this.name);
		dest.writeString(this.login_token);
		// These three sit at the end of the sequence rather than in declaration order. A new field
		// must go at the same position in both this method and the Parcel constructor.
		dest.writeDouble(this.avg_score);
		dest.writeInt(is_company);
		dest.writeString(store_name);
	}

	protected Auth(Parcel in) {
		this.is_consigner = in.readInt();
		this.img = in.readString();
		this.account_balance = in.readDouble();
		this.is_con = in.readInt();
		this.is_goods = in.readInt();
		this.cash_pledge_time = in.readString();
		this.is_real = in.readInt();
		this.business_license = in.readString();
		this.is_supplier = in.readInt();
		this.company_address = in.readString();
		this.is_car = in.readInt();
		this.publish_time = in.readString();
		this.is_driver = in.readInt();
		this.is_car_captain = in.readInt();
		this.id = in.readInt();
		this.is_cash_pledge = in.readInt();
		this.temporary_balance = in.readDouble();
		this.cash_pledge_money = in.readDouble();
		this.is_limit = in.readInt();
		this.role_type = in.readInt();
		this.sex = in.readInt();
		this.is_consumptive = in.readInt();
		this.version = in.readInt();
		this.is_drive = in.readInt();
		this.phone = in.readString();
		this.company_name = in.readString();
		this.name = in.readString();
		this.login_token = in.readString();
		// Mirrors the tail of writeToParcel: login_token, then avg_score, then is_company, then
		// store_name.
		this.avg_score = in.readDouble();
		is_company = in.readInt();
		store_name = in.readString();
	}

	/**
	 * Android finds this field by name to rebuild Auth objects and arrays from a Parcel, so it
	 * must stay public, static and named CREATOR.
	 */
	public static final Creator<Auth> CREATOR = new Creator<Auth>() {
		@Override
		public Auth createFromParcel(Parcel source) {
			return new Auth(source);
		}

		@Override
		public Auth[] newArray(int size) {
			return new Auth[size];
		}
	};
}
