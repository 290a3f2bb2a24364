/** Stand-in for addapp pickers' Province (cn.addapp.pickers), not served on Maven Central: only the members this app calls. */
package cn.addapp.pickers.entity;

/** One province of a picked address. */
public class Province {

    private final String areaName;

    public Province(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaName() {
        return areaName;
    }
}
