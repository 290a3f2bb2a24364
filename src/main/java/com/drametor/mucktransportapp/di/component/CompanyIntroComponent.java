/*
 * Dagger component for CompanyIntroActivity: the builder gathers its view and AppComponent, and
 * inject fills the activity from CompanyIntroModule and AppComponent's provisions.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.CompanyIntroModule;
import com.drametor.mucktransportapp.mvp.contract.CompanyIntroContract;
import com.drametor.mucktransportapp.mvp.ui.activity.CompanyIntroActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CompanyIntroModule.class, dependencies = AppComponent.class)
public interface CompanyIntroComponent {
    void inject(CompanyIntroActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CompanyIntroContract.View view);

        /**
         * As a component dependency, AppComponent contributes to this graph only the bindings its
         * provision methods expose.
         */
        Builder appComponent(AppComponent appComponent);

        CompanyIntroComponent build();
    }
}
