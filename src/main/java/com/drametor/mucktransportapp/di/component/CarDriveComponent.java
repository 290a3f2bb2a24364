/*
 * Object graph for CarDriveActivity, built from CarDriveModule, AppComponent's provisions and the
 * bound CarDriveContract.View; inject fills the activity.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.CarDriveModule;
import com.drametor.mucktransportapp.mvp.contract.CarDriveContract;
import com.drametor.mucktransportapp.mvp.ui.activity.CarDriveActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CarDriveModule.class, dependencies = AppComponent.class)
public interface CarDriveComponent {
    void inject(CarDriveActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binding the view instance makes the same object available to every provider in this
         * graph that asks for it.
         */
        @BindsInstance
        Builder view(CarDriveContract.View view);

        Builder appComponent(AppComponent appComponent);

        CarDriveComponent build();
    }
}
