/*
 * Activity-scoped Dagger component that fills an AddPlaceActivity's injected fields using
 * AddPlaceModule and the bindings exposed by AppComponent, with the view supplied through the
 * builder.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.AddPlaceModule;
import com.drametor.mucktransportapp.mvp.contract.AddPlaceContract;
import com.drametor.mucktransportapp.mvp.ui.activity.home.place.AddPlaceActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AddPlaceModule.class, dependencies = AppComponent.class)
public interface AddPlaceComponent {
    void inject(AddPlaceActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * This instance serves as the AddPlaceContract.View binding; build throws
         * IllegalStateException unless it and appComponent have both been set.
         */
        @BindsInstance
        Builder view(AddPlaceContract.View view);

        Builder appComponent(AppComponent appComponent);

        AddPlaceComponent build();
    }
}
