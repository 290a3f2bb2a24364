/*
 * Dagger component that injects an AbsorptiveListActivity from AbsorptiveListModule plus the
 * bindings AppComponent exposes, scoped to the activity; the contract view is bound through the
 * builder.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.AbsorptiveListModule;
import com.drametor.mucktransportapp.mvp.contract.AbsorptiveListContract;
import com.drametor.mucktransportapp.mvp.ui.activity.AbsorptiveListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AbsorptiveListModule.class, dependencies = AppComponent.class)
public interface AbsorptiveListComponent {
    void inject(AbsorptiveListActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * This instance becomes the AbsorptiveListContract.View seen by the module; both it and
         * appComponent are required before build, otherwise IllegalStateException.
         */
        @BindsInstance
        Builder view(AbsorptiveListContract.View view);

        Builder appComponent(AppComponent appComponent);

        AbsorptiveListComponent build();
    }
}
