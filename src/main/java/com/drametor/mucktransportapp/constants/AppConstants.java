/*
 * Gathers shared constants: integer codes, string keys, local table names, a page size and an
 * image base address. It holds no methods and no state beyond these compile-time values.
 */
package com.drametor.mucktransportapp.constants;

public class AppConstants {

    /**
     * Each CODE_ value equals the digits in its name, so CODE_10010 is 10010, not 1010; with 1001
     * and 1002 below, the codes run 1001 to 1009, then 10010 to 10012, with no repeats.
     */
    public static final int CODE_1003 = 1003;
    public static final int CODE_1004 = 1004;
    public static final int CODE_1005 = 1005;
    public static final int CODE_1006 = 1006;
    public static final int CODE_1007 = 1007;
    public static final int CODE_1008 = 1008;
    public static final int CODE_1009 = 1009;
    public static final int CODE_10010 = 10010;
    public static final int CODE_10011 = 10011;
    public static final int CODE_10012 = 10012;

    public static final int SEARCHREQUESTCODE = 1001;
    public static final int CONTACTPHONE = 1002;
    /**
     * Each string key is the lower-case spelling of its constant's name.
     */
    public static final String LNG = "lng";
    public static final String LAT = "lat";
    public static final String HINT = "hint";
    public static final String POSITION = "position";
    public static final String ADDRESS = "address";
    public static final String POINAME = "poiname";
    public static final String PROVINCE = "province";
    public static final String CITY ="city";
    public static final String AREA = "area";

    public static final String TOKEN = "token";
    public static final String TYPE = "type";
    public static final String ID = "id";
    public static final String CONTACT = "contact";
    public static final String COUNT = "count";
    public static final String EXTRA = "extra";
    public static final String STATUS = "status";
    public static final String START = "start";
    public static final String END = "end";

   //数据库
    public static final String JSON_TABLE = "json_table";
    public static final String CAR_AUTH_TABLE = "car_auth_table";//车主认证
    public static final String REAL_AUTH_TABLE = "real_auth_table";//身份证信息
    public static final String POST_NEED_TABLE = "post_need_table";//话题帖出车状态
    public static final String GOODS_AUTH_TABLE = "goods_auth_table";//货主认证
    public static final String DRIVER_AUTH_TABLE = "driver_auth_table";//渣土认证：司机认证
    public static final String ENTER_AUTH_TABLE = "enter_auth_table";//渣土认证：消纳场认证
    public static final String COME_TABLE = "come_table";//已到达当前消纳场id
    public static final String ARRIVE_TABLE = "arrive_table";//已接单未到达当前消纳场id
    public static final String PLACE_TABLE = "place_table";//货主详细地址
    /**
     * These two names are lower case; their values match them.
     */
    public static final String auth = "auth";
    public static final String permission = "permission";

    /**
     * A plain int, so arithmetic with it is integer arithmetic: 25 divided by 10 gives 2, with 5
     * left over.
     */
    public static final int pageSize = 10;

    /**
     * Ends in a slash, so a relative path joins by plain concatenation.
     */
    public static final String IMAGE_URL = "http://muck-images.example/image/";
}
