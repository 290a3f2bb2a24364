/*
 * Activity-scoped Dagger component that injects an AddCarActivity from AddCarModule plus the
 * provisions AppComponent exposes, taking the contract view through its builder.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.AddCarModule;
import com.drametor.mucktransportapp.mvp.contract.AddCarContract;
import com.drametor.mucktransportapp.mvp.ui.activity.home.car.AddCarActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AddCarModule.class, dependencies = AppComponent.class)
public interface AddCarComponent {
    void inject(AddCarActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The argument becomes the AddCarContract.View binding; calling build without it or
         * without appComponent throws IllegalStateException.
         */
        @BindsInstance
        Builder view(AddCarContract.View view);

        Builder appComponent(AppComponent appComponent);

        AddCarComponent build();
    }
}
