/*
 * Dagger component that injects PayStyleActivity from PayStyleModule, a bound
 * PayStyleContract.View and AppComponent's provisions.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.PayStyleModule;
import com.drametor.mucktransportapp.mvp.contract.PayStyleContract;
import com.drametor.mucktransportapp.mvp.ui.activity.home.order.PayStyleActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PayStyleModule.class)
public interface PayStyleComponent {
    void inject(PayStyleActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * A null view is rejected with a NullPointerException.
         */
        @BindsInstance
        Builder view(PayStyleContract.View view);
        Builder appComponent(AppComponent appComponent);
        /**
         * Throws if a required builder input was skipped.
         */
        PayStyleComponent build();
    }
}
