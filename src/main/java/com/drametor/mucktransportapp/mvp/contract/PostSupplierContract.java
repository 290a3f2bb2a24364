package com.drametor.mucktransportapp.mvp.contract;

import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.JurisdictionBean;
import com.drametor.mucktransportapp.bean.Unit;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface PostSupplierContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void loadUnit(List<Unit> list);

        void onSucess(Unit unitType);

        void onSucess();

        void select(int position);

        void selects(int position);

        void loadJurisdiction(JurisdictionBean jurisdictionBean);
    }

    //Model层定义
    interface Model extends IModel {
        Observable<BaseBean<List<Unit>>> unit();

        Observable<BaseBean> publishTask(int id, String title, String phone, double startlng, double startlat, String startaddress, String endaddress, String f1, String f2, double number, double endlng, String endlat, String unit_id, String startprice, String end_price, String quantity, String pay, String sureman, String contact, String jiesuan, String suo, String jiao, String yun, String hua, String clean, String tie, String zhuan, String zhi, String chu, String main, String content1, String content2, String needs, String count, String dc, String sf, String cs, String jz);

        Observable<BaseBean<JurisdictionBean>> getJurisdiction();
    }
}
