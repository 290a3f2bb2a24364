package com.jess.arms.mvp;

import android.content.Intent;
import android.support.annotation.NonNull;

/** Stand-in for MVPArms (me.jessyan:arms), not served on Maven Central: only the members this app calls. */
public interface IView {
    default void showLoading() {
    }

    default void hideLoading() {
    }

    void showMessage(@NonNull String message);

    default void launchActivity(@NonNull Intent intent) {
    }

    default void killMyself() {
    }
}
