/*
 * Assembles the Dagger graph for ToEmployActivity from ToEmployModule plus AppComponent's exposed
 * objects, sharing ActivityScope bindings per built component.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.ToEmployModule;
import com.drametor.mucktransportapp.mvp.contract.ToEmployContract;
import com.drametor.mucktransportapp.mvp.ui.activity.ToEmployActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 *      通过 {@link Component} 向 {@link ToEmployActivity} 注入 {@link ToEmployModule}
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ToEmployModule.class)
public interface ToEmployComponent {
    void inject(ToEmployActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(ToEmployContract.View view);
        Builder appComponent(AppComponent appComponent);
        /**
         * Dagger's generated builder fails here unless both the view and the AppComponent were
         * supplied first.
         */
        ToEmployComponent build();
    }
}
