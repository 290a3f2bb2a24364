/*
 * Holds fourteen String values for one record, each reached through a getter and setter that store
 * and return the value unchanged. The eleven-argument constructor fills every field except
 * company, bank_type and bank_no, leaving them null until their setters run; the no-argument
 * constructor leaves all fourteen null.
 */
package com.drametor.mucktransportapp.database.dao;

public class GoodsAuthDao {
    /**
     * Every field is mutable and starts null, so a getter returns null for any value not yet set.
     */
    private String goodsId;
    private String user_id;
    private String goodsPhone;
    private String side_name;//单位（工地）名称
    private String goodsAddress;//详细地址
    /**
     * Coordinates are text, and parsing is up to the caller: a value like 31.23 must be converted,
     * for example with Double.parseDouble, which fails on null or non-numeric text.
     */
    private String goodsLongitude;
    private String goodsLatitude;
    private String goodsInfo;
    private String goodsArea;//区域地址名称
    private String workImg;
    private String work;
    private String company;//公司
    private String bank_type;//开户行
    /**
     * A bank_no of 0012 keeps its leading zeros because it is stored as text.
     */
    private String bank_no;//银行卡号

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

    public String getWorkImg() {
        return workImg;
    }

    public void setWorkImg(String workImg) {
        this.workImg = workImg;
    }

    public String getWork() {
        return work;
    }

    public void setWork(String work) {
        this.work = work;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getGoodsPhone() {
        return goodsPhone;
    }

    public void setGoodsPhone(String goodsPhone) {
        this.goodsPhone = goodsPhone;
    }

    public String getSide_name() {
        return side_name;
    }

    public void setSide_name(String side_name) {
        this.side_name = side_name;
    }

    public String getGoodsAddress() {
        return goodsAddress;
    }

    public void setGoodsAddress(String goodsAddress) {
        this.goodsAddress = goodsAddress;
    }

    public String getGoodsLongitude() {
        return goodsLongitude;
    }

    public void setGoodsLongitude(String goodsLongitude) {
        this.goodsLongitude = goodsLongitude;
    }

    public String getGoodsLatitude() {
        return goodsLatitude;
    }

    public void setGoodsLatitude(String goodsLatitude) {
        this.goodsLatitude = goodsLatitude;
    }

    public String getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(String goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public String getGoodsArea() {
        return goodsArea;
    }

    public void setGoodsArea(String goodsArea) {
        this.goodsArea = goodsArea;
    }

    /**
     * Arguments follow field declaration order from goodsId through work; company, bank_type and
     * bank_no are not taken, and because every parameter is a String, two swapped arguments
     * compile and are stored silently.
     */
    public GoodsAuthDao(String goodsId, String user_id, String goodsPhone, String side_name, String goodsAddress, String goodsLongitude, String goodsLatitude, String goodsInfo, String goodsArea, String workImg, String work) {
        this.goodsId = goodsId;
        this.user_id = user_id;
        this.goodsPhone = goodsPhone;
        this.side_name = side_name;
        this.goodsAddress = goodsAddress;
        this.goodsLongitude = goodsLongitude;
        this.goodsLatitude = goodsLatitude;
        this.goodsInfo = goodsInfo;
        this.goodsArea = goodsArea;
        this.workImg = workImg;
        this.work = work;
    }

    /**
     * Every field stays null until its setter runs.
     */
    public GoodsAuthDao() {
    }
}
