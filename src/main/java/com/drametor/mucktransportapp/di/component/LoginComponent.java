/*
 * Dagger component for the login screen, where a view instance and the app-wide AppComponent enter
 * through the builder and inject fills LoginActivity from LoginModule's bindings.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.LoginModule;
import com.drametor.mucktransportapp.mvp.contract.LoginContract;
import com.drametor.mucktransportapp.mvp.ui.activity.LoginActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 *      通过 {@link Component} 向 {@link LoginActivity} 注入 {@link LoginModule}
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = LoginModule.class)
public interface LoginComponent {
    void inject(LoginActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * A null view is rejected with a NullPointerException, since the parameter is not marked
         * nullable.
         */
        @BindsInstance
        Builder view(LoginContract.View view);
        /**
         * LoginModule can reach only the bindings AppComponent declares as provision methods.
         */
        Builder appComponent(AppComponent appComponent);
        LoginComponent build();
    }
}
