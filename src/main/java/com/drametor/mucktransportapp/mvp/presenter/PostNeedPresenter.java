/*
 * Backs a form where the user enters contact rows and goods rows, then sends the request to the
 * server. Network calls (unit, publishTask, getJurisdiction) run through mModel on schedulers that
 * RxUtils ties to mRootView, and they report back to the view through its callbacks. The presenter
 * also builds the row views itself and keeps public parallel lists with one entry per row. An
 * index i in those lists must match child i of the LinearLayout the row was added to. Each delete
 * removes the same index from the lists and the layout, then rebinds click listeners so every
 * captured index matches its row's current position.
 */
package com.drametor.mucktransportapp.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.app.ResultSubscriber;
import com.drametor.mucktransportapp.bean.BaseBean;
import com.drametor.mucktransportapp.bean.GoodsListBean;
import com.drametor.mucktransportapp.bean.JurisdictionBean;
import com.drametor.mucktransportapp.bean.Unit;
import com.drametor.mucktransportapp.mvp.contract.PostNeedContract;
import com.drametor.mucktransportapp.utils.RxUtils;
import com.drametor.mucktransportapp.widget.MyToast;
import com.drametor.mucktransportapp.widget.SelectDialog;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Activity-scoped, so the row lists below last as long as this screen's presenter.
 */
