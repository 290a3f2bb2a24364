/*
 * Dagger component for CarActivity: build it from the view and AppComponent, then call inject to
 * fill the activity's injected fields.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.CarModule;
import com.drametor.mucktransportapp.mvp.contract.CarContract;
import com.drametor.mucktransportapp.mvp.ui.activity.CarActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CarModule.class, dependencies = AppComponent.class)
public interface CarComponent {
    void inject(CarActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view is bound as an instance, so CarModule providers can receive it as a parameter.
         */
        @BindsInstance
        Builder view(CarContract.View view);

        Builder appComponent(AppComponent appComponent);

        CarComponent build();
    }
}
