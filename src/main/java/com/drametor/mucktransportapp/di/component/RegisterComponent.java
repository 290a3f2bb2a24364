/*
 * Assembles the Dagger graph for RegisterActivity from RegisterModule plus AppComponent's exposed
 * objects, keeping ActivityScope bindings per built component.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.RegisterModule;
import com.drametor.mucktransportapp.mvp.contract.RegisterContract;
import com.drametor.mucktransportapp.mvp.ui.activity.RegisterActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 *      通过 {@link Component} 向 {@link RegisterActivity} 注入 {@link RegisterModule}
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = RegisterModule.class)
public interface RegisterComponent {
    void inject(RegisterActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(RegisterContract.View view);
        Builder appComponent(AppComponent appComponent);
        /**
         * Dagger's generated builder fails here unless the view and the AppComponent were both
         * supplied first.
         */
        RegisterComponent build();
    }
}
