/*
 * Dagger component that supplies LocusOrderActivity with objects from LocusOrderModule and from
 * the provision methods AppComponent exposes.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.LocusOrderModule;
import com.drametor.mucktransportapp.mvp.contract.LocusOrderContract;
import com.drametor.mucktransportapp.mvp.ui.activity.LocusOrderActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 轨迹回放-订单
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = LocusOrderModule.class)
public interface LocusOrderComponent {
    void inject(LocusOrderActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binding the view here lets LocusOrderModule take LocusOrderContract.View as an argument
         * instead of constructing one.
         */
        @BindsInstance
        Builder view(LocusOrderContract.View view);
        Builder appComponent(AppComponent appComponent);
        /**
         * Fails if either builder step was skipped.
         */
        LocusOrderComponent build();
    }
}
