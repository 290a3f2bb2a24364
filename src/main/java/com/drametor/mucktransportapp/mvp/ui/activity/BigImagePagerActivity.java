/*
 * Full-screen image viewer that reads image addresses from the "imgurls" extra and a start index
 * from "position". It shows them in a ViewPager with an "n/total" indicator and closes on tap.
 * Each page is a new ImageView loaded through GlideUtils and removed again in destroyItem. The
 * indicator is set once at start and again on every page change.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.utils.GlideUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * 查看大图: 左右滑动浏览传入的图片, 点击图片关闭
 */
public class BigImagePagerActivity extends BaseActivity {

    @BindView(R.id.vp_image)
    ViewPager vpImage;
    @BindView(R.id.tv_indicator)
    TextView tvIndicator;

    private List<String> imgUrls;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_big_image_pager;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        imgUrls = getIntent().getStringArrayListExtra("imgurls");
        // A missing extra becomes an empty list, so getCount returns 0; for example, position 0
        // then makes the indicator show (0+1)+"/"+0, which is "1/0".
        if (imgUrls == null) {
            imgUrls = new ArrayList<>();
        }
        // Defaults to 0, the first image.
        int position = getIntent().getIntExtra("position", 0);

        vpImage.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imgUrls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // The page object is the ImageView itself, so an identity check is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(BigImagePagerActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                GlideUtils.load(BigImagePagerActivity.this, imageView, imgUrls.get(position));
                // Tapping any image closes the viewer.
                imageView.setOnClickListener(v -> finish());
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removes the same ImageView that instantiateItem returned.
                container.removeView((View) object);
            }
        });
        vpImage.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        // For position 0 the current item does not change, so onPageSelected may not fire; the
        // indicator is set directly on the next line.
        vpImage.setCurrentItem(position);
        showIndicator(position);
    }

    /**
     * 当前第几张/共几张
     */
    private void showIndicator(int position) {
        // Converts the 0-based position to a 1-based count; position 2 of 5 images shows "3/5".
        tvIndicator.setText((position + 1) + "/" + imgUrls.size());
    }
}
