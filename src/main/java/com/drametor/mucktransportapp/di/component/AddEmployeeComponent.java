/*
 * Dagger component that builds an ActivityScope graph from AddEmployeeModule and AppComponent, and
 * injects the fields of an AddEmployeeActivity; the view is bound when the component is built.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.AddEmployeeModule;
import com.drametor.mucktransportapp.mvp.contract.AddEmployeeContract;
import com.drametor.mucktransportapp.mvp.ui.activity.home.team.AddEmployeeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AddEmployeeModule.class, dependencies = AppComponent.class)
public interface AddEmployeeComponent {
    void inject(AddEmployeeActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Provides AddEmployeeContract.View to the module's providers; both this and appComponent
         * must be called before build, or IllegalStateException results.
         */
        @BindsInstance
        Builder view(AddEmployeeContract.View view);

        Builder appComponent(AppComponent appComponent);

        AddEmployeeComponent build();
    }
}
