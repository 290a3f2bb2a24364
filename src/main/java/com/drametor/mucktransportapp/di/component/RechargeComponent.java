/*
 * Assembles the Dagger graph for RechargeActivity from RechargeModule and AppComponent, keeping
 * ActivityScope bindings shared within one built component.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.RechargeModule;
import com.drametor.mucktransportapp.mvp.contract.RechargeContract;
import com.drametor.mucktransportapp.mvp.ui.activity.RechargeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 *      通过 {@link Component} 向 {@link RechargeActivity} 注入 {@link RechargeModule}
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = RechargeModule.class)
public interface RechargeComponent {
    void inject(RechargeActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Binds the given object as RechargeContract.View, so every request for that type in this
         * graph resolves to it.
         */
        @BindsInstance
        Builder view(RechargeContract.View view);
        Builder appComponent(AppComponent appComponent);
        RechargeComponent build();
    }
}
