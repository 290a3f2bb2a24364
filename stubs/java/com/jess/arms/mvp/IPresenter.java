package com.jess.arms.mvp;

/** Stand-in for MVPArms (me.jessyan:arms), not served on Maven Central: only the members this app calls. */
public interface IPresenter {
    void onDestroy();
}
