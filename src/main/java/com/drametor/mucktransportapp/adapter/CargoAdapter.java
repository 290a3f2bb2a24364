/*
 * Binds each FindGoodsBean into an adapter_find_goods card, branching first on task_type (0, 1, 2
 * or anything else) and, for type 1, on whether money_type is "payment". Each branch sets its own
 * address line, price label, background, distance caption, car-requirement text and which sections
 * show. After the branches, fields common to every card are filled: goods name, haul distance,
 * date range, unit price and car counts. Each bind reads the current position from LocationManeger
 * and measures the straight-line distance to the task's outset coordinates.
 */
package com.drametor.mucktransportapp.adapter;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.FindGoodsBean;
import com.drametor.mucktransportapp.event.MoneyType;
import com.drametor.mucktransportapp.manage.LocationManeger;
import com.drametor.mucktransportapp.utils.AMapUtils;
import com.drametor.mucktransportapp.utils.GlideUtils;
import com.drametor.mucktransportapp.utils.LngLat;
import com.drametor.mucktransportapp.utils.TimeUtils;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.ShapeImageView;

import java.util.List;

public class CargoAdapter extends BaseQuickAdapter<FindGoodsBean, BaseViewHolder> {

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Public and also reachable through isSelect and setSelect; changing it does not rebind any
     * rows.
     */
    public boolean select = false;

