/*
 * Assembles the Dagger graph for RealNameActivity from RealNameModule plus AppComponent's exposed
 * objects, sharing ActivityScope bindings per built component.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.RealNameModule;
import com.drametor.mucktransportapp.mvp.contract.RealNameContract;
import com.drametor.mucktransportapp.mvp.ui.activity.me.auth.RealNameActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 *      通过 {@link Component} 向 {@link RealNameActivity} 注入 {@link RealNameModule}
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = RealNameModule.class)
public interface RealNameComponent {
    void inject(RealNameActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(RealNameContract.View view);
        Builder appComponent(AppComponent appComponent);
        /**
         * Dagger's generated builder fails here if the view or the AppComponent is missing, so
         * supply both before building.
         */
        RealNameComponent build();
    }
}
