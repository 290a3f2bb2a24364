/*
 * Dagger component for the multi-vehicle locus map screen, joining LocusMapsModule with
 * AppComponent's exposed bindings to inject LocusMapsActivity.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.LocusMapsModule;
import com.drametor.mucktransportapp.mvp.contract.LocusMapsContract;
import com.drametor.mucktransportapp.mvp.ui.activity.LocusMapsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 多车轨迹地图
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = LocusMapsModule.class)
public interface LocusMapsComponent {
    void inject(LocusMapsActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(LocusMapsContract.View view);
        Builder appComponent(AppComponent appComponent);
        /**
         * Each call returns a new graph whose ActivityScope objects belong to that instance alone.
         */
        LocusMapsComponent build();
    }
}
