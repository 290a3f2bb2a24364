/*
 * Assembles the Dagger graph for ShipmentsActivity from ShipmentsModule and AppComponent, sharing
 * ActivityScope bindings only inside one built component.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.ShipmentsModule;
import com.drametor.mucktransportapp.mvp.contract.ShipmentsContract;
import com.drametor.mucktransportapp.mvp.ui.activity.home.ShipmentsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 *      通过 {@link Component} 向 {@link ShipmentsActivity} 注入 {@link ShipmentsModule}
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ShipmentsModule.class)
public interface ShipmentsComponent {
    void inject(ShipmentsActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The view passed here is bound as ShipmentsContract.View, so all requests for that type
         * in this graph receive this same object.
         */
        @BindsInstance
        Builder view(ShipmentsContract.View view);
        Builder appComponent(AppComponent appComponent);
        ShipmentsComponent build();
    }
}
