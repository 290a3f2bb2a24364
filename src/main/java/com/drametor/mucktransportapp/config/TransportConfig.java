/*
 * Holds three money-type keys and builds label lists: getType(String) turns a key into its label,
 * while getTransport and the two list-returning getType overloads build a new ArrayList on each
 * call, so a caller may change it without affecting later calls.
 */
package com.drametor.mucktransportapp.config;

import com.drametor.mucktransportapp.bean.Transport;

import java.util.ArrayList;
import java.util.List;

public class TransportConfig {

    public static final String PAYMENT = "payment";
    public static final String FREIGHT = "freight";
    public static final String PROCESSINGFEE = "processingFee";

    /**
     * type must not be null, because equals is called on it; matching is case sensitive, so
     * Payment returns an empty string.
     */
    public static String getType(String type){
        String message = "";
        if (type.equals(PAYMENT)){
            message = "货款";
        }else if (type.equals(FREIGHT)){
            message = "运费";
        }else if (type.equals(PROCESSINGFEE)){
            message = "消纳费";
        }
        return message;
    }

    /**
     * FREIGHT is mapped by getType(String) but has no entry here; the leading entry has an empty
     * key and is the only one built with true.
     */
    public static List<Transport> getTransport(){
        List<Transport> list = new ArrayList<>();
        Transport all = new Transport("全部","",true);
        list.add(all);
        Transport payment = new Transport("货款",PAYMENT);
        list.add(payment);
        Transport processingFee = new Transport("消纳费",PROCESSINGFEE);
        list.add(processingFee);
        return list;
    }

    public static List<Transport> getType(){
        List<Transport> list = new ArrayList<>();
        Transport all = new Transport("全部","",true);
        list.add(all);
        Transport sale = new Transport("销售","3");
        list.add(sale);
        Transport buy = new Transport("采购","4");
        list.add(buy);
        // Both label and key are empty strings here, between the codes 3 and 4 and the codes 0 to
        // 2.
        Transport nullValue = new Transport("","");
        list.add(nullValue);
        Transport freight = new Transport("货运","0");
        list.add(freight);
        Transport earthMoving = new Transport("渣运","1");
        list.add(earthMoving);
        Transport digest = new Transport("消纳","2");
        list.add(digest);
        return list;
    }

    /**
     * A status of 1 gives the keys 1 and 3; any other value, including 0 or 2, gives the keys 2
     * and 4.
     */
    public static List<Transport> getType(int status){
        List<Transport> list = new ArrayList<>();
        if (status == 1) {
            Transport all = new Transport("出场运费","1");
            list.add(all);
            Transport sale = new Transport("出场货款","3");
            list.add(sale);
        }else{
            Transport all = new Transport("消纳费","2");
            list.add(all);
            Transport sale = new Transport("到场货款","4");
            list.add(sale);
        }

        return list;
    }
}
