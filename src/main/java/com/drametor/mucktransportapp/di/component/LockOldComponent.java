/*
 * Wires LockOldActivity: LockOldModule and AppComponent provisions supply its injected members,
 * with @ActivityScope objects single per built component.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.LockOldModule;
import com.drametor.mucktransportapp.mvp.contract.LockOldContract;
import com.drametor.mucktransportapp.mvp.ui.activity.LockOldActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LockOldModule.class, dependencies = AppComponent.class)
public interface LockOldComponent {
    void inject(LockOldActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The passed view becomes a LockOldContract.View binding usable by any provider in the
         * graph.
         */
        @BindsInstance
        Builder view(LockOldContract.View view);

        Builder appComponent(AppComponent appComponent);

        LockOldComponent build();
    }
}
