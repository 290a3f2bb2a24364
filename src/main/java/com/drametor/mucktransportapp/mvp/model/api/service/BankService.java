/*
 * Declares the HTTP endpoints that Retrofit turns into calls for bank accounts, finance
 * statistics, withdrawals, cash pledges, account details and recharges. Each method returns an
 * RxJava Observable, so the caller builds a request by calling the method and gets the decoded
 * response by subscribing to it. GET methods put every argument into the query string under its
 * annotated key. The two POST methods send form-encoded fields in the body instead. Responses are
 * decoded into BaseBean wrappers typed by their payload, except bankEdit, whose body comes back as
 * a plain String.
 */
package com.drametor.mucktransportapp.mvp.model.api.service;

import com.drametor.mucktransportapp.bean.AlipayBean;
import com.drametor.mucktransportapp.bean.BankBean;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.FinanceEntity;
import com.drametor.mucktransportapp.bean.PledgeBean;
import com.drametor.mucktransportapp.bean.StatisticalBean;
import com.drametor.mucktransportapp.bean.WxBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Different endpoints use different keys for the same user value (bank.user_id, user_id, userId),
 * so a new method must copy the exact key its route expects rather than a neighbour's. Retrofit
 * leaves out a query parameter whose value is null. Passing null for both String time arguments of
 * account or accountStaff therefore sends neither, which matches the rule that the two go together
 * or not at all. Int parameters cannot be null, so they are always sent.
 */
public interface BankService {
    /**
     * 添加账户
     */
    @GET("app/bank/bank_add")
    Observable<BaseBean> bankAdd(@Query("bank.user_id")  String user_id, //	 提交人ID
                                 @Query("bank.user_name") String user_name,//	姓名
                                 @Query("bank.bank_name") String bank_name,//	银行
                                 @Query("bank.bank_card") String bank_card//	卡号
    );

    /**
     * 修改账户
     */
    @GET("app/bank/bank_edit")
    Observable<String> bankEdit(@Query("bank.id") String id,//	银行账户id
                                @Query("bank.user_id") String user_id,//	提交用户人ID
                                @Query("bank.user_name") String user_name,//	姓名
                                @Query("bank.bank_name") String bank_name,//	银行
                                @Query("bank.bank_card") String bank_card//	卡号
    );


    /**
     * 删除账户
     */
    @GET("app/bank/bank_delete")
    Observable<BaseBean> bankDelete(@Query("bank.id") String id,//	银行账户id
                                @Query("user_id") int user_id//	提交用户人ID
    );

    /**
     * 银行账户列表
     *
     */
    @GET("app/bank/bank_list")
    Observable<BaseBean<List<BankBean>>> bankList(@Query("userId") String user_id);


    /**
     * 账户财务统计(企业)
     *
     * @param user_id    用户id
     * @param role_type  1：货车司机 2: 货主（包括个人货主和企业用户） 3:渣土车主（包括企业营运和个体车主） 4:企业员工
     * @param startTime  开始时间（不传表示目前以前的所有时间, 结束时间和开始时间必须同时传,或者同时不传）
     * @param entTime    结束时间（不传表示目前以前的所有时间,结束时间和开始时间必须同时传,或者同时不传）
     */
    @GET("app/bank/statistical")
    Observable<BaseBean<StatisticalBean>> account(
            @Query("user_id") int user_id,
            @Query("role_type") int role_type,
            @Query("startTime") String startTime,
            @Query("entTime") String entTime,
            @Query("pageSize") int pageSize,
            @Query("pageNumber") int pageNumber,
            @Query("isFinancial") int isFinancial
    );

    /**
     * 查看员工财务统计
     */
    @GET("app/bank/statistical_staff")
    Observable<BaseBean<StatisticalBean>> accountStaff(
            @Query("user_id") int user_id,
            @Query("startTime") String startTime,
            @Query("entTime") String entTime,
            @Query("pageNumber") int pageNumber,
            @Query("pageSize") int pageSize
    );

    /**
     * 申请提现
     */
    @FormUrlEncoded
    @POST("app/bank/apply_withdraw")
    Observable<BaseBean> withdraw(@Field("user_id") int user_id,
                                  @Field("bank_id") int bank_id,
                                  @Field("pay_verify_code") String pay_verify_code,
                                  @Field("withdraw_type") int withdraw_type,
                                  @Field("actual_money") String actual_money,
                                  @Field("withdraw_service_money") String withdraw_service_money,
                                  @Field("money") String money);


    /**
     * This overload of withdraw posts to the same route without bank_id, actual_money and
     * withdraw_service_money. The two overloads differ in arity, so Java picks one by argument
     * count and types. Money stays a String in both and is sent as the caller formats it.
     */
    @FormUrlEncoded
    @POST("app/bank/apply_withdraw")
    Observable<BaseBean> withdraw(@Field("user_id") int user_id,
                                  @Field("pay_verify_code") String pay_verify_code,
                                  @Field("withdraw_type") int withdraw_type,
                                  @Field("money") String money
    );
    /**
     * 查看保证金方法
     */
    @GET("app/bank/check_cash_pledge")
    Observable<BaseBean<PledgeBean>> checkCash(@Query("userId") int userId);
    /**
     * 缴纳保证金
     */
    @GET("app/bank/pay_cash_pledge")
    Observable<BaseBean> payPledge(@Query("userId") int userId,
                                   @Query("money") String money,
                                   @Query("payType") int payType);

    /**
     * 查看明细
     */
    @GET("app/bank/account_details")
    Observable<BaseBean<List<FinanceEntity>>> getParticulars(@Query("userId") int userId,@Query("pageNumber") int pageNumber,@Query("pageSize") int pageSize);


    /**
     * Recharges through the user route rather than the bank routes. total_fee is sent as the
     * caller's String unchanged, and the reply payload is an AlipayBean.
     */
    @GET("app/user/rechargeByzfb")
    Observable<BaseBean<AlipayBean>> aliPay(@Query("userId") int userId,@Query("total_fee")String total_fee,@Query("type")  int type);
    /**
     * Takes the same userId, total_fee and type keys as aliPay. Only the rechargeByWX route and
     * the WxBean payload differ, so the two parameter lists should be kept in step.
     */
    @GET("app/user/rechargeByWX")
    Observable<BaseBean<WxBean>> wxPay(@Query("userId") int userId,@Query("total_fee")String total_fee,@Query("type")  int type);
}
