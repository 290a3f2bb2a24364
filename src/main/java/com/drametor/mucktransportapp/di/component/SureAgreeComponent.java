/*
 * Assembles the Dagger graph for SureAgreeActivity from SureAgreeModule plus AppComponent's
 * exposed objects, sharing ActivityScope bindings per built component.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.SureAgreeModule;
import com.drametor.mucktransportapp.mvp.contract.SureAgreeContract;
import com.drametor.mucktransportapp.mvp.ui.activity.home.order.SureAgreeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 *      通过 {@link Component} 向 {@link SureAgreeActivity} 注入 {@link SureAgreeModule}
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = SureAgreeModule.class)
public interface SureAgreeComponent {
    void inject(SureAgreeActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(SureAgreeContract.View view);
        Builder appComponent(AppComponent appComponent);
        SureAgreeComponent build();
    }
}
