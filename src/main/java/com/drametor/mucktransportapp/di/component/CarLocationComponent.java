/*
 * Dagger component for CarLocationActivity: the builder takes its view and AppComponent, build()
 * checks both, and inject fills the activity using CarLocationModule.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.CarLocationModule;
import com.drametor.mucktransportapp.mvp.contract.CarLocationContract;
import com.drametor.mucktransportapp.mvp.ui.activity.home.CarLocationActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CarLocationModule.class, dependencies = AppComponent.class)
public interface CarLocationComponent {
    void inject(CarLocationActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view becomes a graph binding, so CarLocationModule providers can take it as a
         * parameter.
         */
        @BindsInstance
        Builder view(CarLocationContract.View view);

        Builder appComponent(AppComponent appComponent);

        CarLocationComponent build();
    }
}
