/*
 * Holds the list of ShipmentsType entries found under the field type, with a plain getter and
 * setter.
 */
package com.drametor.mucktransportapp.bean;

import java.util.List;

public class ConfigResponse {

  private List<ShipmentsType> type;

  public List<ShipmentsType> getType() {
    return type;
  }

  public void setType(List<ShipmentsType> type) {
    this.type = type;
  }
}
