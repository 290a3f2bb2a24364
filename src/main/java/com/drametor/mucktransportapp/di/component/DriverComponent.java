/*
 * Dagger graph for DriverActivity, combining DriverModule with AppComponent's exposed bindings;
 * @ActivityScope bindings are created once per built component.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.DriverModule;
import com.drametor.mucktransportapp.mvp.contract.DriverContract;
import com.drametor.mucktransportapp.mvp.ui.activity.home.car.DriverActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = DriverModule.class, dependencies = AppComponent.class)
public interface DriverComponent {
    void inject(DriverActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(DriverContract.View view);

        Builder appComponent(AppComponent appComponent);

        DriverComponent build();
    }
}
