/*
 * Dagger component that injects OilCardActivity with bindings from OilCardModule, the bound
 * OilCardContract.View and AppComponent's provisions.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.OilCardModule;
import com.drametor.mucktransportapp.mvp.contract.OilCardContract;
import com.drametor.mucktransportapp.mvp.ui.activity.OilCardActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 油卡
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = OilCardModule.class)
public interface OilCardComponent {
    void inject(OilCardActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view is required, and build throws IllegalStateException without it.
         */
        @BindsInstance
        Builder view(OilCardContract.View view);
        Builder appComponent(AppComponent appComponent);
        OilCardComponent build();
    }
}
