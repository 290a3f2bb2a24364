/*
 * Keeps the login record and the permission record as JSON strings in SPUtils storage, under the
 * keys "auth" and "permission", using fastjson to write and parse them. Every read parses the
 * stored string again, so there is no in-memory cache and a new save is seen by the next call. The
 * role checks split an id string with UIUtils.getListStringSplitValue and test for exact element
 * matches. The no-argument forms read the saved permission first and return false when none is
 * saved.
 */
package com.drametor.mucktransportapp.manage;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.drametor.mucktransportapp.app.MyApplication;
import com.drametor.mucktransportapp.bean.Auth;
import com.drametor.mucktransportapp.bean.JurisdictionBean;
import com.drametor.mucktransportapp.mvp.ui.activity.LoginActivity;
import com.drametor.mucktransportapp.utils.UIUtils;

import java.util.List;

public class AuthManager {


    /**
     * Overwrites any previous record; isLogin and getAuth read this same key.
     */
    public static void save(Auth auth){
        SPUtils.getInstance().put("auth", JSONObject.toJSONString(auth));
    }

    /**
     * Writes an empty string rather than removing the key, and both isLogin and getAuth treat that
     * as logged out.
     */
    public static void clear(){
        SPUtils.getInstance().put("auth", "");
    }

    /**
     * Only checks that something is stored; it does not parse the JSON.
     */
    public static boolean isLogin(){
        return !TextUtils.isEmpty(SPUtils.getInstance().getString("auth"));
    }


    /**
     * When nothing is stored, callers get a blank Auth rather than null. Unless a LoginActivity is
     * already in the stack, the app is also sent to the login screen.
     */
    public static Auth getAuth(){
        String string = SPUtils.getInstance().getString("auth");
        if (TextUtils.isEmpty(string)) {
           if (ActivityUtils.isActivityExistsInStack(LoginActivity.class)){
               return new Auth();
           }else {
               Activity topActivity = ActivityUtils.getTopActivity();
               Intent intent = new Intent(MyApplication.getApplication().getApplicationContext(), LoginActivity.class);
               // Needed because the intent is started from the application context, not from an
               // Activity.
               intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
               MyApplication.getApplication().getApplicationContext().startActivity(intent);
               // Only the top activity is finished; any others below it stay in the stack.
               topActivity.finish();
               return new Auth();
           }
        }else {
            return JSONObject.parseObject(string,Auth.class);
        }
    }

    public static void  savePermission(JurisdictionBean bean){
        SPUtils.getInstance().put("permission",JSONObject.toJSONString(bean));
    }


    /**
     * Returns null, not an empty bean, when nothing is saved, so the no-argument checks below test
     * for that first.
     */
    public static JurisdictionBean getPermission(){
        String string = SPUtils.getInstance().getString("permission");
        if (TextUtils.isEmpty(string)){
            return null;
        }else {
            return JSONObject.parseObject(string,JurisdictionBean.class);
        }
    }


