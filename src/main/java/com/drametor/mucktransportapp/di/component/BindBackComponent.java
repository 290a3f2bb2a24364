/*
 * Wires BindBackActivity through Dagger: the view given to the builder and the AppComponent
 * dependency feed BindBackModule, and inject writes the results into the activity.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.BindBackModule;
import com.drametor.mucktransportapp.mvp.contract.BindBackContract;
import com.drametor.mucktransportapp.mvp.ui.activity.BindBackActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = BindBackModule.class, dependencies = AppComponent.class)
public interface BindBackComponent {
    void inject(BindBackActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(BindBackContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Dagger's builder fails with IllegalStateException when a required builder call was
         * skipped.
         */
        BindBackComponent build();
    }
}
