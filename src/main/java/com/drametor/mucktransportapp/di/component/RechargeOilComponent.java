/*
 * Assembles the Dagger graph for RechargeOilActivity from RechargeOilModule plus AppComponent's
 * exposed objects, with ActivityScope bindings shared per built component.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.RechargeOilModule;
import com.drametor.mucktransportapp.mvp.contract.RechargeOilContract;
import com.drametor.mucktransportapp.mvp.ui.activity.RechargeOilActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 *      通过 {@link Component} 向 {@link RechargeOilActivity} 注入 {@link RechargeOilModule}
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = RechargeOilModule.class)
public interface RechargeOilComponent {
    void inject(RechargeOilActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(RechargeOilContract.View view);
        Builder appComponent(AppComponent appComponent);
        RechargeOilComponent build();
    }
}