    /**
     * Returns true as soon as one split element equals "2" exactly; an element such as "12" does
     * not count.
     */
    public static  boolean isGoods(String pid){
        List<String> listStringSplitValue = UIUtils.getListStringSplitValue(pid);
        for (String s : listStringSplitValue) {
            if (s.equals("2")){
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the stored permission twice, once for the null check and again for position_id,
     * parsing the JSON each time.
     */
    public static  boolean isGoods(){
        JurisdictionBean permission = getPermission();
        if (permission == null){
            return false;
        }
        List<String> listStringSplitValue = UIUtils.getListStringSplitValue(getPermission().getPosition_id());
        for (String s : listStringSplitValue) {
            if (s.equals("2")){
                return true;
            }
        }
        return false;
    }

    /**
     * Same exact element test as isGoods(String), but for "6".
     */
    public static  boolean isCar(String pid){
        List<String> listStringSplitValue = UIUtils.getListStringSplitValue(pid);
        for (String s : listStringSplitValue) {
            if (s.equals("6")){
                return true;
            }
        }
        return false;
    }


    public static  boolean isCar(){
        JurisdictionBean permission = getPermission();
        if (permission == null){
            return false;
        }
        List<String> listStringSplitValue = UIUtils.getListStringSplitValue(getPermission().getPosition_id());
        for (String s : listStringSplitValue) {
            if (s.equals("6")){
                return true;
            }
        }
        return false;
    }

    /**
     * Tests the given string for "3". Unlike the no-argument isFinance, it does not look at
     * personnel_ids.
     */
    public static  boolean isFinance(String pid){
        List<String> listStringSplitValue = UIUtils.getListStringSplitValue(pid);
        for (String s : listStringSplitValue) {
            if (s.equals("3")){
                return true;
            }
        }
        return false;
    }


    public static  boolean isAbsorptive(String pid){
        List<String> listStringSplitValue = UIUtils.getListStringSplitValue(pid);
        for (String s : listStringSplitValue) {
            if (s.equals("9")){
                return true;
            }
        }
        return false;
    }

    /**
     * Checks the saved position_id for "9" after the same null guard as isGoods().
     */
    public static  boolean isAbsorptive(){
        JurisdictionBean permission = getPermission();
        if (permission==null){
            return false;
        }
        List<String> listStringSplitValue = UIUtils.getListStringSplitValue(getPermission().getPosition_id());
        for (String s : listStringSplitValue) {
            if (s.equals("9")){
                return true;
            }
        }
        return false;
    }




    public static  boolean isDriver(String pid){
        List<String> listStringSplitValue = UIUtils.getListStringSplitValue(pid);
        for (String s : listStringSplitValue) {
            if (s.equals("8")){
                return true;
            }
        }
        return false;
    }


    /**
     * Uses personnel_ids, not position_id, and needs an exact element match.
     */
    public static boolean checkPermission(String permission){
        if (getPermission()==null){
            return false;
        }

        List<String> listStringSplitValue = UIUtils.getListStringSplitValue(getPermission().getPersonnel_ids());
        if (listStringSplitValue.contains(permission)){
            return true;
        }else {
            return false;
        }
    }

    /**
     * Compares order_id as text: for order_id 12 the element "12" matches, but "1" or "012" do
     * not.
     */
    public static boolean isOrder(String order,int order_id){

        List<String> listStringSplitValue = UIUtils.getListStringSplitValue(order);
        if (listStringSplitValue.contains(""+order_id)){
            return true;
        }else {
            return  false;
        }

    }

    /**
     * True when the split list has at least one element, whatever its value.
     */
    public static boolean isTeam(String pid) {
        List<String> listStringSplitValue = UIUtils.getListStringSplitValue(pid);
        if (listStringSplitValue.size()>0){
            return true;
        }else {
            return  false;
        }
    }

    public static boolean isSend(String pid) {
        List<String> listStringSplitValue = UIUtils.getListStringSplitValue(pid);
        if (listStringSplitValue.contains("2")){
            return true;
        }else {
            return false;
        }
    }

    /**
     * Accepts either "3" or "10"; either one alone is enough.
     */
    public static boolean isCome(String pid) {
        List<String> listStringSplitValue = UIUtils.getListStringSplitValue(pid);
        if (listStringSplitValue.contains("3")||listStringSplitValue.contains("10")){
            return true;
        }else {
            return false;
        }
    }

    /**
     * Checks the saved personnel_ids for any of six ids, which is a different field and id set
     * from isFinance(String).
     */
    public static boolean isFinance() {
        if (getPermission()==null){
            return  false;
        }
        List<String> listStringSplitValue = UIUtils.getListStringSplitValue(getPermission().getPersonnel_ids());
        if (listStringSplitValue.contains("4")||listStringSplitValue.contains("5")||listStringSplitValue.contains("7")||listStringSplitValue.contains("8")||listStringSplitValue.contains("11")||listStringSplitValue.contains("12")){
            return true;
        }else {
            return false;
        }
    }

    /**
     * Each role check reads the saved record again, so one call may parse the permission JSON
     * several times. The OR stops at the first check that returns true.
     */
    public static boolean isSeeOrder() {
        if (getPermission()==null){
            return false;
        }
        if (isGoods()||isAbsorptive()||isCar()||isFinance()){
            return true;
        }else {
            return false;
        }
    }
}
