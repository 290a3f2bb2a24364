/*
 * Dagger component that supplies OrderInfoActivity from OrderInfoModule, the bound
 * OrderInfoContract.View and AppComponent.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.OrderInfoModule;
import com.drametor.mucktransportapp.mvp.contract.OrderInfoContract;
import com.drametor.mucktransportapp.mvp.ui.activity.home.order.OrderInfoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 订单详情
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = OrderInfoModule.class)
public interface OrderInfoComponent {
    void inject(OrderInfoActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binding here lets the module take the view as a provider argument.
         */
        @BindsInstance
        Builder view(OrderInfoContract.View view);
        Builder appComponent(AppComponent appComponent);
        /**
         * Fails if a builder input is missing.
         */
        OrderInfoComponent build();
    }
}
