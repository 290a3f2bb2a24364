/*
 * Dagger component for ConAgreeActivity: inject fills the activity using ConAgreeModule, the
 * AppComponent dependency and the ConAgreeContract.View bound in the builder.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.ConAgreeModule;
import com.drametor.mucktransportapp.mvp.contract.ConAgreeContract;
import com.drametor.mucktransportapp.mvp.ui.activity.home.order.ConAgreeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ConAgreeModule.class, dependencies = AppComponent.class)
public interface ConAgreeComponent {
    void inject(ConAgreeActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The bound view is the same object handed to every provider in this graph that requests
         * it.
         */
        @BindsInstance
        Builder view(ConAgreeContract.View view);

        Builder appComponent(AppComponent appComponent);

        ConAgreeComponent build();
    }
}
