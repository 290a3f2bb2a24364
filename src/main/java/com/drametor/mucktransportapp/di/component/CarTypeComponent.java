/*
 * Dagger component for CarTypeActivity: build from the view and AppComponent, then inject fills
 * the activity with bindings from CarTypeModule and AppComponent.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.CarTypeModule;
import com.drametor.mucktransportapp.mvp.contract.CarTypeContract;
import com.drametor.mucktransportapp.mvp.ui.activity.home.car.CarTypeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CarTypeModule.class, dependencies = AppComponent.class)
public interface CarTypeComponent {
    void inject(CarTypeActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The supplied view instance itself is bound, so anything in the graph that needs it gets
         * that object.
         */
        @BindsInstance
        Builder view(CarTypeContract.View view);

        Builder appComponent(AppComponent appComponent);

        CarTypeComponent build();
    }
}
