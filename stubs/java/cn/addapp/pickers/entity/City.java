/** Stand-in for addapp pickers' City (cn.addapp.pickers), not served on Maven Central: only the members this app calls. */
package cn.addapp.pickers.entity;

/** One city of a picked address. */
public class City {

    private final String areaName;

    public City(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaName() {
        return areaName;
    }
}
