/*
 * Graph for FinanceActivity combining FinanceModule with AppComponent's exposed bindings and the
 * view passed to the builder.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.FinanceModule;
import com.drametor.mucktransportapp.mvp.contract.FinanceContract;
import com.drametor.mucktransportapp.mvp.ui.activity.FinanceActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = FinanceModule.class, dependencies = AppComponent.class)
public interface FinanceComponent {
    void inject(FinanceActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(FinanceContract.View view);

        /**
         * Required: application-wide objects come from this dependency, and leaving it unset makes
         * build() throw.
         */
        Builder appComponent(AppComponent appComponent);

        FinanceComponent build();
    }
}
