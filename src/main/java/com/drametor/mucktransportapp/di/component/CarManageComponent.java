/*
 * Object graph for CarManageActivity: CarManageModule, AppComponent's exposed bindings and the
 * view bound in the builder together supply what inject writes into the activity.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.CarManageModule;
import com.drametor.mucktransportapp.mvp.contract.CarManageContract;
import com.drametor.mucktransportapp.mvp.ui.activity.home.car.CarManageActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CarManageModule.class, dependencies = AppComponent.class)
public interface CarManageComponent {
    void inject(CarManageActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CarManageContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Dagger's builder throws IllegalStateException if view or appComponent was not set before
         * this call.
         */
        CarManageComponent build();
    }
}
