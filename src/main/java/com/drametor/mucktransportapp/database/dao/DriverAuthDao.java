/*
 * Holds a driver authentication record as seven strings: two ids, phone, name and three document
 * entries, each with a getter and a setter. It can be built empty and filled field by field, or
 * built at once with the seven-argument constructor.
 */
package com.drametor.mucktransportapp.database.dao;

/**
 * 驾驶认证草稿
 */
public class DriverAuthDao {

    private String driverId;
    private String driverUserId;
    private String driverPhone;
    private String driverName;
    /**
     * The three document fields are plain strings; nothing here checks their content, and a null
     * stays null.
     */
    private String drivers_license_positive;
    private String drivers_license_anti;
    private String professional_prove;

    /**
     * Leaves every field null until its setter is called.
     */
    public DriverAuthDao() {
    }

    /**
     * All arguments are positional strings, so swapping two of them, such as driverId and
     * driverUserId, still compiles and stores each value in the other's field.
     */
    public DriverAuthDao(String driverId, String driverUserId, String driverPhone, String driverName, String drivers_license_positive, String drivers_license_anti, String professional_prove) {
        this.driverId = driverId;
        this.driverUserId = driverUserId;
        this.driverPhone = driverPhone;
        this.driverName = driverName;
        this.drivers_license_positive = drivers_license_positive;
        this.drivers_license_anti = drivers_license_anti;
        this.professional_prove = professional_prove;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getDriverUserId() {
        return driverUserId;
    }

    public void setDriverUserId(String driverUserId) {
        this.driverUserId = driverUserId;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDrivers_license_positive() {
        return drivers_license_positive;
    }

    public void setDrivers_license_positive(String drivers_license_positive) {
        this.drivers_license_positive = drivers_license_positive;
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
}
