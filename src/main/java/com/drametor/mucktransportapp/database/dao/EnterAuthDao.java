/*
 * Holds sixteen String values for one record, each with a getter and setter that store and return
 * the value unchanged, null included. The thirteen-argument constructor fills every field except
 * company, bank_type and bank_no, which stay null until their setters run; the no-argument
 * constructor leaves all sixteen null.
 */
package com.drametor.mucktransportapp.database.dao;

public class EnterAuthDao {

    /**
     * No field is final, so any holder of the object can overwrite a value at any time through its
     * setter.
     */
    private String conId;
    private String user_id;
    private String conPhone;
    private String venue_name;//消纳场名称
    private String conAddress;//地址
    /**
     * Coordinates are stored as text; a caller needing numbers must parse them, for example
     * Double.parseDouble on 116.40, which fails on null or non-numeric text.
     */
    private String conLongitude;//经度
    private String conLatitude;//纬度
    private String conInfo;//简介
    private String conLicense;//营业执照
    private String conApproval;//渣土审批
    private String conProve;//证明
    private String company;//公司
    /**
     * Bank values held as text keep leading zeros, so 0012 stays 0012.
     */
    private String bank_type;//开户行
    private String bank_no;//银行卡号
    private String work;//营业时间
    private String enter;//道路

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

    /**
     * Stores any text, including an empty string; no length or digit check is made.
     */
    public void setBank_no(String bank_no) {
        this.bank_no = bank_no;
    }

    public String getConId() {
        return conId;
    }

    public void setConId(String conId) {
        this.conId = conId;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getConPhone() {
        return conPhone;
    }

    public void setConPhone(String conPhone) {
        this.conPhone = conPhone;
    }

    public String getVenue_name() {
        return venue_name;
    }

    public void setVenue_name(String venue_name) {
        this.venue_name = venue_name;
    }

    public String getConAddress() {
        return conAddress;
    }

    public void setConAddress(String conAddress) {
        this.conAddress = conAddress;
    }

    public String getConLongitude() {
        return conLongitude;
    }

    public void setConLongitude(String conLongitude) {
        this.conLongitude = conLongitude;
    }

    public String getConLatitude() {
        return conLatitude;
    }

    public void setConLatitude(String conLatitude) {
        this.conLatitude = conLatitude;
    }

    public String getConInfo() {
        return conInfo;
    }

    public void setConInfo(String conInfo) {
        this.conInfo = conInfo;
    }

    public String getConLicense() {
        return conLicense;
    }

    public void setConLicense(String conLicense) {
        this.conLicense = conLicense;
    }

    public String getConApproval() {
        return conApproval;
    }

    public void setConApproval(String conApproval) {
        this.conApproval = conApproval;
    }

    public String getConProve() {
        return conProve;
    }

    public void setConProve(String conProve) {
        this.conProve = conProve;
    }

    public String getWork() {
        return work;
    }

    public void setWork(String work) {
        this.work = work;
    }

    public String getEnter() {
        return enter;
    }

    public void setEnter(String enter) {
        this.enter = enter;
    }

    /**
     * Parameters follow field declaration order up to conProve, then skip company, bank_type and
     * bank_no and end with work and enter; since all are Strings, swapped arguments compile and
     * are stored silently.
     */
    public EnterAuthDao(String conId, String user_id, String conPhone, String venue_name, String conAddress, String conLongitude, String conLatitude, String conInfo, String conLicense, String conApproval, String conProve, String work, String enter) {
        this.conId = conId;
        this.user_id = user_id;
        this.conPhone = conPhone;
        this.venue_name = venue_name;
        this.conAddress = conAddress;
        this.conLongitude = conLongitude;
        this.conLatitude = conLatitude;
        this.conInfo = conInfo;
        this.conLicense = conLicense;
        this.conApproval = conApproval;
        this.conProve = conProve;
        this.work = work;
        this.enter = enter;
    }

    /**
     * Every field stays null until its setter runs.
     */
    public EnterAuthDao() {
    }
}
