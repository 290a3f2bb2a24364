package com.jess.arms.mvp;

import com.jess.arms.integration.EventBusManager;

/** Stand-in for MVPArms (me.jessyan:arms), not served on Maven Central: only the members this app calls. */
public class BasePresenter<M extends IModel, V extends IView> implements IPresenter {
    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
        if (useEventBus()) {
            EventBusManager.register(this);
        }
    }

    public boolean useEventBus() {
        return true;
    }

    /**
     * This stub tracks no Rx disposables, so unlike MVPArms nothing is disposed here.
     */
    @Override
    public void onDestroy() {
        if (useEventBus()) {
            EventBusManager.unregister(this);
        }
        if (mModel != null) {
            mModel.onDestroy();
        }
        this.mModel = null;
        this.mRootView = null;
    }
}
