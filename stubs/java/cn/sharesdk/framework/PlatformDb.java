/**
 * Stand-in for ShareSDK (cn.sharesdk), a sign-in and sharing service not rebuilt here: the signed-in
 * platform user, filled from what ShareSDK.setSignInUser gave. Name, picture and gender are read from the
 * info map ("nickname"/"name", "headimgurl"/"figureurl_qq_2", "sex" 1/2 or "gender").
 */
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public class PlatformDb {
    private final HashMap<String, String> data = new HashMap<>();

    void fill(String token, Map<String, Object> info) {
        data.clear();
        data.put("token", token);
        data.put("nickname", first(info, "nickname", "name", "screen_name"));
        data.put("icon", first(info, "headimgurl", "figureurl_qq_2", "iconurl"));
        String sex = first(info, "sex", "gender");
        if ("1".equals(sex) || "m".equals(sex) || "男".equals(sex)) {
            data.put("gender", "m");
        } else if ("2".equals(sex) || "f".equals(sex) || "女".equals(sex)) {
            data.put("gender", "f");
        }
    }

    private static String first(Map<String, Object> info, String... keys) {
        if (info != null) {
            for (String key : keys) {
                Object value = info.get(key);
                if (value != null) {
                    return String.valueOf(value);
                }
            }
        }
        return null;
    }

    public String getToken() {
        return data.get("token");
    }

    public String getUserName() {
        return data.get("nickname");
    }

    public String getUserIcon() {
        return data.get("icon");
    }

    /** "m", "f" or null. */
    public String getUserGender() {
        return data.get("gender");
    }
}