@ActivityScope
public class PostNeedPresenter extends BasePresenter<PostNeedContract.Model, PostNeedContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public PostNeedPresenter(PostNeedContract.Model model, PostNeedContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Fetches the list of units and hands the data to loadUnit only when isSuccess() is true; a
     * response without success causes no view call here.
     */
    public void unit() {
        RxUtils.applySchedulers(mRootView).apply(mModel.unit())
                .subscribe(new ResultSubscriber<BaseBean<List<Unit>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<Unit>> bean) {
                        super.onNext(bean);
                        if (bean.isSuccess()) {
                            mRootView.loadUnit(bean.getData());
                        }

                    }

                });
    }

    /**
     * Shows a picker of unit names, then maps the picked string back to the first Unit whose name
     * is equal. With units named A, B, A, picking A always returns the first one.
     */
    public void showUnit(Activity activity, List<Unit> units) {
        List<String> profession = new ArrayList<>();
        for (Unit unit : units) {
            profession.add(unit.getUnit());
        }
        SelectDialog dialog = new SelectDialog(activity, profession, "单位");
        dialog.setOnItemClickLisenter(string -> {
            for (Unit unit : units) {
                if (unit.getUnit().equals(string)) {

                    mRootView.onSucess(unit);
                    break;
                }
            }
        });
        dialog.showPopupWindow();
    }


    /**
     * Parallel lists for contact rows: index i in each list belongs to the same row and to child i
     * of the contact layout.
     */
    public List<TextView> nameList = new ArrayList<>();
    public List<TextView> phoneList = new ArrayList<>();
    public List<ImageView> deleList = new ArrayList<>();
    public List<TextView> selectList = new ArrayList<>();
    public List<String> idList = new ArrayList<>();

    public void addContactView(Activity activity, LinearLayout linearLayout) {

        // Inflated with attachToRoot false so the parent supplies only layout params and the row
        // is attached once, by addView below.
        View itemView = activity.getLayoutInflater().inflate(R.layout.item_contact, linearLayout, false);
        TextView name = itemView.findViewById(R.id.et_contact_name);
        TextView phone = itemView.findViewById(R.id.et_contact_phone);
        ImageView delete = itemView.findViewById(R.id.iv_contact_delete);
        TextView select = itemView.findViewById(R.id.tv_select_contact);
        select.setVisibility(View.VISIBLE);
        // Each new contact row starts with the id "0".
        idList.add("0");
        selectList.add(select);

        nameList.add(name);
        phoneList.add(phone);
        deleList.add(delete);

        linearLayout.addView(itemView);
        // Rebinding after each add keeps the first row undeletable and gives the new row listeners
        // carrying its index.
        update(linearLayout);
    }


    /**
     * Hides the delete icon on row 0 so at least one contact row always remains, and shows it on
     * the others. It then rebinds the select and delete listeners with each row's current index.
     * With rows 0, 1, 2, deleting row 1 removes index 1 from every list and from the layout, then
     * update runs again so the old row 2 now reports index 1.
     */
    public void update(LinearLayout linearLayout) {
        for (int i = 0; i < deleList.size(); i++) {
            if (i == 0) {
                // INVISIBLE rather than GONE keeps the icon's space, so the first row lines up
                // with the others.
                deleList.get(i).setVisibility(View.INVISIBLE);
            } else {
                deleList.get(i).setVisibility(View.VISIBLE);
            }
        }
        for (int i = 0; i < selectList.size(); i++) {
            final int finalI = i;
            selectList.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mRootView.select(finalI);
                }
            });
        }
        for (int i = 0; i < deleList.size(); i++) {
            final int finalI = i;
            deleList.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The same index must leave all five lists and the layout in one click;
                    // otherwise later rows would point at the wrong views.
                    nameList.remove(finalI);
                    phoneList.remove(finalI);
                    deleList.remove(finalI);
                    selectList.remove(finalI);
                    idList.remove(finalI);
                    linearLayout.removeViewAt(finalI);
                    // Re-running update is what refreshes the captured finalI values; without it,
                    // later rows would keep an index one too large.
                    update(linearLayout);
                }
            });
        }
    }

    /**
     * Parallel lists for goods rows, indexed like the children of the goods layout. addGoodsView
     * does not add to goodsListBeanList, yet deleting a row removes index i from it as well, so it
     * is expected to hold one entry per row by then.
     */
    public List<TextView> textViewList = new ArrayList<>();
    public List<TextView> tvSelectGoodsTypeList = new ArrayList<>();
    public List<EditText> editTextList = new ArrayList<>();
    public List<TextView> tvUnitList = new ArrayList<>();
    public List<GoodsListBean> goodsListBeanList = new ArrayList<>();

    /**
     * Adds a goods row, rebinds the listeners of every goods row through updateGoods, then
     * attaches a price filter to the new row's amount field.
     */
    public void addGoodsView(Activity activity, LinearLayout linearLayout) {
        View itemView = activity.getLayoutInflater().inflate(R.layout.item_add_goods, linearLayout, false);
        TextView tvAddGoods = itemView.findViewById(R.id.tv_add_goods);
        textViewList.add(tvAddGoods);
        TextView selectGoods = itemView.findViewById(R.id.tv_select_goods_type);
        tvSelectGoodsTypeList.add(selectGoods);
        EditText et_input_money = itemView.findViewById(R.id.et_input_money);
        editTextList.add(et_input_money);
        TextView tvUnit = itemView.findViewById(R.id.tv_units);
        tvUnitList.add(tvUnit);
        linearLayout.addView(itemView);
        updateGoods(activity, linearLayout);

        et_input_money.addTextChangedListener(new TextWatcher() {
            // Holds the field's trimmed text from just before each edit, so a rejected edit can be
            // rolled back to it.
            String beforeString = "";

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                beforeString = et_input_money.getText().toString().trim();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Empty text is let through so the user can clear the field.
                if (!TextUtils.isEmpty(charSequence.toString())) {
                    // A leading dot is refused by restoring the previous text; for example, typing
                    // "." into an empty field puts back "".
                    if (charSequence.toString().startsWith(".")) {
                        et_input_money.setText(beforeString);
                        return;
                    }

                    // Values of 30000 or more are refused: the previous text is restored and the
                    // cursor moves to its end. Typing a digit after "2999" gives "29999", which is
                    // kept; one more digit gives "299999", which rolls back to "29999".
                    if (Double.valueOf(charSequence.toString()) >= 30000) {
                        MyToast.show("单价不能操作3万");
                        et_input_money.setText(beforeString);
                        et_input_money.setSelection(beforeString.length());
                    } else {
                        // Otherwise the text is cut to two decimals. For "12.345" the length is 6
                        // and the dot is at 2, so 6 - 2 = 4 > 3 and the text becomes substring(0,
                        // 5) = "12.34" with the cursor at 5. That setText runs this watcher again
                        // with "12.34", which then passes every check.
                        int length = charSequence.toString().length();
                        int indexOf = charSequence.toString().indexOf(".");
                        if (indexOf != -1) {
                            if (length - indexOf > 3) {
                                et_input_money.setText(charSequence.toString().substring(0, indexOf + 3));
                                et_input_money.setSelection(indexOf + 3);
                            }
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Gives row 0 an add label and icon and every later row a delete label and icon. Each icon
     * goes in the left slot of setCompoundDrawables and gets bounds equal to its minimum size,
     * since setCompoundDrawables draws nothing without bounds. All goods-row listeners are then
     * rebound with current indexes.
     */
    private void updateGoods(Activity activity, LinearLayout linearLayout) {
        for (int i = 0; i < textViewList.size(); i++) {
            if (i == 0) {
                textViewList.get(i).setText("添加");
                Drawable top = ArmsUtils.getDrawablebyResource(activity, R.mipmap.ic_add_user);
                top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
                textViewList.get(i).setCompoundDrawables(top, null, null, null);
            } else {
                Drawable topDel = ArmsUtils.getDrawablebyResource(activity, R.mipmap.ic_del_user);
                textViewList.get(i).setText("删除");
                topDel.setBounds(0, 0, topDel.getMinimumWidth(), topDel.getMinimumHeight());
                textViewList.get(i).setCompoundDrawables(topDel, null, null, null);
            }
        }

        for (int i = 0; i < textViewList.size(); i++) {
            final int finalI = i;
            textViewList.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only row 0's button adds rows, capped at three. With two rows the size is 2,
                    // so a third is added; with three rows the toast shows and nothing changes.
                    if (finalI == 0) {
                        if (textViewList.size() >= 3) {
                            MyToast.show("最多添加3个货物");
                            return;
                        }
                        // addGoodsView calls updateGoods again, which rebinds every listener,
                        // including this one; the view is told about the new row afterwards
                        // through add().
                        addGoodsView(activity, linearLayout);
                        mRootView.add();
                    } else {
                        // Removes the same index from the five goods lists and from the layout,
                        // then rebinds so the remaining rows' captured indexes shift down by one.
                        textViewList.remove(finalI);
                        tvSelectGoodsTypeList.remove(finalI);
                        editTextList.remove(finalI);
                        tvUnitList.remove(finalI);
                        goodsListBeanList.remove(finalI);
                        linearLayout.removeViewAt(finalI);
                        updateGoods(activity, linearLayout);
                    }
                }
            });
        }
        // The type and unit pickers only report the row index to the view.
        for (int i = 0; i < tvSelectGoodsTypeList.size(); i++) {
            final int finalI = i;
            tvSelectGoodsTypeList.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mRootView.selectType(finalI);
                }
            });
        }
        for (int i = 0; i < tvUnitList.size(); i++) {
            final int finalI = i;
            tvUnitList.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mRootView.selectUnit(finalI);
                }
            });
        }
    }

    /**
     * Forwards the form fields as strings already built by the caller. On success it shows a toast
     * and calls the view's no-argument onSucess, which differs from the onSucess(Unit) used by
     * showUnit.
     */
    public void publishTask(String areas, int consumptiveSiteId, String moneyType, String receivingContact,
                            String goodsList, String remarks, String contactRadio, String siteImg,
                            String openTime, String endTime) {
        RxUtils.applySchedulers(mRootView).apply(mModel.publishTask(areas, consumptiveSiteId, moneyType,
                receivingContact, goodsList, remarks, contactRadio, siteImg,
                openTime, endTime))
                .subscribe(new ResultSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean bean) {
                        super.onNext(bean);
                        if (bean.isSuccess()) {
                            MyToast.show("发布成功");
                            mRootView.onSucess();
                        }
                    }
                });
    }

    /**
     * Loads the JurisdictionBean; only a successful response reaches loadJurisdiction.
     */
    public void getJurisdiction() {
        RxUtils.applySchedulers(mRootView).apply(mModel.getJurisdiction())
                .subscribe(new ResultSubscriber<BaseBean<JurisdictionBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<JurisdictionBean> bean) {
                        super.onNext(bean);
                        if (bean.isSuccess()) {
                            mRootView.loadJurisdiction(bean.getData());
                        }
                    }
                });
    }


}
