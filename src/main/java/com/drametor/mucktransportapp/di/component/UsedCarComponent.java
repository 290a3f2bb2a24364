/*
 * Assembles the Dagger graph for UsedCarActivity from UsedCarModule and AppComponent, sharing
 * ActivityScope bindings only within one built component.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.UsedCarModule;
import com.drametor.mucktransportapp.mvp.contract.UsedCarContract;
import com.drametor.mucktransportapp.mvp.ui.activity.UsedCarActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 *      通过 {@link Component} 向 {@link UsedCarActivity} 注入 {@link UsedCarModule}
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = UsedCarModule.class)
public interface UsedCarComponent {
    void inject(UsedCarActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Binds the given object as UsedCarContract.View, so every request for that type in this
         * graph resolves to it.
         */
        @BindsInstance
        Builder view(UsedCarContract.View view);
        Builder appComponent(AppComponent appComponent);
        UsedCarComponent build();
    }
}
