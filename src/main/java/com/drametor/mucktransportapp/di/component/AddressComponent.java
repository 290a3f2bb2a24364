/*
 * Dagger component that injects an AddressActivity from AddressModule plus AppComponent's exposed
 * bindings, scoped to the activity, with the contract view bound at build time.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.AddressModule;
import com.drametor.mucktransportapp.mvp.contract.AddressContract;
import com.drametor.mucktransportapp.mvp.ui.activity.AddressActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AddressModule.class, dependencies = AppComponent.class)
public interface AddressComponent {
    void inject(AddressActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view passed here becomes AddressContract.View for the graph; leaving it or
         * appComponent unset causes build to throw IllegalStateException.
         */
        @BindsInstance
        Builder view(AddressContract.View view);

        Builder appComponent(AppComponent appComponent);

        AddressComponent build();
    }
}
