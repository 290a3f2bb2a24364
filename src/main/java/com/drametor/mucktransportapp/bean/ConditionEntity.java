/*
 * Selectable vehicle-requirement option with a name and a checked flag. Constructors that leave
 * out id or check keep them at 0 and false.
 */
package com.drametor.mucktransportapp.bean;

/** 车辆要求的选项 */
public class ConditionEntity {

    private int id;
    private String name;
    private boolean check;

    /**
     * Only the name is set here, so the option starts unchecked with id 0.
     */
    public ConditionEntity(String name) {
        this.name = name;
    }

    public ConditionEntity(String name, boolean check) {
        this.name = name;
        this.check = check;
    }

    public ConditionEntity(int id, String name, boolean check) {
        this.id = id;
        this.name = name;
        this.check = check;
    }

    public String getName() {
        return name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
