/*
 * Holds one identity-verification record: two ids, a name, an id card number and three image
 * strings. The record is filled by the seven-argument constructor or by setters, with no checks.
 */
package com.drametor.mucktransportapp.database.dao;

public class RealAuthDao {

    private String realId;
    private String userId;
    private String real_name;
    private String id_card;
    /**
     * The three image fields are independent; nothing here requires them to be set together.
     */
    private String positive_img;
    private String negative_img;
    private String hand_img;

    /**
     * All seven parameters are Strings in field order, so passing realId and userId the wrong way
     * round compiles and stores them swapped.
     */
    public RealAuthDao(String realId, String userId, String real_name, String id_card, String positive_img, String negative_img, String hand_img) {
        this.realId = realId;
        this.userId = userId;
        this.real_name = real_name;
        this.id_card = id_card;
        this.positive_img = positive_img;
        this.negative_img = negative_img;
        this.hand_img = hand_img;
    }

    public String getRealId() {
        return realId;
    }

    public void setRealId(String realId) {
        this.realId = realId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getId_card() {
        return id_card;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public String getPositive_img() {
        return positive_img;
    }

    public void setPositive_img(String positive_img) {
        this.positive_img = positive_img;
    }

    public String getNegative_img() {
        return negative_img;
    }

    public void setNegative_img(String negative_img) {
        this.negative_img = negative_img;
    }

    public String getHand_img() {
        return hand_img;
    }

    public void setHand_img(String hand_img) {
        this.hand_img = hand_img;
    }

    /**
     * Leaves every field null until the setters fill them.
     */
    public RealAuthDao() {
    }
}
