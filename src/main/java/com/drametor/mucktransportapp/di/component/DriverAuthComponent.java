/*
 * Dagger component that fills the @Inject members of DriverAuthActivity from DriverAuthModule and
 * the bindings AppComponent exposes, holding its @ActivityScope objects for as long as this built
 * instance lives.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.DriverAuthModule;
import com.drametor.mucktransportapp.mvp.contract.DriverAuthContract;
import com.drametor.mucktransportapp.mvp.ui.activity.me.auth.DriverAuthActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = DriverAuthModule.class, dependencies = AppComponent.class)
public interface DriverAuthComponent {
    void inject(DriverAuthActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(DriverAuthContract.View view);

        Builder appComponent(AppComponent appComponent);

        DriverAuthComponent build();
    }
}
