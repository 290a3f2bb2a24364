/*
 * Describes one list entry: an int resource value, a display name, a tag and a label, plus a count
 * set separately. The string constants are fixed tag values that code can compare with getTag(),
 * and each constant's value is the same text as its name. The class is not Parcelable and has no
 * no-argument constructor, so every instance is built with at least res, name and tag.
 */
package com.drametor.mucktransportapp.bean;

public class ItemEntity {

    public static final String  WDPJ  = "WDPJ";
    public static final String  FPGL  = "FPGL";
    public static final String  SHGL  = "SHGL";
    public static final String  YKFW  = "YKFW";
    public static final String  FLJL  = "FLJL";
    public static final String  YJFK  = "YJFK";
    public static final String  KFRX  = "KFRX";
    public static final String  GYWM  = "GYWM";
    public static final String  GMDD  = "GMDD";
    public static final String  TJHY  = "TJHY";
    public static final String  ZPGL  = "ZPGL";
    public static final String  WDQB  = "WDQB";
    public static final String  YJGL  = "YJGL";
    public static final String  WDTJ  = "WDTJ";
    public static final String  ESCGL = "ESCGL";
    public static final String  CWBB  = "CWBB";

    /**
     * Neither constructor sets count, so it stays 0 until setCount is called.
     */
    private int     count;
    private int     res;
    private String  name;
    private String  tag;
    private String  lable;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getLable() {
        return lable;
    }

    public void setLable(String lable) {
        this.lable = lable;
    }

    public ItemEntity(int res, String name, String tag, String lable) {
        this.res = res;
        this.name = name;
        this.tag = tag;
        this.lable = lable;
    }

    /**
     * Leaves lable null. Use the four-argument constructor when a label is needed.
     */
    public ItemEntity(int res, String name, String tag) {
        this.res = res;
        this.name = name;
        this.tag = tag;
    }
}
