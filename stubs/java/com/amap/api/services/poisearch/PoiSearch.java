/** Stand-in for AMap's search service (com.amap.api:search), whose servers are not reachable here: only the members this app calls. */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

/**
 * 地点搜索: 答一个以关键字为名的地点 (周边搜索没有关键字时以坐标为名),
 * 位于搜索范围的中心 (没有范围时在 (0, 0)), 城市是查询的城市; 替身没有城市以下的地图数据, 区也以城市为名; 在主线程回调
 */
public class PoiSearch {
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) throws AMapException {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Answers on the device with one made-up place, never the matching places or the failure codes
     * that AMap's servers would return.
     */
    public void searchPOIAsyn() {
        LatLonPoint point = bound == null ? new LatLonPoint(0, 0) : bound.center;
        String title = TextUtils.isEmpty(query.keyword) ? point.getLatitude() + "," + point.getLongitude() : query.keyword;
        PoiItem item = new PoiItem(title, point, title, "");
        item.setCityName(query.city);
        item.setAdName(query.city);
        ArrayList<PoiItem> pois = new ArrayList<>();
        pois.add(item);
        new Handler(Looper.getMainLooper()).post(() -> listener.onPoiSearched(new PoiResult(pois), AMapException.CODE_AMAP_SUCCESS));
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    public static class Query {
        private final String keyword;
        private final String city;

        /**
         * The type filter is ignored.
         */
        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.city = city;
        }

        /**
         * Paging is ignored, like the bound's radius.
         */
        public void setPageSize(int size) {
        }

        public void setPageNum(int num) {
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
        }
    }
}
