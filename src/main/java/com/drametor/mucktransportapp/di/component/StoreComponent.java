/*
 * Assembles the Dagger graph for StoreActivity from StoreModule plus AppComponent's exposed
 * objects, keeping ActivityScope bindings per built component.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.StoreModule;
import com.drametor.mucktransportapp.mvp.contract.StoreContract;
import com.drametor.mucktransportapp.mvp.ui.activity.StoreActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 *      通过 {@link Component} 向 {@link StoreActivity} 注入 {@link StoreModule}
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = StoreModule.class)
public interface StoreComponent {
    void inject(StoreActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(StoreContract.View view);
        Builder appComponent(AppComponent appComponent);
        /**
         * Dagger's generated builder fails here if the view or the AppComponent was not set
         * beforehand.
         */
        StoreComponent build();
    }
}
