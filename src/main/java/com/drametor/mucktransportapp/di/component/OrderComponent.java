/*
 * Dagger FragmentScope component shared by six fragments, where one OrderModule and one bound
 * OrderContract.View serve them all and AppComponent supplies app-wide bindings.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.OrderModule;
import com.drametor.mucktransportapp.mvp.contract.OrderContract;
import com.drametor.mucktransportapp.mvp.ui.fragment.order.AllFragment;
import com.drametor.mucktransportapp.mvp.ui.fragment.order.ArriveFragment;
import com.drametor.mucktransportapp.mvp.ui.fragment.order.CancleFragment;
import com.drametor.mucktransportapp.mvp.ui.fragment.order.DeliverFragment;
import com.drametor.mucktransportapp.mvp.ui.fragment.order.OrderFragment;
import com.drametor.mucktransportapp.mvp.ui.fragment.order.TakeFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 *      通过 {@link Component} 向各订单列表 Fragment 注入 {@link OrderModule}
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = OrderModule.class)
public interface OrderComponent {
    /**
     * The overloads differ only by fragment type, and Java chooses one from the argument's static
     * type, so an argument typed as a plain supertype fits none of them and will not compile.
     */
    void inject(AllFragment fragment);
    void inject(ArriveFragment fragment);
    void inject(CancleFragment fragment);
    void inject(DeliverFragment fragment);
    void inject(OrderFragment fragment);
    void inject(TakeFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The bound view is whatever object is passed, and OrderModule's providers all see that
         * one instance.
         */
        @BindsInstance
        Builder view(OrderContract.View view);
        Builder appComponent(AppComponent appComponent);
        /**
         * Throws if view or appComponent was left unset.
         */
        OrderComponent build();
    }
}
