/*
 * Wires EnterAuthActivity: Dagger resolves its injected members from EnterAuthModule, AppComponent
 * provisions and the view passed to the builder.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.EnterAuthModule;
import com.drametor.mucktransportapp.mvp.contract.EnterAuthContract;
import com.drametor.mucktransportapp.mvp.ui.activity.EnterAuthActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = EnterAuthModule.class, dependencies = AppComponent.class)
public interface EnterAuthComponent {
    void inject(EnterAuthActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(EnterAuthContract.View view);

        /**
         * AppComponent is a component dependency, so only the objects it declares as provision
         * methods are visible here, not its internal modules.
         */
        Builder appComponent(AppComponent appComponent);

        EnterAuthComponent build();
    }
}
