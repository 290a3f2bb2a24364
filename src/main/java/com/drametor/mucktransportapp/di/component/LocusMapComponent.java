/*
 * Dagger component for the locus map screen that merges LocusMapModule bindings with the provision
 * methods AppComponent exposes, then fills the activity's @Inject fields.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.LocusMapModule;
import com.drametor.mucktransportapp.mvp.contract.LocusMapContract;
import com.drametor.mucktransportapp.mvp.ui.activity.LocusMapActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 轨迹回放地图
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = LocusMapModule.class)
public interface LocusMapComponent {
    void inject(LocusMapActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view given here is the instance handed to any binding that asks for
         * LocusMapContract.View.
         */
        @BindsInstance
        Builder view(LocusMapContract.View view);
        Builder appComponent(AppComponent appComponent);
        /**
         * Throws IllegalStateException if view or appComponent was not set first.
         */
        LocusMapComponent build();
    }
}
