/*
 * Dagger component that builds MapCarActivity's dependencies from MapCarModule, the bound
 * MapCarContract.View and AppComponent.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.MapCarModule;
import com.drametor.mucktransportapp.mvp.contract.MapCarContract;
import com.drametor.mucktransportapp.mvp.ui.activity.MapCarActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 地图
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MapCarModule.class)
public interface MapCarComponent {
    /**
     * Members injection follows the declared type, so a subclass passed here gets only the members
     * MapCarActivity has.
     */
    void inject(MapCarActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view is bound once per built component.
         */
        @BindsInstance
        Builder view(MapCarContract.View view);
        Builder appComponent(AppComponent appComponent);
        MapCarComponent build();
    }
}
