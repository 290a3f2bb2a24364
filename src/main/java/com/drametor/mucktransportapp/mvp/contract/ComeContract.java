package com.drametor.mucktransportapp.mvp.contract;

import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.JurisdictionBean;
import com.drametor.mucktransportapp.bean.Unit;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface ComeContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void loadUnit(List<Unit> unitList);

        void onSucess(Unit unit);

        void onSucess();

        void select(int position);

        void loadJurisdiction(JurisdictionBean bean);
    }

    //Model层定义
    interface Model extends IModel {
        Observable<BaseBean<List<Unit>>> unit();

        Observable<BaseBean> publishTask(int goodsId, String goods, String startPlace, String startDate, String endDate, double price, double weight, String s8, String s9, String s10, String s11, String s12, String s13, String s14, String s15, String s16, String s17, String s18, String s19, String s20, String s21, String s22, String s23, String s24, String s25, String s26);

        Observable<BaseBean<JurisdictionBean>> getJurisdiction();
    }
}
