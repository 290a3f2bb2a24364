/*
 * Assembles the Dagger graph for PublishUsedActivity from PublishUsedModule and AppComponent, with
 * ActivityScope bindings shared only inside one built component.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.PublishUsedModule;
import com.drametor.mucktransportapp.mvp.contract.PublishUsedContract;
import com.drametor.mucktransportapp.mvp.ui.activity.home.used.PublishUsedActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 *      通过 {@link Component} 向 {@link PublishUsedActivity} 注入 {@link PublishUsedModule}
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = PublishUsedModule.class)
public interface PublishUsedComponent {
    void inject(PublishUsedActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The view given here is bound as PublishUsedContract.View, so anything in the graph
         * requesting that type gets this same object.
         */
        @BindsInstance
        Builder view(PublishUsedContract.View view);
        Builder appComponent(AppComponent appComponent);
        PublishUsedComponent build();
    }
}
