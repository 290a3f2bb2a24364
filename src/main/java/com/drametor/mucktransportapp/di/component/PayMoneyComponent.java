/*
 * Dagger component that injects PayMoneyActivity from PayMoneyModule, a bound
 * PayMoneyContract.View and AppComponent.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.PayMoneyModule;
import com.drametor.mucktransportapp.mvp.contract.PayMoneyContract;
import com.drametor.mucktransportapp.mvp.ui.activity.PayMoneyActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ActivityScope bindings in PayMoneyModule live as long as one built component.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = PayMoneyModule.class)
public interface PayMoneyComponent {
    void inject(PayMoneyActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Lets the module receive the view rather than build one.
         */
        @BindsInstance
        Builder view(PayMoneyContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Fails if view or appComponent is unset.
         */
        PayMoneyComponent build();
    }
}
