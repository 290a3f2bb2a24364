/*
 * Dagger component that injects OwnerCarInfoActivity from OwnerCarInfoModule, the bound
 * OwnerCarInfoContract.View and AppComponent's provisions.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.OwnerCarInfoModule;
import com.drametor.mucktransportapp.mvp.contract.OwnerCarInfoContract;
import com.drametor.mucktransportapp.mvp.ui.activity.OwnerCarInfoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 车主详情
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = OwnerCarInfoModule.class)
public interface OwnerCarInfoComponent {
    void inject(OwnerCarInfoActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(OwnerCarInfoContract.View view);
        Builder appComponent(AppComponent appComponent);
        /**
         * Throws IllegalStateException if view or appComponent was not set.
         */
        OwnerCarInfoComponent build();
    }
}
