/*
 * Holds ten String values for one record, read and written through paired getters and setters. It
 * can be filled field by field after the no-argument constructor, or all at once through the
 * ten-argument one; no method checks or converts a value, so setters store exactly what they
 * receive, null included.
 */
package com.drametor.mucktransportapp.database.dao;

public class CarAuthDao {

    /**
     * Every field starts null until a setter or the full constructor assigns it.
     */
    private String carId;
    private String carUserId;
    private String carPhone;
    private String carDriverLicense;
    private String muck_transport_permit;
    private String goods_transport_permit;
    private String policy;
    private String company;
    /**
     * Kept as text, so a bank_no with leading zeros, such as 0012, keeps them, which an int or
     * long field would drop.
     */
    private String bank_type;
    private String bank_no;

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getBank_type() {
        return bank_type;
    }

    public void setBank_type(String bank_type) {
        this.bank_type = bank_type;
    }

    public String getBank_no() {
        return bank_no;
    }

    public void setBank_no(String bank_no) {
        this.bank_no = bank_no;
    }

    /**
     * Leaves all ten fields null.
     */
    public CarAuthDao() {
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getCarUserId() {
        return carUserId;
    }

    public void setCarUserId(String carUserId) {
        this.carUserId = carUserId;
    }

    public String getCarPhone() {
        return carPhone;
    }

    public void setCarPhone(String carPhone) {
        this.carPhone = carPhone;
    }

    public String getCarDriverLicense() {
        return carDriverLicense;
    }

    public void setCarDriverLicense(String carDriverLicense) {
        this.carDriverLicense = carDriverLicense;
    }

    public String getMuck_transport_permit() {
        return muck_transport_permit;
    }

    public void setMuck_transport_permit(String muck_transport_permit) {
        this.muck_transport_permit = muck_transport_permit;
    }

    public String getGoods_transport_permit() {
        return goods_transport_permit;
    }

    public void setGoods_transport_permit(String goods_transport_permit) {
        this.goods_transport_permit = goods_transport_permit;
    }

    public String getPolicy() {
        return policy;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    /**
     * All ten parameters are Strings in field declaration order, so the compiler cannot catch two
     * swapped arguments; passing a phone where a permit is expected compiles and is stored
     * silently.
     */
    public CarAuthDao(String carId, String carUserId, String carPhone, String carDriverLicense, String muck_transport_permit, String goods_transport_permit, String policy, String company, String bank_type, String bank_no) {
        this.carId = carId;
        this.carUserId = carUserId;
        this.carPhone = carPhone;
        this.carDriverLicense = carDriverLicense;
        this.muck_transport_permit = muck_transport_permit;
        this.goods_transport_permit = goods_transport_permit;
        this.policy = policy;
        this.company = company;
        this.bank_type = bank_type;
        this.bank_no = bank_no;
    }
}
