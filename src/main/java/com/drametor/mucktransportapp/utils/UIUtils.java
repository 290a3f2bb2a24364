/*
 * Static helpers shared across the app's screens, covering resource lookup through the application
 * context, screen navigation that first checks network connectivity, and money and distance
 * formatting with BigDecimal rounding. They also open an image picker once storage permission is
 * held, join and split comma lists and key:value strings, validate input text, set RxJava
 * threading, resolve cache directories and parse a bundled JSON asset. The class keeps no mutable
 * state, so any method can be called in any order. Some helpers are built to work as pairs:
 * getStringSplitValue with getListStringSplitValue, getMapToString with getStringToMap, getConfig
 * on top of getJson, and the two-argument getDiskCacheDir on top of the one-argument form.
 */
package com.drametor.mucktransportapp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.app.MyApplication;
import com.drametor.mucktransportapp.bean.ConfigResponse;
import com.drametor.mucktransportapp.bean.GoodsTypeBean;
import com.drametor.mucktransportapp.manage.LocationManeger;
import com.drametor.mucktransportapp.popup.PerDesPopup;
import com.drametor.mucktransportapp.service.LocationService;
import com.drametor.mucktransportapp.widget.MyToast;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.permissions.RxPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UIUtils {
    /**
     * Package names that can be passed to hasApp to check whether a map app is installed.
     */
    public static final String APP_AMAP = "com.autonavi.minimap";
    public static final String APP_BAIDU_MAP = "com.baidu.BaiduMap";


    /**
     * Resources come from the application object rather than an Activity, so the string and
     * resource helpers below work without a screen in scope.
     */
    private static Context getContext() {
        return MyApplication.getApplication();
    }

    public static Resources getResources() {
        return getContext().getResources();
    }

    public static String getString(int id) {
        return getResources().getString(id);
    }

    public static CharSequence getText(int id) {
        return getResources().getText(id);
    }

    /**
     * If there is no network, a toast is shown and the Activity is not started, so callers get no
     * signal apart from the toast.
     */
    public static <T extends Context> void jumpToPage(Class<? extends Activity> c) {
        if (!NetworkUtils.isConnected()) {
            MyToast.show("请先连接网络");
            return;
        }
        ActivityUtils.startActivity(c);
    }

    public static <T extends Context> void jumpToPage(Class<? extends Activity> c, Bundle bundle) {
        if (!NetworkUtils.isConnected()) {
            MyToast.show("请先连接网络");
            return;
        }
        // ActivityUtils takes the extras bundle first and the target class second here.
        ActivityUtils.startActivity(bundle, c);
    }

    public static <T extends Context> void jumpToPage(Activity activity, Class<? extends Activity> c, Bundle bundle, int requestCode) {
        if (!NetworkUtils.isConnected()) {
            MyToast.show("请先连接网络");
            return;
        }
        // The result comes back in the given activity's onActivityResult with requestCode, and
        // only when the network check passed.
        ActivityUtils.startActivityForResult(bundle, activity, c, requestCode);
    }

    /**
     * The URL is stored under the key "extra", so the target screen must read that key, and this
     * path skips the network check.
     */
    public static <T extends Context> void jumpToWebPage(T t, Class<?> c, String url) {
        Intent intent = new Intent(t, c);
        intent.putExtra("extra", url);
        ActivityUtils.startActivity(intent);
    }

    public static boolean activityIsFinished(Activity activity) {
        // A null activity counts as finished, so callers can use this one check before touching
        // UI.
        return activity == null || activity.isFinishing();
    }

    public static String getMoney(double money) {
        // new BigDecimal(double) keeps the exact binary value of the double, and setScale then
        // rounds half-up to two places, so 3.14159 becomes "3.14" before it is inserted into the
        // money string resource.
        BigDecimal bigDecimal = new BigDecimal(money);
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);

        return String.format(Utils.getApp().getString(R.string.money), bigDecimal.toString());
    }

    public static String getMoneys(double money) {
        BigDecimal bigDecimal = new BigDecimal(money);
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        // Same rounding as getMoney, but the result is inserted into the moneys format resource
        // instead.
        return String.format(Utils.getApp().getString(R.string.moneys), bigDecimal.toString());
    }

    /**
     * 单位转换
     * 小于10000 整
     * 大于10000 万
     */
    public static String getUnitMoney(String money) {
        // Double.valueOf throws NumberFormatException on non-numeric text and NullPointerException
        // on null, and the threshold is checked before any rounding.
        if (Double.valueOf(money) >= 10000d) {
            BigDecimal bigDecimal = new BigDecimal(money);
            // Dividing by 10000 always gives an exact result, so the divide without a scale cannot
            // throw; for example "123456" gives 12.3456, which is then rounded to "12.35万".
            bigDecimal = bigDecimal.divide(new BigDecimal(10000));
            bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
            return bigDecimal.toString() + "万";
        } else {
            BigDecimal bigDecimal = new BigDecimal(money);
            // Values just under the threshold keep no 万 suffix even when rounding pushes them up,
            // so "9999.999" returns "10000.00".
            bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
            return bigDecimal.toString();
        }
    }

    /**
     * 修改Bar 防止碰撞
     *
     * @param view     需要改变的View
     */
    public static void initBar(Activity activity, View view) {
        // This runs only on API 19 or later; on older versions the view is left unchanged.
        if (android.os.Build.VERSION.SDK_INT >= 19) {
            BarUtils.setStatusBarColor(activity, UIUtils.getResources().getColor(R.color.transparent));
            //获取status_bar_height资源的ID
            int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            // The view must already have layout params, or getLayoutParams returns null.
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // The status-bar height is added to both the height and the top padding, so the view
            // grows under the transparent status bar while its content moves down by the same
            // amount.
            layoutParams.height += activity.getResources().getDimensionPixelSize(resourceId);
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + activity.getResources().getDimensionPixelSize(resourceId), view.getPaddingRight(), view.getPaddingBottom());
            view.setLayoutParams(layoutParams);
        }

    }


    public static void startPicker(Activity activity, int maxSelectNum, int requestCode) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        // The explanation popup is shown only when the permission is not yet held, and both
        // callbacks dismiss it once the system answers.
        if (!XXPermissions.hasPermission(activity, Permission.WRITE_EXTERNAL_STORAGE)) {
            BasePopupView show = new XPopup.Builder(activity).asCustom(new PerDesPopup(activity, getString(R.string.per_file_title), getString(R.string.per_file_content))).show();
            XXPermissions.with(activity)
                    .permission(Permission.WRITE_EXTERNAL_STORAGE)
                    .request(new OnPermission() {
                        @Override
                        public void hasPermission(List<String> granted, boolean isAll) {
                            show.dismiss();
                            PictureSelector.create(activity)
                                    .openGallery(PictureMimeType.ofImage())
                                    .imageSpanCount(3)// 每行显示个数
                                    .selectionMode(maxSelectNum == 1 ? PictureConfig.SINGLE : PictureConfig.MULTIPLE)// 单选 or 多选
                                    .previewImage(true)// 是否可预览图片
                                    .isCamera(true)// 是否显示拍照按钮
                                    .enableCrop(false)// 是否裁剪
                                    .compress(true)// 是否压缩
                                    .minimumCompressSize(300)// 小于300kb的图片不压缩
                                    .synOrAsy(true)//同步true或异步false 压缩
                                    .withAspectRatio(1, 1)// 裁剪比例 1:1
                                    .isDragFrame(false)//是否可拖动裁剪框(固定)
                                    .forResult(requestCode);//结果回调onActivityResult code
                        }

                        @Override
                        public void noPermission(List<String> denied, boolean quick) {
                            show.dismiss();
                            // quick is true when the permission was denied for good, and then the
                            // app's system permission settings page is opened.
                            if (quick) {
                                MyToast.show("请到设置中允许文件读写权限");
                                //如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(Objects.requireNonNull(activity), denied);
                            } else {
                                MyToast.show("请打开允许文件读写权限");
                            }
                        }
                    });
        } else {
            // When the permission is already held, the picker opens straight away with the same
            // settings as the granted branch.
            PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageSpanCount(3)// 每行显示个数
                .selectionMode(maxSelectNum == 1 ? PictureConfig.SINGLE : PictureConfig.MULTIPLE)// 单选 or 多选
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .minimumCompressSize(300)// 小于300kb的图片不压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .withAspectRatio(1, 1)// 裁剪比例 1:1
                .isDragFrame(false)//是否可拖动裁剪框(固定)
                .forResult(requestCode);//结果回调onActivityResult code
        }
    }


    public static void startPicker(Fragment activity, int maxSelectNum, int requestCode) {
        // The Fragment version asks for the permission every time and shows no explanation popup,
        // and the fragment must be attached, since getActivity() is used for the request.
        XXPermissions.with(activity.getActivity())
                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        // The picker is created from the fragment, so its result is delivered to
                        // the fragment's onActivityResult.
                        PictureSelector.create(activity)
                                .openGallery(PictureMimeType.ofImage())
                                .imageSpanCount(3)// 每行显示个数
                                .selectionMode(maxSelectNum == 1 ? PictureConfig.SINGLE : PictureConfig.MULTIPLE)// 单选 or 多选
                                .previewImage(true)// 是否可预览图片
                                .isCamera(true)// 是否显示拍照按钮
                                .enableCrop(false)// 是否裁剪
                                .compress(true)// 是否压缩
                                .minimumCompressSize(300)// 小于300kb的图片不压缩
                                .synOrAsy(true)//同步true或异步false 压缩
                                .withAspectRatio(1, 1)// 裁剪比例 1:1
                                .isDragFrame(false)//是否可拖动裁剪框(固定)
                                .forResult(requestCode);//结果回调onActivityResult code
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        if (quick) {
                            MyToast.show("请到设置中允许文件读写权限");
                            //如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(Objects.requireNonNull(activity.getActivity()), denied);
                        } else {
                            MyToast.show("请打开允许文件读写权限");
                        }
                    }
                });
    }


    /**
     * Joins the items with commas and no trailing separator, so [a, b, c] becomes "a,b,c", and
     * null or empty input gives "".
     */
    public static String getStringSplitValue(List<String> values) {
        StringBuilder sb = new StringBuilder();
        if (values != null) {
            for (int i = 0; i < values.size(); i++) {
                if (i == values.size() - 1)
                    sb.append(values.get(i));
                else
                    sb.append(values.get(i) + ",");
            }
        }
        return sb.toString();
    }


    public static List<String> getListStringSplitValue(String value) {
        if (!TextUtils.isEmpty(value)) {
            // String.split drops trailing empty pieces, so "a,b," gives [a, b], and a leading
            // comma gives an empty first item.
            String[] split = value.split(",");
            // The list is copied into an ArrayList so that callers can add or remove items.
            return new ArrayList<>(Arrays.asList(split));
        } else {
            return new ArrayList<>();
        }
    }

    public static CopyOnWriteArrayList<String> getListStringSplitValues(String value) {
        if (!TextUtils.isEmpty(value)) {
            // Splits on the Chinese enumeration comma 、 instead of ",", and returns a
            // CopyOnWriteArrayList that can be changed while it is being iterated.
            String[] split = value.split("、");
            return new CopyOnWriteArrayList<>(Arrays.asList(split));
        } else {
            return new CopyOnWriteArrayList<>();
        }
    }


    public static String getDistance(String distance) {
        if (TextUtils.isEmpty(distance))
            return "0km";
        else {
            BigDecimal bigDecimal = new BigDecimal(distance);
            // HALF_DOWN rounds an exact .5 toward zero, so "12.5" gives "12km" and "12.6" gives
            // "13km", while non-numeric text throws NumberFormatException.
            bigDecimal = bigDecimal.setScale(0, BigDecimal.ROUND_HALF_DOWN);
            return bigDecimal.toString() + "km";
        }
    }


    public static String getDistances(String distance) {
        if (TextUtils.isEmpty(distance))
            return "0.00km";
        else {
            BigDecimal bigDecimal = new BigDecimal(distance);
            // The input is divided by 1000 and rounded half-up to two places, so "1234" gives
            // "1.23km" and "1235" gives "1.24km".
            bigDecimal = bigDecimal.divide(new BigDecimal(1000), 2, BigDecimal.ROUND_HALF_UP);
            return bigDecimal.toString() + "km";
        }
    }

    public static String getDis(String distance) {
        if (TextUtils.isEmpty(distance))
            return "0";
        else {
            BigDecimal bigDecimal = new BigDecimal(distance);
            // Rounds the same way as getDistance but returns the number without a unit.
            bigDecimal = bigDecimal.setScale(0, BigDecimal.ROUND_HALF_DOWN);
            return "" + bigDecimal.toString();
        }
    }


    public static String getPosition(Activity activity) {
        // The cached area text is returned when present; otherwise LocationService is started and
        // null is returned, so callers must handle null.
        String areas = LocationManeger.getAreas();
        if (TextUtils.isEmpty(areas)) {
            Intent intent = new Intent(activity, LocationService.class);
            activity.startService(intent);
            return null;
        } else {
            return areas;
        }
    }

    public static String getCity(String city) {
        // The value "全部" is treated the same as an empty city and returns "".
        if (TextUtils.isEmpty(city) || city.equals("全部")) {
            return "";
        }
        return city;
    }


    public static String getDoubleString(double money) {
        // mm is the whole-number part and md is the value times 1000 with the fraction cut off,
        // and both casts truncate toward zero.
        int mm = (int) money;
        int md = (int) (money * 1000);
        // They are equal when there is no fraction down to thousandths: 5.0 gives 5000 == 5000 and
        // returns "5", 5.0004 also returns "5", while 5.25 gives 5250 and is formatted by
        // getMoneys.
        if (mm * 1000 == md) {
            return String.valueOf(mm);
        } else {
            return getMoneys(money);
        }
    }

    public static boolean isNumStr(String str) {
        // matches() needs the whole string to be ASCII digits, so "" and "12a" return false and
        // null throws.
        Pattern pattern = Pattern.compile("[0-9]+");
        //用Pattern类的matcher()方法来构造一个Matcher对象
        Matcher m = pattern.matcher(str);
        return m.matches();
    }


    /**
     * 判断是否安装了某个应用程序
     *
     * @param mContext    上下文
     * @param packageName 应用程序包名
     * @return 是否安装 true安装 否则false
     */
    public static boolean hasApp(Context mContext, String packageName) {
        //获取packagemanager
        final PackageManager packageManager = mContext.getPackageManager();
        //获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        //用于存储所有已安装程序的包名
        List<String> packageNames = new ArrayList<>();
        //从packageInfos中将包名逐一取出，存入packageNames中
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                packageNames.add(packageInfos.get(i).packageName);
            }
            return packageNames.contains(packageName);
        } else {
            return false;
        }
    }


    /***
     * 判断卡车牌号
     */
    public static boolean isTruckNumber(String cph) {
        // A province character, then one letter, then 5 or 6 letters, digits or 挂, which gives 7
        // or 8 characters in all; for example "川A12345" matches, and null throws.
        String carRegex = "^[京津冀晋辽吉黑沪苏浙皖闽赣鲁豫鄂湘粤桂琼蒙川贵云渝藏陕甘青宁新港澳台]{1}[a-zA-Z]{1}[a-zA-Z0-9挂]{5,6}$";
        return cph.matches(carRegex);
    }


    private static boolean isEmojiCharacter(char codePoint) {
        // Returns true for characters inside the listed ranges, which means tab, LF, CR, ordinary
        // BMP text and private-use characters.
        return (codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA)
                || (codePoint == 0xD) || ((codePoint >= 0x20) && (codePoint <= 0xD7FF))
                || ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) || ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF));
    }


    /**
     * 是否包含特殊字符
     */
    public static boolean containsEmoji(String str) {
        int len = str.length();
        // Characters are checked one UTF-16 unit at a time, so a supplementary character such as
        // most emoji shows up as surrogate units outside every range; this also returns true for
        // other control characters and for U+FFFE and U+FFFF.
        for (int i = 0; i < len; i++) {
            char codePoint = str.charAt(i);
            if (!isEmojiCharacter(codePoint)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 线程调度器 子线程处理  主线程回调
     */
    public static <T> FlowableTransformer<T, T> applySchedulers() {
        // Meant for Flowable.compose: work subscribes on the io scheduler and results are
        // delivered on the Android main thread.
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public static String getDiskCacheDir(Activity activity) {
        String cachePath = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // getExternalCacheDir can return null even when storage is mounted, and then a
            // mucktransport folder at the external storage root is used instead.
            File cacheDir = activity.getExternalCacheDir();
            if (cacheDir == null)
                cacheDir = new File(Environment.getExternalStorageDirectory() + "/mucktransport");
            if (!cacheDir.exists())
                cacheDir.mkdirs();
            cachePath = cacheDir.getAbsolutePath();
        } else {
            // When external storage is not mounted, the app's internal cache directory is used.
            cachePath = activity.getCacheDir().getAbsolutePath();
        }
        return cachePath;
    }

    /**
     * 获取缓存目录下的子目录
     */
    public static File getDiskCacheDir(Activity activity, String uniqueName) {
        // The subdirectory goes under whichever base directory the one-argument version chose.
        String cachePath = UIUtils.getDiskCacheDir(activity);
        File file = new File(cachePath, uniqueName);
        if (!file.exists())
            file.mkdirs();
        return file;
    }


    /**
     * 获取商品类型
     */
    public static List<GoodsTypeBean> getType() {
        List<GoodsTypeBean> listType = new ArrayList<>();
        // The first entry is built with a four-argument constructor, and the other two are built
        // with a name and a number.
        listType.add(new GoodsTypeBean("建材、建渣", 0, 1, true));
        listType.add(new GoodsTypeBean("钢材、汽配", 2));
        listType.add(new GoodsTypeBean("家装、家电", 3));
        return listType;
    }


    public static String getMapToString(HashMap<String, Object> map) {
        Set<String> keySet = map.keySet();
        // 将set集合转换为数组
        String[] keyArray = keySet.toArray(new String[keySet.size()]);
        // 给数组排序(升序)
        Arrays.sort(keyArray);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < keyArray.length; i++) {
            // Entries whose trimmed value is blank are left out, and a null value is written as
            // "null" because String.valueOf is used.
            if (String.valueOf(map.get(keyArray[i])).trim().length() > 0) {
                sb.append(keyArray[i]).append(":");
                sb.append(String.valueOf(map.get(keyArray[i])).trim());
            }

            // The comma is added even for a skipped entry, so keys a:" ", b:"2", c:3 give
            // ",b:2,c:3"; getStringToMap ignores the empty piece.
            if (i != keyArray.length - 1) {
                sb.append(",");
            }
        }
        return sb.toString();
    }

    /**
     * 将格式化String转列Map
     *
     * @param level 格式为key:value,key:value的字符串
     */
    public static Map<String, String> getStringToMap(String level) {
        // A null level throws, and the split drops trailing empty pieces.
        String[] splits = level.split(",");
        //根据“，”拆分成小集合，每个小集合是key：value
        Map<String, String> map = new HashMap<String, String>();
        for (int i = 0; i < splits.length; i++) {
            //根据key：value拆分成一个小数组
            String[] s1 = splits[i].split(":", -1);
            if (s1.length > 1) {
                // Only the text between the first and second colon is kept, so "k:a:b" maps k to
                // "a", and a later duplicate key replaces the earlier one.
                map.put(s1[0], s1[1]);
            }
        }
        return map;
    }

    /**
     * 解析config.json文件
     */
    public static ConfigResponse getConfig(Context context) {
        // The JSON comes from the bundled config.json asset and is mapped onto ConfigResponse by
        // fastjson.
        return JSONObject.parseObject(getJson(context, "config.json"), ConfigResponse.class);
    }


    public static String getJson(Context context, String fileName) {

        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                // readLine drops line breaks, so lines are joined with nothing between them; that
                // is fine for JSON but not for text where line breaks matter.
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            // When an IOException happens, whatever was read so far is returned, which is "" if
            // the asset could not be opened.
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

}
