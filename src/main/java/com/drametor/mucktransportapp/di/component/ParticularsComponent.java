/*
 * Dagger component that builds ParticularsActivity's graph from ParticularsModule and the bound
 * ParticularsContract.View, with AppComponent supplying shared objects.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.ParticularsModule;
import com.drametor.mucktransportapp.mvp.contract.ParticularsContract;
import com.drametor.mucktransportapp.mvp.ui.activity.ParticularsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 *      通过 {@link Component} 向 {@link ParticularsActivity} 注入 {@link ParticularsModule}
 */

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ParticularsModule.class)
public interface ParticularsComponent {
    void inject(ParticularsActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * A non-null view is required, and within one component every request for it gets this
         * object.
         */
        @BindsInstance
        Builder view(ParticularsContract.View view);
        /**
         * Only AppComponent's provision methods are reachable.
         */
        Builder appComponent(AppComponent appComponent);
        /**
         * Each call returns a separate ActivityScope graph.
         */
        ParticularsComponent build();
    }
}
