/*
 * Assembles the Dagger graph for UpdatePasswordActivity from UpdatePasswordModule and
 * AppComponent, with ActivityScope bindings shared only inside one built component instance.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.UpdatePasswordModule;
import com.drametor.mucktransportapp.mvp.contract.UpdatePasswordContract;
import com.drametor.mucktransportapp.mvp.ui.activity.me.UpdatePasswordActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 *      通过 {@link Component} 向 {@link UpdatePasswordActivity} 注入 {@link UpdatePasswordModule}
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = UpdatePasswordModule.class)
public interface UpdatePasswordComponent {
    void inject(UpdatePasswordActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The view given here is bound as UpdatePasswordContract.View, so anything in the graph
         * asking for that type gets this same object.
         */
        @BindsInstance
        Builder view(UpdatePasswordContract.View view);
        Builder appComponent(AppComponent appComponent);
        UpdatePasswordComponent build();
    }
}
