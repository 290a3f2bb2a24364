/*
 * Plain holder for a member's ids, the is_cash_pledge value, and position and personnel ids, read
 * and written through getters and setters with no checks.
 */
package com.drametor.mucktransportapp.bean;

/** 当前成员的职位与权限 */
public class JurisdictionBean {

    private int id;
    private int p_id;
    /**
     * Stored as an int rather than a boolean, so callers compare it against numbers.
     */
    private int is_cash_pledge;
    private String position_id;
    /**
     * Holds the personnel ids in a single string; any splitting is left to the caller.
     */
    private String personnel_ids;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getP_id() {
        return p_id;
    }

    public void setP_id(int p_id) {
        this.p_id = p_id;
    }

    public int getIs_cash_pledge() {
        return is_cash_pledge;
    }

    public void setIs_cash_pledge(int is_cash_pledge) {
        this.is_cash_pledge = is_cash_pledge;
    }

    public String getPosition_id() {
        return position_id;
    }

    public void setPosition_id(String position_id) {
        this.position_id = position_id;
    }

    public String getPersonnel_ids() {
        return personnel_ids;
    }

    public void setPersonnel_ids(String personnel_ids) {
        this.personnel_ids = personnel_ids;
    }
}
