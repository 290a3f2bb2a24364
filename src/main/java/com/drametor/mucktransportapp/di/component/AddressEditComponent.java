/*
 * Activity-scoped Dagger component built from AddressEditModule and AppComponent that injects an
 * AddressEditActivity; the builder takes the contract view and the app-wide component.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.AddressEditModule;
import com.drametor.mucktransportapp.mvp.contract.AddressEditContract;
import com.drametor.mucktransportapp.mvp.ui.activity.AddressEditActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AddressEditModule.class, dependencies = AppComponent.class)
public interface AddressEditComponent {
    void inject(AddressEditActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds AddressEditContract.View for the module's providers; build requires both this call
         * and appComponent, otherwise it throws IllegalStateException.
         */
        @BindsInstance
        Builder view(AddressEditContract.View view);

        Builder appComponent(AppComponent appComponent);

        AddressEditComponent build();
    }
}
