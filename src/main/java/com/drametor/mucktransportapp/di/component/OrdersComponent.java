/*
 * Dagger component that injects OrdersActivity; its builder takes an OrdersContract.View and the
 * AppComponent, and build yields an ActivityScope graph using OrdersModule.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.OrdersModule;
import com.drametor.mucktransportapp.mvp.contract.OrdersContract;
import com.drametor.mucktransportapp.mvp.ui.activity.home.order.OrdersActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 *      通过 {@link Component} 向 {@link OrdersActivity} 注入 {@link OrdersModule}
 */

@ActivityScope
@Component(dependencies = AppComponent.class, modules = OrdersModule.class)
public interface OrdersComponent {
    void inject(OrdersActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(OrdersContract.View view);
        /**
         * As a component dependency, only what AppComponent exposes as provision methods can be
         * injected through it.
         */
        Builder appComponent(AppComponent appComponent);
        /**
         * Missing either input makes this throw.
         */
        OrdersComponent build();
    }
}
