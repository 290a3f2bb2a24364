/*
 * Dagger component for CargoActivity, combining CargoModule, AppComponent's provisions and the
 * builder's view so that, after build(), inject can fill the activity's fields.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.CargoModule;
import com.drametor.mucktransportapp.mvp.contract.CargoContract;
import com.drametor.mucktransportapp.mvp.ui.activity.home.CargoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CargoModule.class, dependencies = AppComponent.class)
public interface CargoComponent {
    void inject(CargoActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CargoContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Dagger's builder throws IllegalStateException when view or appComponent has not been
         * supplied.
         */
        CargoComponent build();
    }
}
