/*
 * Withdrawal confirmation popup that works out a service fee and a payout from the rate, the
 * requested amount and the balance. It shows both values and passes them to WithdrawCallBack on
 * confirm. The fee is held between 2 and 25, and the payout shrinks when the amount plus the fee
 * would not fit in the balance.
 */
package com.drametor.mucktransportapp.popup;

import android.content.Context;
import android.widget.TextView;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.lxj.xpopup.core.CenterPopupView;

import java.math.BigDecimal;

public class WithdrwawSurePopup extends CenterPopupView {

    private WithdrawCallBack callBack;
    private double rate;
    private double money;
    private double balance;
    private double serviceCharge;
    private double withdrawMoney;

    public interface WithdrawCallBack {
        void result(double surceCharge ,double withdrawMoney);
    }


    public WithdrwawSurePopup(Context context, double rate, double money, double balance, WithdrawCallBack callBack) {
        super(context);
        this.rate  = rate;
        this.money = money;
        this.balance = balance;
        this.callBack = callBack;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvSercieCharge = findViewById(R.id.tv_service);
        TextView tvWithdrawMoney = findViewById(R.id.tv_money);

        // ROUND_DOWN truncates to cents, so rate 0.01 and money 2090 give 20.90; a fee of exactly
        // 2 falls into the minimum branch and exactly 25 into the maximum branch.
        serviceCharge = new BigDecimal(rate).multiply(new BigDecimal(money)).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
        if(serviceCharge <= 2){
            serviceCharge = 2;
            // Example: money 1000, balance 1001 and fee 2 give 1002 >= 1001, so the payout becomes
            // 999.
            if(money + 2 >= balance){
                withdrawMoney = balance - 2;
            }else{
                withdrawMoney = money;
            }
        }
        else if(serviceCharge >= 25){
            serviceCharge = 25;
            if(this.money + 25 >= balance){
                withdrawMoney = balance - 25;
            }else{
                withdrawMoney = money;
            }
        }
        else{
            // In the middle range, if the amount reaches the balance minus rate times balance, the
            // fee comes from the whole balance. With rate 0.01, money 2090 and balance 2100, m is
            // 21.00 and 2090 >= 2079, so the fee is 21 and the payout 2079.
            double m = new BigDecimal(rate).multiply(new BigDecimal(balance)).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
            if(money >= balance - m){
                serviceCharge = m;
                withdrawMoney = balance - m;
            }else{
                withdrawMoney = money;
            }

        }
       tvSercieCharge.setText(UIUtils.getMoney(serviceCharge));
       tvWithdrawMoney.setText(UIUtils.getMoneys(withdrawMoney));

       findViewById(R.id.iv_close).setOnClickListener(v-> dismiss());
       // Confirm reports the computed values but leaves the popup open; only iv_close dismisses it
       // here.
       findViewById(R.id.tv_sure).setOnClickListener( v-> {
           callBack.result(serviceCharge, withdrawMoney);
       });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_sure_withdraw;
    }
}
