/*
 * Dagger component for LocusActivity drawing on LocusModule, AppComponent and the view given to
 * the builder.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.LocusModule;
import com.drametor.mucktransportapp.mvp.contract.LocusContract;
import com.drametor.mucktransportapp.mvp.ui.activity.home.LocusActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LocusModule.class, dependencies = AppComponent.class)
public interface LocusComponent {
    void inject(LocusActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(LocusContract.View view);

        /**
         * Only AppComponent's provision methods are visible here, not the modules behind it.
         */
        Builder appComponent(AppComponent appComponent);

        LocusComponent build();
    }
}
