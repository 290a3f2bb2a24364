/*
 * Supplies network calls for the order-detail screen. Each method gets a Retrofit service
 * interface from the inherited repository manager, makes one call on it, and returns that call's
 * RxJava Observable without subscribing. Calls go to the goods, consumable, order, car and
 * used-car services. Most of them add the current user's id, read from AuthManager at the moment
 * the method runs, so a logged-in auth object must exist by then. Some services get that id as
 * concatenated text and others get it raw. onDestroy clears the injected Gson and Application
 * fields, so those fields read null after teardown.
 */
package com.drametor.mucktransportapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.LocusOrderBean;
import com.drametor.mucktransportapp.bean.OrderInfoBean;
import com.drametor.mucktransportapp.bean.Proportion;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.contract.OrderInfoContract;
import com.drametor.mucktransportapp.mvp.model.api.service.CarService;
import com.drametor.mucktransportapp.mvp.model.api.service.ConsumtiveService;
import com.drametor.mucktransportapp.mvp.model.api.service.GoodsService;
import com.drametor.mucktransportapp.mvp.model.api.service.OrderService;
import com.drametor.mucktransportapp.mvp.model.api.service.UserdCarService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class OrderInfoModel extends BaseModel implements OrderInfoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OrderInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs BaseModel's teardown first, then drops the injected references so the model no longer
     * holds the Application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The user id is appended to an empty string, so this service receives it as a String.
     */
    @Override
    public Observable<BaseBean<OrderInfoBean>> getOrderDetails(String id) {

        return mRepositoryManager.obtainRetrofitService(GoodsService.class)
                .getOrderDetails(id, AuthManager.getAuth().getId() + "");
    }
    /**
     * The amount is forwarded as the caller's text, unchanged, with the unit id and the raw user
     * id after it.
     */
    @Override
    public Observable<BaseBean> orderDelivery(String id, String amount, int unitId) {
        return mRepositoryManager.obtainRetrofitService(GoodsService.class)
                .orderDelivery(id,amount,unitId,AuthManager.getAuth().getId());
    }
    /**
     * Takes the same arguments as orderDelivery in the same order, but calls GoodsService's
     * orderConfirm endpoint.
     */
    @Override
    public Observable<BaseBean> orderConfirm(String id, String amount, int unitId) {

        return mRepositoryManager.obtainRetrofitService(GoodsService.class)
                .orderConfirm(id,amount,unitId,AuthManager.getAuth().getId());
    }

    /**
     * Goes through ConsumtiveService, whose orderConfirm takes no unit id, unlike the GoodsService
     * variant above.
     */
    @Override
    public Observable<BaseBean> conOrderConfirm(String orderId, String amount) {
        return mRepositoryManager.obtainRetrofitService(ConsumtiveService.class)
                .orderConfirm(orderId,amount,AuthManager.getAuth().getId());
    }

    /**
     * No user id is sent. The response payload is typed only as Object, so the caller must
     * interpret it.
     */
    @Override
    public Observable<BaseBean<Object>> aboutUs() {
        return  mRepositoryManager.obtainRetrofitService(OrderService.class)
                .getServicePhone();
    }

    @Override
    public Observable<BaseBean> carChange(String id) {
        return  mRepositoryManager.obtainRetrofitService(OrderService.class).
                carChange(id,
                        AuthManager.getAuth().getId());
    }

    /**
     * Only the order id goes to CarService.orderRemind; no user id is attached here.
     */
    @Override
    public Observable<BaseBean> sureSend(String id) {
        return mRepositoryManager.obtainRetrofitService(CarService.class)
                .orderRemind(id);
    }

    @Override
    public Observable<BaseBean<Proportion>> getProportion() {
        return mRepositoryManager.obtainRetrofitService(OrderService.class)
                .getOrderProportion();
    }

    /**
     * cancelMoney travels as text after the user id, matching getCancel's parameter order.
     */
    @Override
    public Observable<BaseBean> cancel(String id, String cancelMoney) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class)
                .getCancel(id,AuthManager.getAuth().getId(),cancelMoney);
    }

    @Override
    public Observable<BaseBean> isCall(String id) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).isCall(id, AuthManager.getAuth().getId());
    }

    /**
     * Calls UserdCarService.getCarHisTrackByOrder with the car number and order id, plus the user
     * id as text.
     */
    @Override
    public Observable<BaseBean<LocusOrderBean>> getCarHisTrackByCarNumber(String carNumber, String orderId) {
        return mRepositoryManager.obtainRetrofitService(UserdCarService.class).getCarHisTrackByOrder(carNumber,orderId,AuthManager.getAuth().getId()+"");
    }

    @Override
    public Observable<BaseBean<Object>> checkEvaluate(String id) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).checkEvaluate(id,AuthManager.getAuth().getId()+"");
    }

    /**
     * The two arguments between carId and expectedAmount are fixed literals, not caller input. The
     * user id is slotted before the receipt contact fields, so any change must keep this exact
     * positional order.
     */
    @Override
    public Observable<BaseBean> carApplyGoods(int goodsSideTaskId, int staffId, String carId, String expectedAmount, String receiptStaffName, String receiptStaffPhone) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).carApplyGoods(goodsSideTaskId,staffId,carId,"","0",expectedAmount,AuthManager.getAuth().getId(),receiptStaffName,receiptStaffPhone);
    }
}
