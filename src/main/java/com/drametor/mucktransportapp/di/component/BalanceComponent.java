/*
 * Object graph for BalanceActivity, one per component instance under ActivityScope; the builder
 * takes the view and AppComponent, then inject fills the activity's fields.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.BalanceModule;
import com.drametor.mucktransportapp.mvp.contract.BalanceContract;
import com.drametor.mucktransportapp.mvp.ui.activity.BalanceActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = BalanceModule.class, dependencies = AppComponent.class)
public interface BalanceComponent {
    void inject(BalanceActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The bound view is available to BalanceModule providers that declare it as a parameter.
         */
        @BindsInstance
        Builder view(BalanceContract.View view);

        Builder appComponent(AppComponent appComponent);

        BalanceComponent build();
    }
}
