/*
 * Assembles the Dagger graph for WithdrawStyleActivity from WithdrawStyleModule and AppComponent,
 * keeping ActivityScope bindings shared within one built component instance.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.WithdrawStyleModule;
import com.drametor.mucktransportapp.mvp.contract.WithdrawStyleContract;
import com.drametor.mucktransportapp.mvp.ui.activity.me.WithdrawStyleActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 *      通过 {@link Component} 向 {@link WithdrawStyleActivity} 注入 {@link WithdrawStyleModule}
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = WithdrawStyleModule.class)
public interface WithdrawStyleComponent {
    void inject(WithdrawStyleActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The view passed here is bound as WithdrawStyleContract.View, so every object in this
         * graph needing that type receives this one.
         */
        @BindsInstance
        Builder view(WithdrawStyleContract.View view);
        Builder appComponent(AppComponent appComponent);
        WithdrawStyleComponent build();
    }
}