    public CargoAdapter() {
        super(R.layout.adapter_find_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, FindGoodsBean item) {
        // The current position is read fresh for every row. All branches measure to the outset
        // coordinates, including the type 2 caption worded for unloading.
        LngLat location = new LngLat(Double.valueOf(LocationManeger.getLng()).doubleValue(), Double.valueOf(LocationManeger.getLat()).doubleValue());
        LngLat loading = new LngLat(item.getOutset_longitude(), item.getOutset_latitude());
        TextView tvStartAddress = helper.getView(R.id.tv_start_addr);
        //设置约装货距离
        if (item.getTask_type() == 0) {
            // equalsIgnoreCase means "Freight" or "FREIGHT" also show the distance field.
            if (item.getMoney_type().equalsIgnoreCase("freight")) {
                helper.setVisible(R.id.tv_goods_distance, true);
            } else {
                helper.setVisible(R.id.tv_goods_distance, false);
            }
            // A non-empty specify_phone adds the "(指定单)" prefix. Each region part that is empty is
            // dropped rather than printed. For example, province "A", empty city and area "C" give
            // "AC→" and then the purpose parts.
            if (!TextUtils.isEmpty(item.getSpecify_phone())) {
                helper.setText(R.id.tv_start_addr, "(指定单)" + (TextUtils.isEmpty(item.getProvince()) ? "" : item.getProvince()) + (TextUtils.isEmpty(item.getCity()) ? "" : item.getCity()) + (TextUtils.isEmpty(item.getAreas()) ? "" : item.getAreas()) + "→" + (TextUtils.isEmpty(item.getPurpose_province()) ? "" : item.getPurpose_province()) + (TextUtils.isEmpty(item.getPurpose_city()) ? "" : item.getPurpose_city()) + (TextUtils.isEmpty(item.getPurpose_areas()) ? "" : item.getPurpose_areas()));
            } else {
                helper.setText(R.id.tv_start_addr, (TextUtils.isEmpty(item.getProvince()) ? "" : item.getProvince()) + (TextUtils.isEmpty(item.getCity()) ? "" : item.getCity()) + (TextUtils.isEmpty(item.getAreas()) ? "" : item.getAreas()) + "→" + (TextUtils.isEmpty(item.getPurpose_province()) ? "" : item.getPurpose_province()) + (TextUtils.isEmpty(item.getPurpose_city()) ? "" : item.getPurpose_city()) + (TextUtils.isEmpty(item.getPurpose_areas()) ? "" : item.getPurpose_areas()));
            }

            // Both conditions are needed for the "电子联单:" label; any other freight or money type
            // falls back to "连场" plus the MoneyType.typeStr text.
            if (item.getMoney_type().equalsIgnoreCase("freight") && item.getElectronic_duplicate() == 1) {
                helper.setText(R.id.tv_goods_lable, "电子联单:");
            } else {
                helper.setText(R.id.tv_goods_lable, "连场" + MoneyType.typeStr(item.getMoney_type()) + ":");
            }
            helper.setBackgroundColor(R.id.ll_bg, ContextCompat.getColor(mContext, R.color.c_ffffff));
            // The metre value from calculateLineDistance is turned into a string before
            // UIUtils.getDistances formats it for the "约…装货" caption.
            helper.setText(R.id.tv_loading_distance, String.format("约%s装货", UIUtils.getDistances("" + AMapUtils.calculateLineDistance(location, loading))));
            // Any "/" in the requirement is shown as a full-width comma, so "A/B" displays as
            // "A，B".
            if (!TextUtils.isEmpty(item.getCar_claim())) {
                if (item.getCar_claim().indexOf("/") == -1) {
                    helper.setText(R.id.tv_goods_msg, "车辆要求：" + item.getCar_claim());
                } else {
                    helper.setText(R.id.tv_goods_msg, "车辆要求：" + item.getCar_claim().replace("/", "，"));
                }
            } else {
                helper.setText(R.id.tv_goods_msg, "车辆要求：" + item.getCar_claim());
            }
            // In BaseViewHolder, setGone(id, true) shows a view and false removes it from the
            // layout. Here the car-requirement text and goods-name row show, while the company
            // row, its divider and the logo are removed.
            helper.setGone(R.id.tv_goods_msg, true);
            helper.setGone(R.id.ll_goods_name, true);
            helper.setGone(R.id.ll_company, false);
            helper.setGone(R.id.view1, true);
            helper.setGone(R.id.view_company, false);
            helper.setGone(R.id.iv_logo, false);
            // Type 0 keeps the address to one line; the type 1 payment card is the only one that
            // allows two.
            tvStartAddress.setLines(1);
        } else if (item.getTask_type() == 1) {
            helper.setVisible(R.id.tv_goods_distance, false);
            // A payment task shows as a product card: goods name as the title, an empty price
            // label, an optional picture and company, with no car-requirement text or goods-name
            // row.
            if (item.getMoney_type().equals("payment")) {
                if (!TextUtils.isEmpty(item.getSpecify_phone())) {
                    helper.setText(R.id.tv_start_addr, "(指定单)" + item.getGoods_name());
                } else {
                    helper.setText(R.id.tv_start_addr, item.getGoods_name());
                }
                helper.setText(R.id.tv_goods_lable, "");
                if (!TextUtils.isEmpty(item.getCar_claim())) {
                    if (item.getCar_claim().indexOf("/") == -1) {
                        helper.setText(R.id.tv_goods_msg, "购物车要求：" + item.getCar_claim());
                    } else {
                        helper.setText(R.id.tv_goods_msg, "购物车要求：" + item.getCar_claim().replace("/", "，"));
                    }
                } else {
                    helper.setText(R.id.tv_goods_msg, "购物车要求：" + item.getCar_claim());
                }
                // The image field is split into a list and only the first entry is loaded; an
                // empty field or an empty split hides the logo.
                if (!TextUtils.isEmpty(item.getDelivery_img())) {
                    ShapeImageView shapeImageView = helper.getView(R.id.iv_logo);
                    List<String> imgs = UIUtils.getListStringSplitValue(item.getDelivery_img());
                    if (imgs.size() > 0) {
                        helper.setGone(R.id.iv_logo, true);
                        GlideUtils.load(mContext, shapeImageView, imgs.get(0));
                    } else {
                        helper.setGone(R.id.iv_logo, false);
                    }
                } else {
                    helper.setGone(R.id.iv_logo, false);
                }
                helper.setGone(R.id.tv_goods_msg, false);
                helper.setGone(R.id.ll_goods_name, false);
                // The company row shows only when a company name is present, and its divider stays
                // hidden either way.
                if (TextUtils.isEmpty(item.getCompany_name())) {
                    helper.setGone(R.id.ll_company, false);
                } else {
                    helper.setText(R.id.tv_company, item.getCompany_name());
                    helper.setGone(R.id.ll_company, true);
                }
                helper.setGone(R.id.view_company, false);
                helper.setGone(R.id.view1, false);
                tvStartAddress.setLines(2);
            } else {
                //设置地址
                if (!TextUtils.isEmpty(item.getSpecify_phone())) {
                    // Type 1 tasks that are not payment show only the outset region, with no arrow
                    // or destination.
                    helper.setText(R.id.tv_start_addr, "(指定单)" + (TextUtils.isEmpty(item.getProvince()) ? "" : item.getProvince()) + (TextUtils.isEmpty(item.getCity()) ? "" : item.getCity()) + (TextUtils.isEmpty(item.getAreas()) ? "" : item.getAreas()));
                } else {
                    helper.setText(R.id.tv_start_addr, (TextUtils.isEmpty(item.getProvince()) ? "" : item.getProvince()) + (TextUtils.isEmpty(item.getCity()) ? "" : item.getCity()) + (TextUtils.isEmpty(item.getAreas()) ? "" : item.getAreas()));
                }
                helper.setText(R.id.tv_goods_lable, "出场" + MoneyType.typeStr(item.getMoney_type()) + ":");
                if (!TextUtils.isEmpty(item.getCar_claim())) {
                    if (item.getCar_claim().indexOf("/") == -1) {
                        helper.setText(R.id.tv_goods_msg, "车辆要求：" + item.getCar_claim());
                    } else {
                        helper.setText(R.id.tv_goods_msg, "车辆要求：" + item.getCar_claim().replace("/", "，"));
                    }
                } else {
                    helper.setText(R.id.tv_goods_msg, "车辆要求：" + item.getCar_claim());
                }
                helper.setGone(R.id.tv_goods_msg, true);
                helper.setGone(R.id.ll_goods_name, true);
                helper.setGone(R.id.ll_company, false);
                helper.setGone(R.id.view_company, false);
                helper.setGone(R.id.iv_logo, false);
                helper.setGone(R.id.view1, true);
                tvStartAddress.setLines(1);
            }
            // Types 1 and 2 share this tinted background, while type 0 sets white.
            helper.setBackgroundColor(R.id.ll_bg, ContextCompat.getColor(mContext, R.color.c_FFFDF4));
            // The type 1 caption reads "距你约…" instead of mentioning loading.
            helper.setText(R.id.tv_loading_distance, String.format("距你约%s", UIUtils.getDistances("" + AMapUtils.calculateLineDistance(location, loading))));
        } else if (item.getTask_type() == 2) {
            helper.setVisible(R.id.tv_goods_distance, false);
            helper.setBackgroundColor(R.id.ll_bg, ContextCompat.getColor(mContext, R.color.c_FFFDF4));
            if (!TextUtils.isEmpty(item.getSpecify_phone())) {
                // Type 2 shows only the destination region, with the same prefix rule and
                // empty-part dropping as type 0.
                helper.setText(R.id.tv_start_addr, "(指定单)" + (TextUtils.isEmpty(item.getPurpose_province()) ? "" : item.getPurpose_province()) + (TextUtils.isEmpty(item.getPurpose_city()) ? "" : item.getPurpose_city()) + (TextUtils.isEmpty(item.getPurpose_areas()) ? "" : item.getPurpose_areas()));
            } else {
                helper.setText(R.id.tv_start_addr, (TextUtils.isEmpty(item.getPurpose_province()) ? "" : item.getPurpose_province()) + (TextUtils.isEmpty(item.getPurpose_city()) ? "" : item.getPurpose_city()) + (TextUtils.isEmpty(item.getPurpose_areas()) ? "" : item.getPurpose_areas()));
            }
            // processingFee gets the bare MoneyType text, as CarOrderAdapter does for the same
            // type.
            if (item.getMoney_type().equals("processingFee")) {
                helper.setText(R.id.tv_goods_lable, MoneyType.typeStr(item.getMoney_type()) + ":");
            } else {
                helper.setText(R.id.tv_goods_lable, "到场" + MoneyType.typeStr(item.getMoney_type()) + ":");
            }
            helper.setText(R.id.tv_loading_distance, String.format("约%s卸货", UIUtils.getDistances("" + AMapUtils.calculateLineDistance(location, loading))));
            if (!TextUtils.isEmpty(item.getCar_claim())) {
                if (item.getCar_claim().indexOf("/") == -1) {
                    helper.setText(R.id.tv_goods_msg, "车辆要求：" + item.getCar_claim());
                } else {
                    helper.setText(R.id.tv_goods_msg, "车辆要求：" + item.getCar_claim().replace("/", "，"));
                }
            } else {
                helper.setText(R.id.tv_goods_msg, "车辆要求：" + item.getCar_claim());
            }
            helper.setGone(R.id.tv_goods_msg, true);
            helper.setGone(R.id.ll_goods_name, true);
            helper.setGone(R.id.ll_company, false);
            helper.setGone(R.id.view_company, false);
            helper.setGone(R.id.iv_logo, false);
            helper.setGone(R.id.view1, true);
            tvStartAddress.setLines(1);
        } else {
            // Any other task_type sets only the car requirement and section visibility. No
            // address, price label, background or distance caption is written in this branch.
            helper.setVisible(R.id.tv_goods_distance, false);
            if (!TextUtils.isEmpty(item.getCar_claim())) {
                if (item.getCar_claim().indexOf("/") == -1) {
                    helper.setText(R.id.tv_goods_msg, "车辆要求：" + item.getCar_claim());
                } else {
                    helper.setText(R.id.tv_goods_msg, "车辆要求：" + item.getCar_claim().replace("/", "，"));
                }
            } else {
                helper.setText(R.id.tv_goods_msg, "车辆要求：" + item.getCar_claim());
            }
            helper.setGone(R.id.tv_goods_msg, true);
            helper.setGone(R.id.ll_goods_name, true);
            helper.setGone(R.id.ll_company, false);
            helper.setGone(R.id.view_company, false);
            helper.setGone(R.id.iv_logo, false);
            helper.setGone(R.id.view1, true);
            tvStartAddress.setLines(1);
        }
        // The publish-time field is hidden on every card.
        helper.setGone(R.id.tv_publish_time, false);
        //货物名称
        helper.setText(R.id.tv_goods_name, item.getGoods_name());
        //运距
        helper.setText(R.id.tv_goods_distance, !TextUtils.isEmpty(item.getDistance()) ? "运距：" + item.getDistance() + "km" : "");
        // Only the type 1 payment card hides the loading-time line, but its text below is still
        // set for every card.
        if (item.getTask_type() == 1 && item.getMoney_type().equals("payment")) {
            helper.setGone(R.id.tv_loading_time, false);
        } else {
            helper.setGone(R.id.tv_loading_time, true);
        }
        //发送时间 起止的月日
        helper.setText(R.id.tv_loading_time, "发货时间：" + TimeUtils.getMMDD(item.getStart_time()) + "~" + TimeUtils.getMMDD(item.getEnd_time()));
        //价格
        TextView price = helper.getView(R.id.tv_goods_price);
        // The unit price is formatted by UIUtils.getMoneys and followed by "元/" and the unit name.
        price.setText(UIUtils.getMoneys(item.getUnit_price()) + "元/" + item.getUnit_name());
        // The count of cars on the task and the total are written to two separate fields; for
        // example, 3 and 10 display side by side as "3" and "/10".
        helper.setText(R.id.tv_car_number, item.getIng_car_number());
        helper.setText(R.id.tv_all_number, "/" + item.getCar_number());
    }

}
