/*
 * Activity-scoped Dagger component built from AbsorptiveModule and AppComponent that can inject
 * two different activities. Both share the same module and the same AbsorptiveContract.View
 * binding.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.AbsorptiveModule;
import com.drametor.mucktransportapp.mvp.contract.AbsorptiveContract;
import com.drametor.mucktransportapp.mvp.ui.activity.AbsorptiveActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.UserCarActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AbsorptiveModule.class, dependencies = AppComponent.class)
public interface AbsorptiveComponent {
    void inject(AbsorptiveActivity activity);
    /**
     * UserCarActivity gets its fields from this same graph, so building the component for it still
     * needs an AbsorptiveContract.View passed to the builder.
     */
    void inject(UserCarActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Must be set along with appComponent, or the generated build throws
         * IllegalStateException.
         */
        @BindsInstance
        Builder view(AbsorptiveContract.View view);

        Builder appComponent(AppComponent appComponent);

        AbsorptiveComponent build();
    }
}
