/*
 * Injects LocusLogActivity from LocusLogModule and AppComponent, with @ActivityScope objects
 * living as long as the built component.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.LocusLogModule;
import com.drametor.mucktransportapp.mvp.contract.LocusLogContract;
import com.drametor.mucktransportapp.mvp.ui.activity.home.LocusLogActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LocusLogModule.class, dependencies = AppComponent.class)
public interface LocusLogComponent {
    void inject(LocusLogActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(LocusLogContract.View view);

        Builder appComponent(AppComponent appComponent);

        LocusLogComponent build();
    }
}
