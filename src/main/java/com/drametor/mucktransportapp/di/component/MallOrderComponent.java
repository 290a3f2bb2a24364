/*
 * Dagger component that injects MallOrderFragment with MallOrderModule's bindings plus those
 * AppComponent exposes, taking the view through the builder.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.MallOrderModule;
import com.drametor.mucktransportapp.mvp.contract.MallOrderContract;
import com.drametor.mucktransportapp.mvp.ui.fragment.order.MallOrderFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 商城-订单管理
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MallOrderModule.class)
public interface MallOrderComponent {
    void inject(MallOrderFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MallOrderContract.View view);
        Builder appComponent(AppComponent appComponent);
        /**
         * Requires both view and appComponent to have been set beforehand.
         */
        MallOrderComponent build();
    }
}
