/*
 * Shows a dialog that offers ways to drive from a start to an end point carried in a LatBean
 * argument: the in-app AMap navigation page or one of two external map apps launched through
 * NavUtil. onCreateView inflates and binds the layout, and onViewCreated reads the coordinates and
 * addresses from the "extra" argument and hides options whose apps are missing. onViewClicked
 * serves as the click handler of every option, starts the chosen navigation and dismisses the
 * dialog. Views stay bound until onDestroyView unbinds them.
 */
package com.drametor.mucktransportapp.mvp.ui.fragment;

import android.app.DialogFragment;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.AmapPageType;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.LatBean;
import com.drametor.mucktransportapp.utils.NavUtil;
import com.drametor.mucktransportapp.utils.UIUtils;

public class NaviFragment extends DialogFragment {


    Unbinder unbinder;
    View viewTop;
    TextView tvInnerNavi;
    TextView tvBaiduNavi;
    TextView tvGaodeNavi;
    TextView tvCancle;
    View lineBaidu;
    View lineGaode;
    /**
     * Set from the "extra" argument in onViewCreated; onViewClicked relies on it being set before
     * any click.
     */
    LatBean latBean;

    LatLng start;
    LatLng end;
    String startAddress;
    String endAddress;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Colour 0 is fully transparent, so only the inflated layout's own drawing shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_navi, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The caller must put a LatBean under "extra"; without it the lines below throw a
        // NullPointerException.
        latBean=getArguments().getParcelable("extra");

        start=new LatLng(latBean.getLatlonStart().getLatitude(),latBean.getLatlonStart().getLongitude());
        end=new LatLng(latBean.getLatlonEnd().getLatitude(),latBean.getLatlonEnd().getLongitude());
        startAddress=latBean.getStart();
        endAddress=latBean.getEnd();

        // Hide the external navigation options whose map apps are not installed
        if (!UIUtils.hasApp(getActivity(), "com.baidu.BaiduMap")) {
            lineBaidu.setVisibility(View.GONE);
            tvBaiduNavi.setVisibility(View.GONE);
        }
        if (!UIUtils.hasApp(getActivity(), "com.autonavi.minimap")) {
            lineGaode.setVisibility(View.GONE);
            tvGaodeNavi.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.view_top:
                dismiss();
                break;
            case R.id.tv_inner_navi: {
                // The bean's address strings become the point names, both ends get an empty id,
                // and the null argument below means no waypoints.
                Poi startPoi = new Poi(latBean.getStart(), this.start, "");
                Poi endPoi = new Poi(latBean.getEnd(), this.end, "");
                AmapNaviParams params = new AmapNaviParams(startPoi, null, endPoi, AmapNaviType.DRIVER,
                        AmapPageType.NAVI);
                params.setUseInnerVoice(true);
                // The dialog is closed as soon as the launch call returns.
                AmapNaviPage.getInstance().showRouteActivity(getActivity(), params, null);
                dismiss();
                break;
            }
            case R.id.tv_baidu_navi:
                NavUtil.startNative_Baidu(getActivity(), this.start,this.end,startAddress,endAddress);
                dismiss();
                break;
            case R.id.tv_gaode_navi:
                // Unlike the other external option, this call gets only the end address, not the
                // start one.
                NavUtil.startGaodeNavi(getActivity(), start, this.end,endAddress);
                dismiss();
                break;
            case R.id.tv_cancle:
                dismiss();
                break;
        }
    }
}
