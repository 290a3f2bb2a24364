/** Stand-in for AMap's search service (com.amap.api:search), whose servers are not reachable here: only the members this app calls. */
package com.amap.api.services.route;

/** 只有驾车路线会被查询, 这个结果从不答出 */
public class WalkRouteResult {
}
