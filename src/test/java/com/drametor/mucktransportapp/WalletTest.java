/*
 * Runs the app's wallet screens under Robolectric against one Backend that all tests in the class
 * share. It is started before the first test, each test's screens are closed after it, and it is
 * stopped after the last test. Each test first calls signIn with a phone number no other test
 * uses, which creates a user, writes chosen fields, and saves the user for the app. The test then
 * opens screens from MainActivity, follows each started Intent with next, and acts on views by id.
 * Results are checked on screen through waitUntil conditions on texts, toasts and adapters, and on
 * the server by matching fragments of backend JSON replies.
 */
package com.drametor.mucktransportapp;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drametor.mucktransportapp.bean.Auth;
import com.drametor.mucktransportapp.manage.AuthManager;
import com.drametor.mucktransportapp.mvp.ui.activity.BalanceActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.BankListActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.BindBackActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.FinanceActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.FinanceInfoActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.OilCardActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.ParticularsActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.RechargeActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.RechargeOilActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.WithdrawActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.me.ApplyOilCardActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.me.CouponActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.me.InvoiceActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.me.OpenInvoiceActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.me.PledgeActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.me.WithdrawStyleActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.MainActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.PayMoneyActivity;
import com.drametor.mucktransportapp.widget.MyItemTextView;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 钱包: 余额与履约保证金、充值与支付、提现、银行卡、账单与优惠券、发票、油卡
 */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    private static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once per class, so users and records made by one test stay for later ones, which
        // is why every test signs in with its own phone number.
        backend = Robo.startBackend();
    }

    @After
    public void closeScreens() {
        // Runs after each test, so the next test does not start among this test's open screens.
        Robo.closeAll(backend);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    // ---------------------------------------------------------------- 辅助

    /** 注册并经由后台替身的登录接口登录, 另以用户接口写入字段 (如 account_balance), 返回用户 id */
    private static int signIn(String phone, String... fields) throws Exception {
        // The password is fixed, and the login on the next line must send the same one.
        Robo.register(backend, phone, "pw");
        String login = Robo.call(backend, "app/user/login?phone=" + phone + "&password=pw");
        // Only the id is taken from this first Auth; the Auth that gets saved is read again after
        // the edit.
        Auth auth = new Gson().fromJson(new JsonParser().parse(login).getAsJsonObject().get("data"), Auth.class);
        StringBuilder edit = new StringBuilder("app/user/user_edit?id=" + auth.getId());
        // Each field is a ready "name=value" pair. For example, ("account_balance=500",
        // "is_car=1") sends user_edit?id=N&account_balance=500&is_car=1, and no fields sends just
        // the id.
        for (String field : fields) {
            edit.append('&').append(field);
        }
        Robo.call(backend, edit.toString());
        // The user is read back after the edit, so the saved Auth carries the edited fields. Tests
        // also call user_approve later to read account_balance.
        String approved = Robo.call(backend, "app/user/user_approve?id=" + auth.getId());
        // Saving replaces the stored Auth, so when a test signs in twice, the second user is the
        // one the app sees.
        AuthManager.save(new Gson().fromJson(new JsonParser().parse(approved).getAsJsonObject().get("data"), Auth.class));
        return auth.getId();
    }

    /** 从启动后的主界面进入 "我的" */
    private static MainActivity myTab() {
        MainActivity main = Robo.open(MainActivity.class, new Intent());
        // The backend is settled before the tab is clicked.
        Robo.settle(backend);
        Robo.click(main.findViewById(R.id.rb_my));
        return main;
    }

    private static <T extends Activity> T next(Class<T> screen) {
        // The screen is built from the very Intent the app started, so any extras the app set
        // reach it.
        return Robo.open(screen, waitForStart(screen));
    }

    private static Intent waitForStart(Class<?> screen) {
        // A one-element array, because the lambda cannot assign a local variable.
        Intent[] started = new Intent[1];
        Robo.waitUntil(() -> {
            Intent next = Robo.nextStarted();
            // Started intents for other screens are taken and dropped until one names this class.
            // For example, if the app started A and then BalanceActivity, asking for
            // BalanceActivity discards A's intent.
            while (next != null && !next.getComponent().getClassName().equals(screen.getName())) {
                next = Robo.nextStarted();
            }
            started[0] = next;
            // Returning false while nothing matching has started lets waitUntil try again.
            return next != null;
        });
        return started[0];
    }

    /** 列表里第 position 行 (等它排好) */
    private static View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        View[] found = new View[1];
        Robo.waitUntil(() -> {
            RecyclerView.Adapter<?> adapter = list.getAdapter();
            // A row counts as present only when the adapter count and, for a BaseQuickAdapter, its
            // data list both reach past position.
            if (adapter == null || adapter.getItemCount() <= position
                    || adapter instanceof BaseQuickAdapter && ((BaseQuickAdapter<?, ?>) adapter).getData().size() <= position) {
                return false;
            }
            // Without a window nothing lays out the list, so it is scrolled, measured and laid out
            // at a fixed 1080×4000 size. Only then can a holder for position exist.
            list.scrollToPosition(position);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            // A null holder means the row is not bound yet, and the condition is tried again.
            found[0] = holder == null ? null : holder.itemView;
            return found[0] != null;
        });
        return found[0];
    }

    private static void shows(Activity activity, String text) {
        // The condition holds once the text is among what Robo.visibleTexts collects from the
        // whole window of the activity.
        Robo.waitUntil(() -> Robo.visibleTexts(activity.getWindow().getDecorView()).contains(text));
    }

    /** 最近显示的对话框里写着这些字的 view */
    private static View dialogText(String text) {
        View[] found = new View[1];
        Robo.waitUntil(() -> {
            android.app.Dialog dialog = ShadowDialog.getLatestDialog();
            // A dismissed dialog does not count, so text left in a closed dialog is never
            // returned.
            if (dialog == null || !dialog.isShowing()) {
                return false;
            }
            found[0] = withText(dialog.getWindow().getDecorView(), text);
            return found[0] != null;
        });
        return found[0];
    }

    private static View withText(View view, String text) {
        // This is an exact, whole-text match, not a substring. EditText and Button also match,
        // since they are TextViews.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            // The search is depth-first over the children in order, so the first matching view
            // wins. Null comes back when no view in the subtree matches.
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = withText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** 从 "我的" 进入钱包 (余额页) */
    private static BalanceActivity wallet() {
        // Opens "我的" and clicks the balance block.
        Robo.click(myTab().findViewById(R.id.ll_balance));
        return next(BalanceActivity.class);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        // Reads the current text, whatever type of TextView the id refers to.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    // ---------------------------------------------------------------- 1. 余额与履约保证金

    @Test
    public void balanceShowsThenTheDepositIsPaidFromItAndAskedBack() throws Exception {
        // Balance 500, deposit amount 200, and is_car set.
        int id = signIn("13900000001", "account_balance=500", "cash_pledge_money=200", "is_car=1");
        MainActivity main = myTab();
        Robo.click(main.findViewById(R.id.ll_balance));
        BalanceActivity wallet = next(BalanceActivity.class);
        // Amounts are shown with the currency sign and two decimals.
        Robo.waitUntil(() -> "￥500.00".equals(text(wallet, R.id.tv_balance)));

        // Row 6 of the "我的" list opens BalanceActivity a second time. Its Intent is reused at both
        // later reopenings.
        Robo.click(row(main, R.id.lv_my, 6));
        BalanceActivity deposit = next(BalanceActivity.class);
        Robo.click(Robo.inDialog(R.id.tv_right));
        PayMoneyActivity pay = next(PayMoneyActivity.class);
        // The amount to pay equals cash_pledge_money.
        assertEquals("￥200.00", text(pay, R.id.tv_money));
        ((RadioButton) pay.findViewById(R.id.rb_balance)).setChecked(true);
        Robo.click(pay.findViewById(R.id.btn_pay));
        Robo.waitUntil(pay::isFinishing);
        assertEquals("支付成功", Robo.toast());
        // 500 − 200 = 300. After a payment, the backend returns the balance as the number 300.0,
        // not as the string that user_edit wrote.
        assertTrue(Robo.call(backend, "app/user/user_approve?id=" + id).contains("\"account_balance\":300.0"));

        // A new screen from the same Intent, so it loads the state after payment.
        BalanceActivity again = Robo.open(BalanceActivity.class, deposit.getIntent());
        shows(again, "履约保证金:￥200.00");
        Robo.click(row(again, R.id.lv_pledge, 0));
        assertEquals("成功", next(PledgeActivity.class).<MyItemTextView>findViewById(R.id.tv_pledge_state).getMsg());
        // Here tv_balance shows 200.00, the deposit paid, not the remaining 300.
        Robo.waitUntil(() -> "￥200.00".equals(text(again, R.id.tv_balance)));
        Robo.click(again.findViewById(R.id.tv_pledge));
        Robo.click(Robo.inDialog(R.id.tv_right));
        Robo.waitUntil(again::isFinishing);
        // After the refund request is confirmed, the backend reports is_cash_pledge as 2.
        assertTrue(Robo.call(backend, "app/bank/check_cash_pledge?userId=" + id).contains("\"is_cash_pledge\":2"));
        MyItemTextView pledge = Robo.open(BalanceActivity.class, deposit.getIntent()).findViewById(R.id.tv_pledge);
        // A third screen from the same Intent shows the refund as under review.
        Robo.waitUntil(() -> "履约保证金退还审核中".equals(pledge.getTitle()));
    }

    // ---------------------------------------------------------------- 2. 充值 (三方支付没有支付结果)

    @Test
    public void aWechatRechargeStaysUnpaid() throws Exception {
        int id = signIn("13900000002", "account_balance=10");
        BalanceActivity wallet = wallet();
        Robo.click(wallet.findViewById(R.id.tv_recharge));
        RechargeActivity recharge = next(RechargeActivity.class);
        // The balance line shows the value to two decimals after a fixed label.
        Robo.waitUntil(() -> "我的余额 10.00".equals(text(recharge, R.id.tv_my_balance)));
        Robo.click(recharge.findViewById(R.id.btn_excharge));
        // An empty amount is turned away with a toast before any payment choice is offered.
        assertEquals("请输入充值金额", Robo.toast());

        type(recharge, R.id.et_excharge_money, "100");
        Robo.click(recharge.findViewById(R.id.btn_excharge));
        Robo.click(Robo.inDialog(R.id.tv_wx));
        // No WeChat client is present under Robolectric, so choosing WeChat ends at this toast.
        Robo.waitUntil(() -> "未安装微信或微信版本过低".equals(Robo.toast()));
        // The balance is still the string "10" written by user_edit, so no payment was booked.
        assertTrue(Robo.call(backend, "app/user/user_approve?id=" + id).contains("\"account_balance\":\"10\""));
    }

    @Test
    public void anAlipayRechargeStaysUnpaid() throws Exception {
        int id = signIn("13900000009", "account_balance=10");
        BalanceActivity wallet = wallet();
        Robo.click(wallet.findViewById(R.id.tv_recharge));
        RechargeActivity recharge = next(RechargeActivity.class);
        type(recharge, R.id.et_excharge_money, "100");
        Robo.click(recharge.findViewById(R.id.btn_excharge));
        Robo.click(Robo.inDialog(R.id.tv_alipay));
        // 没有支付宝可用: SDK 回答未成功
        Robo.waitUntil(() -> "支付失败".equals(Robo.toast()));
        // As with WeChat, the balance stays the untouched string.
        assertTrue(Robo.call(backend, "app/user/user_approve?id=" + id).contains("\"account_balance\":\"10\""));
    }

    // ---------------------------------------------------------------- 3. 提现

    @Test
    public void withdrawToTheBoundBankCardWithTheSmsCode() throws Exception {
        int id = signIn("13900000003", "account_balance=100", "is_real=1");
        // The card is bound straight through the backend. The holder name is URL-encoded in the
        // query.
        Robo.call(backend, "app/bank/bank_add?bank.user_id=" + id
                + "&bank.user_name=%E7%8E%8B%E4%BA%94&bank.bank_name=ICBC&bank.bank_card=6222000011112222");
        BalanceActivity wallet = wallet();
        Robo.waitUntil(() -> "￥100.00".equals(text(wallet, R.id.tv_balance)));
        Robo.click(wallet.findViewById(R.id.tv_withdraw));
        Robo.click(next(WithdrawStyleActivity.class).findViewById(R.id.with_bank));
        WithdrawActivity withdraw = next(WithdrawActivity.class);
        // The account type shows the bank name of the bound card.
        Robo.waitUntil(() -> "ICBC".equals(text(withdraw, R.id.tv_account_type)));
        Robo.click(withdraw.findViewById(R.id.btn_withdraw));
        assertEquals("请输入提现金额", Robo.toast());

        type(withdraw, R.id.et_excharge_money, "50");
        Robo.click(withdraw.findViewById(R.id.tv_get_code));
        // The code is taken from what the backend recorded for the phone, once one exists.
        Robo.waitUntil(() -> backend.codeSentTo("13900000003") != null);
        type(withdraw, R.id.et_code, backend.codeSentTo("13900000003"));
        Robo.click(withdraw.findViewById(R.id.btn_withdraw));
        // Withdrawing first asks for confirmation in a dialog.
        Robo.click(Robo.inDialog(R.id.tv_sure));
        Robo.waitUntil(withdraw::isFinishing);
        assertEquals("提现申请已提交", Robo.toast());
        // 100 − 50 = 50.0.
        assertTrue(Robo.call(backend, "app/user/user_approve?id=" + id).contains("\"account_balance\":50.0"));
        // Exactly one withdraw record exists for the user.
        assertTrue(Robo.call(backend, "app/order/withdraw_record?pageNumber=1&user_id=" + id).contains("\"totalRow\":1"));
    }

    @Test
    public void withdrawToWechatBindsTheWechatAccountOnce() throws Exception {
        signIn("13900000008", "account_balance=100", "is_real=1");
        BalanceActivity wallet = wallet();
        Robo.waitUntil(() -> "￥100.00".equals(text(wallet, R.id.tv_balance)));
        Robo.click(wallet.findViewById(R.id.tv_withdraw));
        WithdrawStyleActivity style = next(WithdrawStyleActivity.class);
        Robo.click(style.findViewById(R.id.with_wx));
        // With no WeChat user signed in, the WeChat choice ends in this toast.
        Robo.waitUntil(() -> "已取消微信授权".equals(Robo.toast()));

        HashMap<String, Object> info = new HashMap<>();
        info.put("nickname", "小王");
        info.put("openid", "wx-openid-8");
        // Registers a WeChat sign-in user with a nickname and openid through ShareSDK.
        ShareSDK.setSignInUser(Wechat.NAME, "wx-openid-8", "token", info);
        try {
            // The first click goes straight on to WithdrawActivity with the WeChat account type.
            Robo.click(style.findViewById(R.id.with_wx));
            assertEquals("微信", text(next(WithdrawActivity.class), R.id.tv_account_type));
            // A second click on the same style screen first shows a confirmation, then opens the
            // same account type.
            Robo.click(style.findViewById(R.id.with_wx));
            Robo.click(Robo.inDialog(R.id.tv_sure));
            assertEquals("微信", text(next(WithdrawActivity.class), R.id.tv_account_type));
        } finally {
            // Reset in finally, so the signed-in user never reaches later tests, even on failure.
            ShareSDK.reset();
        }
    }

    // ---------------------------------------------------------------- 4. 银行卡

    @Test
    public void aBankCardIsAddedFromTheWithdrawScreenThenDeleted() throws Exception {
        int id = signIn("13900000004", "account_balance=100", "is_real=1");
        BalanceActivity wallet = wallet();
        Robo.waitUntil(() -> "￥100.00".equals(text(wallet, R.id.tv_balance)));
        Robo.click(wallet.findViewById(R.id.tv_withdraw));
        WithdrawStyleActivity style = next(WithdrawStyleActivity.class);
        Robo.click(style.findViewById(R.id.with_bank));
        WithdrawActivity withdraw = next(WithdrawActivity.class);
        // With no card bound, WithdrawActivity announces the missing card with a toast.
        Robo.waitUntil(() -> "请先添加银行卡".equals(Robo.toast()));
        Robo.click(withdraw.findViewById(R.id.select_account));
        BankListActivity banks = next(BankListActivity.class);
        Robo.click(banks.findViewById(R.id.tv_right));
        BindBackActivity bind = next(BindBackActivity.class);
        Robo.click(bind.findViewById(R.id.btn_bind_bank));
        // The holder name is the first field checked on an empty form.
        assertEquals("请输入持卡人姓名", Robo.toast());

        type(bind, R.id.et_account_name, "张三");
        type(bind, R.id.et_bank_name, "建设银行");
        type(bind, R.id.et_bank_no, "6217000012345678");
        Robo.click(bind.findViewById(R.id.btn_bind_bank));
        Robo.waitUntil(bind::isFinishing);
        assertEquals("绑定成功", Robo.toast());

        // A new list screen from the same Intent loads the card just bound.
        BankListActivity list = Robo.open(BankListActivity.class, banks.getIntent());
        View card = row(list, R.id.lv_bank, 0);
        // The number is masked to its first and last four digits with two "****" groups, as in
        // 6217000012345678 → "6217 **** **** 5678".
        assertEquals("6217 **** **** 5678", ((TextView) card.findViewById(R.id.tv_bank_no)).getText().toString());
        assertEquals("建设银行", ((TextView) card.findViewById(R.id.tv_bind_type)).getText().toString());
        Robo.click(card.findViewById(R.id.btn_delete));
        Robo.click(Robo.inDialog(R.id.tv_right));
        // The delete is done once the adapter's data is empty.
        Robo.waitUntil(() -> ((BaseQuickAdapter<?, ?>) list.<RecyclerView>findViewById(R.id.lv_bank).getAdapter()).getData().isEmpty());
        // An exact match on the whole reply: code, message and an empty data array.
        assertEquals("{\"code\":\"0\",\"msg\":\"操作成功\",\"data\":[]}",
                Robo.call(backend, "app/bank/bank_list?userId=" + id));
    }

    // ---------------------------------------------------------------- 5. 账单与优惠券

    @Test
    public void theDepositPaidFromTheBalanceIsABillAndAParticular() throws Exception {
        int id = signIn("13900000005", "account_balance=500", "cash_pledge_money=200", "is_car=1");
        // The deposit is paid straight through the backend from the balance, without the pay
        // screen.
        Robo.call(backend, "app/bank/pay_cash_pledge?payType=1&money=200&userId=" + id);
        MainActivity main = myTab();
        // Row 2 is gated by role (see the next test), so the test waits for the saved user to
        // allow it.
        Robo.waitUntil(AuthManager::isSeeOrder);
        Robo.click(row(main, R.id.lv_my, 2));
        FinanceActivity bills = next(FinanceActivity.class);
        View bill = row(bills, R.id.lv_finance, 0);
        assertEquals("缴纳履约保证金", ((TextView) bill.findViewById(R.id.tv_name)).getText().toString());
        // The bill shows the payment with a minus sign, while the total paid out shows 200.00 with
        // none.
        assertEquals("-200.00", ((TextView) bill.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("200.00", text(bills, R.id.tv_all_out));
        Robo.click(bill);
        FinanceInfoActivity info = next(FinanceInfoActivity.class);
        assertEquals("缴纳履约保证金", info.<MyItemTextView>findViewById(R.id.tv_info_type).getMsg());

        // 钱包的 "明细" 按钮首次提交的代码里一直隐藏, 它的点击仍打开明细
        BalanceActivity wallet = wallet();
        assertEquals(View.GONE, wallet.findViewById(R.id.tv_right).getVisibility());
        Robo.click(wallet.findViewById(R.id.tv_right));
        ParticularsActivity particulars = next(ParticularsActivity.class);
        // The same −200.00 is the first entry in the details list.
        assertEquals("-200.00", ((TextView) row(particulars, R.id.lv_particulars, 0).findViewById(R.id.tv_money)).getText().toString());
    }

    @Test
    public void aUserWithoutARoleMayNotSeeBillsAndHasNoCoupons() throws Exception {
        // No fields are written, so the user has no role flag set.
        signIn("13900000006");
        MainActivity main = myTab();
        Robo.click(row(main, R.id.lv_my, 2));
        // The same row 2 that opened bills before now gives a no-permission toast.
        assertEquals("您没有查看权限！", Robo.toast());
        Robo.click(main.findViewById(R.id.ll_coupon));
        CouponActivity coupons = next(CouponActivity.class);
        RecyclerView list = coupons.findViewById(R.id.lv_coupon);
        // Waits for the backend to go idle and the adapter to be set, so emptiness is checked
        // after loading.
        Robo.waitUntil(() -> backend.idle() && list.getAdapter() != null);
        assertTrue(((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
    }

    // ---------------------------------------------------------------- 6. 发票

    @Test
    public void theShipperAsksForAnInvoiceOfACompletedOrder() throws Exception {
        int car = signIn("13900000016", "is_car=1");
        // The goods owner signs in last, so the app runs as the owner.
        int owner = signIn("13900000015", "is_goods=1");
        Robo.call(backend, "app/goods/publish?user_id=" + owner + "&task_type=0&state=1&money_type=freight&unit_price=10");
        String task = new JsonParser().parse(Robo.call(backend, "app/goods/user_task_list?user_id=" + owner))
                .getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        // The car side applies for the task. pay_type is sent empty.
        Robo.call(backend, "app/order/car_apply_goods?goods_side_task_id=" + task + "&car_id=1&pay_type="
                + "&isinvoice=0&expected_amount=20&staff_id=0&user_id=" + car);
        String apply = new JsonParser().parse(Robo.call(backend, "app/goods/side_apply_list?state=0&goods_side_task_id=" + task))
                .getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject().get("applyId").getAsString();
        Robo.call(backend, "app/goods/agree?state=0&applyId=" + apply + "&user_id=" + owner);
        String order = new JsonParser().parse(Robo.call(backend, "app/goods/order_list?status=0&user_id=" + owner))
                .getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        // Confirming the order completes it, so it can be invoiced.
        Robo.call(backend, "app/goods/order_confirm?id=" + order);

        MainActivity main = myTab();
        Robo.waitUntil(AuthManager::isGoods);
        // Row 11 of "我的" opens the invoice list once isGoods holds.
        Robo.click(row(main, R.id.lv_my, 11));
        InvoiceActivity invoices = next(InvoiceActivity.class);
        // The row is fetched before the first click, so the list is known to be loaded when the
        // empty-selection check runs.
        View row = row(invoices, R.id.lv_invoice, 0);
        Robo.click(invoices.findViewById(R.id.btn_open_invoice));
        // With no order selected, the button only shows a toast.
        assertEquals("请选择要开票的订单", Robo.toast());
        Robo.click(row);
        Robo.click(invoices.findViewById(R.id.btn_open_invoice));
        // waitForStart is used instead of next to keep the Intent. Its "extra" carries the
        // selected order id, and it is later needed for receiveResult.
        Intent started = waitForStart(OpenInvoiceActivity.class);
        assertEquals(order, started.getStringExtra("extra"));
        OpenInvoiceActivity open = Robo.open(OpenInvoiceActivity.class, started);
        Robo.click(open.findViewById(R.id.btn_invoice_commit));
        assertEquals("请输入发票抬头", Robo.toast());

        type(open, R.id.et_invoice_title, "顺达运输有限公司");
        type(open, R.id.et_invoice_account, "91510100MA61234567");
        type(open, R.id.et_recipient_name, "王五");
        // A 10-digit phone number is rejected.
        type(open, R.id.et_recipient_phone, "1390000001");
        Robo.click(open.findViewById(R.id.btn_invoice_commit));
        assertEquals("请输入正确的收件人电话", Robo.toast());
        type(open, R.id.et_recipient_phone, "13900000015");
        Robo.click(open.findViewById(R.id.tv_select_address));
        // The address dialog is confirmed without changing its selection.
        Robo.click(dialogText("确定"));
        type(open, R.id.et_detailed_address, "天府大道1号");
        Robo.click(open.findViewById(R.id.btn_invoice_commit));
        Robo.waitUntil(open::isFinishing);
        assertEquals("提交成功", Robo.toast());

        // Delivers RESULT_OK for the started Intent to the invoice list, as when
        // OpenInvoiceActivity returns.
        org.robolectric.Shadows.shadowOf(invoices).receiveResult(started, Activity.RESULT_OK, null);
        Robo.waitUntil(() -> backend.idle()
                && ((BaseQuickAdapter<?, ?>) invoices.<RecyclerView>findViewById(R.id.lv_invoice).getAdapter()).getData().isEmpty());
        // The invoiced order is no longer listed for the owner.
        assertTrue(Robo.call(backend, "app/order/invoice_list?pageNumber=1&user_id=" + owner).contains("\"data\":[]"));
    }

    // ---------------------------------------------------------------- 7. 油卡

    @Test
    public void anOilCardIsAppliedForRechargedFromTheBalanceThenDeleted() throws Exception {
        int id = signIn("13900000007", "account_balance=800");
        // Opened directly: the oil-card entry is on the home screen, not under "我的".
        MainActivity main = Robo.open(MainActivity.class, new Intent());
        Robo.click(main.findViewById(R.id.tv_home_oil));
        OilCardActivity cards = next(OilCardActivity.class);
        Robo.click(cards.findViewById(R.id.tv_right));
        ApplyOilCardActivity apply = next(ApplyOilCardActivity.class);
        // The phone field is prefilled with the signed-in user's phone.
        assertEquals("13900000007", text(apply, R.id.et_phone));
        type(apply, R.id.et_name, "李四");
        type(apply, R.id.et_card_number, "510101199001011234");
        type(apply, R.id.et_number, "川A12345");
        Robo.click(apply.findViewById(R.id.btn_apply));
        assertEquals("请选择开卡地区", Robo.toast());
        Robo.click(apply.findViewById(R.id.tv_area));
        View mianyang = dialogText("绵阳市");   // 四川省下的城市一列里选绵阳
        // The city text sits directly in a ListView. The selection must go through the ListView's
        // item-click handling, with that row's position.
        android.widget.ListView cities = (android.widget.ListView) mianyang.getParent();
        cities.performItemClick(mianyang, cities.getPositionForView(mianyang), 0);
        Robo.click(dialogText("确定"));
        // The area shows the province and city separated by one space.
        assertEquals("四川省 绵阳市", text(apply, R.id.tv_area));
        Robo.click(apply.findViewById(R.id.btn_apply));
        Robo.waitUntil(apply::isFinishing);
        String applied = Robo.call(backend, "app/oil/oil_card_list?pageNumber=1&user_id=" + id);
        // The reply is passed as the message, so a failure prints it. The saved province and city
        // ids must match the chosen area.
        assertTrue(applied, applied.contains("\"province_id\":\"510000\"") && applied.contains("\"city_id\":\"510700\""));

        // A new list screen from the same Intent, loading the card just applied for.
        OilCardActivity list = Robo.open(OilCardActivity.class, cards.getIntent());
        View card = row(list, R.id.lv_oil_card, 0);
        assertEquals("13900000007", ((TextView) card.findViewById(R.id.tv_oil_phone)).getText().toString());
        Robo.click(card.findViewById(R.id.tv_recharge));
        RechargeOilActivity recharge = next(RechargeOilActivity.class);
        Robo.click(row(recharge, R.id.lv_recharge, 0));
        PayMoneyActivity pay = next(PayMoneyActivity.class);
        // The first recharge option costs 500.
        assertEquals("￥500.00", text(pay, R.id.tv_money));
        ((RadioButton) pay.findViewById(R.id.rb_balance)).setChecked(true);
        Robo.click(pay.findViewById(R.id.btn_pay));
        Robo.waitUntil(pay::isFinishing);
        // 800 − 500 = 300.0 left in the balance.
        assertTrue(Robo.call(backend, "app/user/user_approve?id=" + id).contains("\"account_balance\":300.0"));
        // The card's balance is now 500.0.
        assertTrue(Robo.call(backend, "app/oil/oil_card_list?pageNumber=1&user_id=" + id).contains("\"balance\":500.0"));

        // Deletes through the row view found before the recharge flow, on the same list screen.
        Robo.click(card.findViewById(R.id.tv_delete));
        Robo.click(Robo.inDialog(R.id.tv_right));
        Robo.waitUntil(() -> ((BaseQuickAdapter<?, ?>) list.<RecyclerView>findViewById(R.id.lv_oil_card).getAdapter()).getData().isEmpty());
        // The user has no oil cards left on the server.
        assertTrue(Robo.call(backend, "app/oil/oil_card_list?pageNumber=1&user_id=" + id).contains("\"data\":[]"));
    }
}
