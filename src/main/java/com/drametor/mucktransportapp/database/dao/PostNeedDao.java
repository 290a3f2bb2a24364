/*
 * Data holder for one posted need: region, pricing mode, contact fields, a goods list kept as one
 * string, remarks, an image string, two time strings and a ConsumtiveSiteBean. Fields are set
 * through the ten-argument constructor or the setters, with no validation or conversion anywhere
 * in the class.
 */
package com.drametor.mucktransportapp.database.dao;

import com.drametor.mucktransportapp.bean.ConsumtiveSiteBean;

public class PostNeedDao {

    private String areas;//区域
    private String money_type;//金额计算方式
    private String receiving_contact;//联系方式
    /**
     * The whole goods list is a single String, so its item format is fixed by whoever builds it,
     * not by this class.
     */
    private String goods_list;//物品列表
    private String remarks;//备注
    private String contact_radio;//联系方式姓名
    private String site_img;//获取凭证
    /**
     * Both times are plain strings, and no ordering between open_time and end_time is checked.
     */
    private String open_time;//发布时间-已接单截止
    private String end_time;//发布时间-待签到截止
    /**
     * Holds the same ConsumtiveSiteBean object that was passed in, so later changes made through
     * that object are also visible through this holder.
     */
    private ConsumtiveSiteBean consumtiveSiteBean;//消耗品平台信息

    public ConsumtiveSiteBean getConsumtiveSiteBean() {
        return consumtiveSiteBean;
    }

    public void setConsumtiveSiteBean(ConsumtiveSiteBean consumtiveSiteBean) {
        this.consumtiveSiteBean = consumtiveSiteBean;
    }

    public String getAreas() {
        return areas;
    }

    public void setAreas(String areas) {
        this.areas = areas;
    }

    public String getMoney_type() {
        return money_type;
    }

    public void setMoney_type(String money_type) {
        this.money_type = money_type;
    }

    public String getReceiving_contact() {
        return receiving_contact;
    }

    public void setReceiving_contact(String receiving_contact) {
        this.receiving_contact = receiving_contact;
    }

    public String getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(String goods_list) {
        this.goods_list = goods_list;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getContact_radio() {
        return contact_radio;
    }

    public void setContact_radio(String contact_radio) {
        this.contact_radio = contact_radio;
    }

    public String getSite_img() {
        return site_img;
    }

    public void setSite_img(String site_img) {
        this.site_img = site_img;
    }

    public String getOpen_time() {
        return open_time;
    }

    public void setOpen_time(String open_time) {
        this.open_time = open_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    /**
     * Parameters follow field order with the bean last. The nine String parameters cannot be told
     * apart by type, so a swapped pair still compiles.
     */
    public PostNeedDao(String areas, String money_type, String receiving_contact, String goods_list, String remarks, String contact_radio, String site_img, String open_time, String end_time, ConsumtiveSiteBean consumtiveSiteBean) {
        this.areas = areas;
        this.money_type = money_type;
        this.receiving_contact = receiving_contact;
        this.goods_list = goods_list;
        this.remarks = remarks;
        this.contact_radio = contact_radio;
        this.site_img = site_img;
        this.open_time = open_time;
        this.end_time = end_time;
        this.consumtiveSiteBean = consumtiveSiteBean;
    }

    /**
     * Leaves all ten fields null until the setters fill them.
     */
    public PostNeedDao() {
    }
}
