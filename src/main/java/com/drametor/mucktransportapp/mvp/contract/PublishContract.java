package com.drametor.mucktransportapp.mvp.contract;

import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.JurisdictionBean;
import com.drametor.mucktransportapp.bean.Unit;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface PublishContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void loadUnit(List<Unit> unit);

        void onSucess(Unit unit);

        void onSucess();

        void select(int position);

        void selects(int position);

        void loadJurisdiction(JurisdictionBean jurisdiction);
    }

    //Model层定义
    interface Model extends IModel {
        Observable<BaseBean<List<Unit>>> unit();

        Observable<BaseBean> publishTask(int isGoods, String start_site, String end_site, double start_lng, double start_lat, String start_province, String start_city, String start_date, String end_date, double end_lng, double end_lat, String end_province, String end_city, String end_area, String goods_name, String goods_category, String goods_weight, String goods_volume, String vehicle_category, String vehicle_length, String load_mode, String pay_type, String calculate_method, String has_invoice, String insurance, String consignor_name, String consignor_tel, String unit_name, String unit_address, String remark, String tag, String can_rob, String extra1, String extra2, String extra3, String extra4, int bids_quantity);

        Observable<BaseBean<JurisdictionBean>> getJurisdiction();
    }
}
