/** Stand-in for addapp pickers' County (cn.addapp.pickers), not served on Maven Central: only the members this app calls. */
package cn.addapp.pickers.entity;

/** One county of a picked address. */
public class County {

    private final String areaName;

    public County(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaName() {
        return areaName;
    }
}
