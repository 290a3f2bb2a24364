/*
 * Dagger component for CarAuthActivity, combining CarAuthModule with AppComponent's exposed
 * bindings and the view supplied through the builder.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.CarAuthModule;
import com.drametor.mucktransportapp.mvp.contract.CarAuthContract;
import com.drametor.mucktransportapp.mvp.ui.activity.me.auth.CarAuthActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ActivityScope makes scoped bindings here live once per built component, so rebuilding it yields
 * new instances.
 */
@ActivityScope
@Component(modules = CarAuthModule.class, dependencies = AppComponent.class)
public interface CarAuthComponent {
    void inject(CarAuthActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CarAuthContract.View view);

        Builder appComponent(AppComponent appComponent);

        CarAuthComponent build();
    }
}
