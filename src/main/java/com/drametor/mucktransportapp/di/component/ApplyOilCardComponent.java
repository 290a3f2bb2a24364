/*
 * Dagger component that builds an ActivityScope graph from ApplyOilCardModule and AppComponent to
 * inject an ApplyOilCardActivity, with the contract view passed through the builder.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.ApplyOilCardModule;
import com.drametor.mucktransportapp.mvp.contract.ApplyOilCardContract;
import com.drametor.mucktransportapp.mvp.ui.activity.me.ApplyOilCardActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ApplyOilCardModule.class, dependencies = AppComponent.class)
public interface ApplyOilCardComponent {
    void inject(ApplyOilCardActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The instance here becomes the ApplyOilCardContract.View binding for module providers;
         * calling build without it or without appComponent throws IllegalStateException.
         */
        @BindsInstance
        Builder view(ApplyOilCardContract.View view);

        Builder appComponent(AppComponent appComponent);

        ApplyOilCardComponent build();
    }
}
