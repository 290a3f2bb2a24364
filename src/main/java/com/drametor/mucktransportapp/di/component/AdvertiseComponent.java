/*
 * Dagger component that injects an AdvertiseActivity using AdvertiseModule and whatever
 * AppComponent exposes, under ActivityScope, with the view supplied through the builder.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.AdvertiseModule;
import com.drametor.mucktransportapp.mvp.contract.AdvertiseContract;
import com.drametor.mucktransportapp.mvp.ui.activity.AdvertiseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AdvertiseModule.class, dependencies = AppComponent.class)
public interface AdvertiseComponent {
    void inject(AdvertiseActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The given instance becomes the AdvertiseContract.View binding; build throws
         * IllegalStateException unless this and appComponent are both set.
         */
        @BindsInstance
        Builder view(AdvertiseContract.View view);

        Builder appComponent(AppComponent appComponent);

        AdvertiseComponent build();
    }
}
