/*
 * Supplies car search filters and two result lists. The Model returns areas by an int type, all
 * car types, a paged searchCar filtered by area, type, size and volume strings plus coordinates,
 * and a paged ownerCar filtered by province, city, area, type and coordinates. The View callbacks
 * take these results, plus dismiss and loadAreas.
 */
package com.drametor.mucktransportapp.mvp.contract;

import com.drametor.mucktransportapp.bean.AreasBean;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.CarBean;
import com.drametor.mucktransportapp.bean.CarTypeBean;
import com.drametor.mucktransportapp.bean.OwnerBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface FindCarContract {
    interface View extends IView {

        void areas(List<AreasBean> areasBeans);

        void dismiss();

        /**
         * Takes the chosen province AreasBean together with a separate list of city AreasBean
         * entries in one call.
         */
        void city(AreasBean province, List<AreasBean> city);

        /**
         * Receives the full car type list plus one CarTypeBean, whereas carTypeList takes only the
         * list.
         */
        void carType(List<CarTypeBean> carTypes, CarTypeBean carTypeBean);

        void carTypeList(List<CarTypeBean> carTypes);

        void loadCar(List<CarBean> carBeans);

        void loadAreas(String location, String lat);

        void ownerCar(List<OwnerBean> ownerBeans);
    }

    interface Model extends IModel {
        Observable<BaseBean<List<AreasBean>>> consumtiveAreas(int type);

        Observable<BaseBean<List<CarTypeBean>>> getCarTypeList();

        /**
         * Length, width, height and volume filters travel as Strings, as do areas and typeId,
         * while longitude and latitude are doubles.
         */
        Observable<BaseBean<List<CarBean>>> searchCar(int page, String areas, String typeId, String carLong, String carWidth, String carHigh, String volume, double longitude, double latitude);

        Observable<BaseBean<List<OwnerBean>>> ownerCar(int page, String province, String city, String area, String typeId, double longitude, double latitude);
    }
}
