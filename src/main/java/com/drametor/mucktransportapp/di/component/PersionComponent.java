/*
 * Dagger component that injects PersionActivity from PersionModule, a bound PersionContract.View
 * and AppComponent.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.PersionModule;
import com.drametor.mucktransportapp.mvp.contract.PersionContract;
import com.drametor.mucktransportapp.mvp.ui.activity.me.PersionActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PersionModule.class)
public interface PersionComponent {
    void inject(PersionActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(PersionContract.View view);

        /**
         * Only AppComponent's provision methods are visible through this dependency.
         */
        Builder appComponent(AppComponent appComponent);

        /**
         * Needs both inputs, and each call gives a new graph.
         */
        PersionComponent build();
    }
}
