/*
 * Dagger component for CarListActivity, joining the bound view, CarListModule and AppComponent's
 * provisions, with inject writing them into the activity.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.CarListModule;
import com.drametor.mucktransportapp.mvp.contract.CarListContract;
import com.drametor.mucktransportapp.mvp.ui.activity.CarListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Under ActivityScope, scoped bindings are created once per built component instance, so each new
 * build starts fresh.
 */
@ActivityScope
@Component(modules = CarListModule.class, dependencies = AppComponent.class)
public interface CarListComponent {
    void inject(CarListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CarListContract.View view);

        Builder appComponent(AppComponent appComponent);

        CarListComponent build();
    }
}
