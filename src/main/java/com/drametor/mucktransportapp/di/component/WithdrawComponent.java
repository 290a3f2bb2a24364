/*
 * Assembles the Dagger graph for WithdrawActivity from WithdrawModule plus AppComponent's exposed
 * objects, with ActivityScope bindings shared per built component.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.WithdrawModule;
import com.drametor.mucktransportapp.mvp.contract.WithdrawContract;
import com.drametor.mucktransportapp.mvp.ui.activity.WithdrawActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 *      通过 {@link Component} 向 {@link WithdrawActivity} 注入 {@link WithdrawModule}
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = WithdrawModule.class)
public interface WithdrawComponent {
    void inject(WithdrawActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(WithdrawContract.View view);
        Builder appComponent(AppComponent appComponent);
        /**
         * Dagger's generated builder fails here if the view or the AppComponent was not set
         * beforehand.
         */
        WithdrawComponent build();
    }
}
