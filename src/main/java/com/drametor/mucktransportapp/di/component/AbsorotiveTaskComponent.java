/*
 * Activity-scoped Dagger component that injects an AbsorotiveTaskActivity using
 * AbsorotiveTaskModule and whatever AppComponent exposes, with the contract view supplied at build
 * time.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.AbsorotiveTaskModule;
import com.drametor.mucktransportapp.mvp.contract.AbsorotiveTaskContract;
import com.drametor.mucktransportapp.mvp.ui.activity.AbsorotiveTaskActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AbsorotiveTaskModule.class, dependencies = AppComponent.class)
public interface AbsorotiveTaskComponent {
    void inject(AbsorotiveTaskActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view given here is what module providers receive as AbsorotiveTaskContract.View;
         * build fails with IllegalStateException unless this and appComponent have both been
         * called.
         */
        @BindsInstance
        Builder view(AbsorotiveTaskContract.View view);

        Builder appComponent(AppComponent appComponent);

        AbsorotiveTaskComponent build();
    }
}
