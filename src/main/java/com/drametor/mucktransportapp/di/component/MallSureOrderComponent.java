/*
 * Dagger component for the mall order confirmation screen that injects MallSureOrderActivity from
 * MallSureOrderModule and the AppComponent it depends on.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.MallSureOrderModule;
import com.drametor.mucktransportapp.mvp.contract.MallSureOrdeContract;
import com.drametor.mucktransportapp.mvp.ui.activity.MallSureOrderActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 商城-确认订单
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MallSureOrderModule.class)
public interface MallSureOrderComponent {
    void inject(MallSureOrderActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The parameter type is MallSureOrdeContract.View, so providers must request that same
         * type to receive this instance.
         */
        @BindsInstance
        Builder view(MallSureOrdeContract.View view);
        Builder appComponent(AppComponent appComponent);
        /**
         * Needs both builder inputs before it can succeed.
         */
        MallSureOrderComponent build();
    }
}
