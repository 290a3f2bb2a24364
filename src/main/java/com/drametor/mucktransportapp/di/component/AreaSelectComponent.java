/*
 * Activity-scoped Dagger component that injects an AreaSelectActivity using AreaSelectModule plus
 * AppComponent's exposed bindings, with the contract view bound when the component is built.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.AreaSelectModule;
import com.drametor.mucktransportapp.mvp.contract.AreaSelectContract;
import com.drametor.mucktransportapp.mvp.ui.activity.AreaSelectActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AreaSelectModule.class, dependencies = AppComponent.class)
public interface AreaSelectComponent {
    void inject(AreaSelectActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given instance as AreaSelectContract.View; both this and appComponent must be
         * set before build, otherwise IllegalStateException is thrown.
         */
        @BindsInstance
        Builder view(AreaSelectContract.View view);

        Builder appComponent(AppComponent appComponent);

        AreaSelectComponent build();
    }
}
