/*
 * Carries the volume as a String, stored without parsing or validation, so receivers get the raw
 * text.
 */
package com.drametor.mucktransportapp.event;

/** 确认货物方量的事件 */
public class SureGoodsEvent {

    private String volume;

    public SureGoodsEvent(String volume) {
        this.volume = volume;
    }

    public String getVolume() {
        return volume;
    }
}
