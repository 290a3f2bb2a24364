/*
 * Dagger component that builds an activity-scoped graph from AboutModule plus the bindings
 * AppComponent exposes, and injects the fields of an AboutActivity; the activity's view is passed
 * in through the builder.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.AboutModule;
import com.drametor.mucktransportapp.mvp.contract.AboutContract;
import com.drametor.mucktransportapp.mvp.ui.activity.me.AboutActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AboutModule.class, dependencies = AppComponent.class)
public interface AboutComponent {
    void inject(AboutActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Both view and appComponent must be supplied before build; Dagger's generated builder
         * throws IllegalStateException if either is missing.
         */
        @BindsInstance
        Builder view(AboutContract.View view);

        Builder appComponent(AppComponent appComponent);

        AboutComponent build();
    }
}
