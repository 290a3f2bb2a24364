/*
 * Assembles the Dagger graph for RoleActivity from RoleModule and AppComponent, sharing
 * ActivityScope bindings within one built component instance.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.RoleModule;
import com.drametor.mucktransportapp.mvp.contract.RoleContract;
import com.drametor.mucktransportapp.mvp.ui.activity.RoleActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 *      通过 {@link Component} 向 {@link RoleActivity} 注入 {@link RoleModule}
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = RoleModule.class)
public interface RoleComponent {
    void inject(RoleActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Binds the given object as RoleContract.View, making it the instance injected wherever
         * that type is requested.
         */
        @BindsInstance
        Builder view(RoleContract.View view);
        Builder appComponent(AppComponent appComponent);
        RoleComponent build();
    }
}
