/*
 * Dagger component shared by MyOrderActivity, CarOrderManageActivity and
 * FactoryOrderManageActivity, all drawing on MyOrderModule and a single MyOrderContract.View
 * binding.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.MyOrderModule;
import com.drametor.mucktransportapp.mvp.contract.MyOrderContract;
import com.drametor.mucktransportapp.mvp.ui.activity.home.order.CarOrderManageActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.order.FactoryOrderManageActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.order.MyOrderActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 *      通过 {@link Component} 向 {@link MyOrderActivity} 注入 {@link MyOrderModule}
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyOrderModule.class)
public interface MyOrderComponent {
    void inject(MyOrderActivity activity);

    /**
     * All three inject methods share one graph type, so MyOrderModule sees whichever view was
     * bound, whatever activity is being injected.
     */
    void inject(CarOrderManageActivity activity);
    void inject(FactoryOrderManageActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * One view per built component, and a null view is rejected.
         */
        @BindsInstance
        Builder view(MyOrderContract.View view);
        Builder appComponent(AppComponent appComponent);
        /**
         * Each call makes a separate ActivityScope graph, so the three screens share nothing
         * unless they share this instance.
         */
        MyOrderComponent build();
    }
}
