/*
 * Dagger component for CarDriveInfoActivity: after view and appComponent are set and build() is
 * called, inject fills the activity from CarDriveInfoModule and AppComponent's exposed bindings.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.CarDriveInfoModule;
import com.drametor.mucktransportapp.mvp.contract.CarDriveInfoContract;
import com.drametor.mucktransportapp.mvp.ui.activity.CarDriveInfoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CarDriveInfoModule.class, dependencies = AppComponent.class)
public interface CarDriveInfoComponent {
    void inject(CarDriveInfoActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CarDriveInfoContract.View view);

        /**
         * Only provision methods declared on AppComponent reach this graph, because it is a
         * component dependency.
         */
        Builder appComponent(AppComponent appComponent);

        CarDriveInfoComponent build();
    }
}
