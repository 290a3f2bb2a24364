/** Stand-in for addapp pickers' Province (cn.addapp.pickers), not served on Maven Central: only the members this app calls. */
package cn.addapp.pickers.entity;

/** One province of a picked address. */
public class Province {

    private final String areaId;
    private final String areaName;

    public Province(String areaId, String areaName) {
        this.areaId = areaId;
        this.areaName = areaName;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }
}
