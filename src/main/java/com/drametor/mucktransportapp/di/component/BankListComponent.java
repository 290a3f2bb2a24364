/*
 * Dagger component for BankListActivity: callers set the view and AppComponent on the builder,
 * call build(), then inject the activity with BankListModule's and AppComponent's bindings.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.BankListModule;
import com.drametor.mucktransportapp.mvp.contract.BankListContract;
import com.drametor.mucktransportapp.mvp.ui.activity.BankListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = BankListModule.class, dependencies = AppComponent.class)
public interface BankListComponent {
    void inject(BankListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(BankListContract.View view);

        /**
         * AppComponent is a component dependency, so only its exposed provision methods reach this
         * graph.
         */
        Builder appComponent(AppComponent appComponent);

        BankListComponent build();
    }
}
