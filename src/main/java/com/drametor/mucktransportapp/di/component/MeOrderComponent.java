/*
 * Dagger component for MeOrderActivity, where the builder collects the view and AppComponent,
 * build creates an ActivityScope graph backed by MeOrderModule, and inject fills the activity.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.MeOrderModule;
import com.drametor.mucktransportapp.mvp.contract.MeOrderContract;
import com.drametor.mucktransportapp.mvp.ui.activity.me.MeOrderActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 *      通过 {@link Component} 向 {@link MeOrderActivity} 注入 {@link MeOrderModule}
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MeOrderModule.class)
public interface MeOrderComponent {
    void inject(MeOrderActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MeOrderContract.View view);
        /**
         * AppComponent is a component dependency, not a parent, so only its exposed provision
         * methods are visible here.
         */
        Builder appComponent(AppComponent appComponent);
        /**
         * Throws IllegalStateException if a required input is missing.
         */
        MeOrderComponent build();
    }
}
