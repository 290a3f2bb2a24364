/** Stand-in for addapp pickers' City (cn.addapp.pickers), not served on Maven Central: only the members this app calls. */
package cn.addapp.pickers.entity;

/** One city of a picked address. */
public class City {

    private final String areaId;
    private final String areaName;

    public City(String areaId, String areaName) {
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
