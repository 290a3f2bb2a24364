/*
 * Holds one boolean outcome chosen at construction, which the setter can later flip.
 */
package com.drametor.mucktransportapp.event;

public class CloseEvent {

    private boolean isAgree; //true 同意  false 拒绝
    public CloseEvent(boolean isAgree) {
        this.isAgree = isAgree;
    }

    public boolean isAgree() {
        return isAgree;
    }

    public void setAgree(boolean agree) {
        isAgree = agree;
    }
}
