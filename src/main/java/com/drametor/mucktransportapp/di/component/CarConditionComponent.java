/*
 * Dagger component for CarConditionActivity: the builder collects the activity's view and
 * AppComponent, and inject supplies the activity from CarConditionModule and AppComponent's
 * exposed bindings.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.CarConditionModule;
import com.drametor.mucktransportapp.mvp.contract.CarConditionContract;
import com.drametor.mucktransportapp.mvp.ui.activity.home.car.CarConditionActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CarConditionModule.class, dependencies = AppComponent.class)
public interface CarConditionComponent {
    void inject(CarConditionActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CarConditionContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Dagger's builder rejects a build() call with IllegalStateException when view or
         * appComponent is missing.
         */
        CarConditionComponent build();
    }
}
