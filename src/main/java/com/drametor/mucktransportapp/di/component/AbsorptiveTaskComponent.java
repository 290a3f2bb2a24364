/*
 * Dagger component under FragmentScope that fills an AbsorptiveTaskFragment's injected fields
 * using AbsorptiveTaskModule and whatever AppComponent exposes, with the contract view passed in
 * at build time.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.AbsorptiveTaskModule;
import com.drametor.mucktransportapp.mvp.contract.AbsorptiveTaskContract;
import com.drametor.mucktransportapp.mvp.ui.fragment.abworptive.AbsorptiveTaskFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = AbsorptiveTaskModule.class, dependencies = AppComponent.class)
public interface AbsorptiveTaskComponent {
    void inject(AbsorptiveTaskFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given instance as AbsorptiveTaskContract.View for the module's providers;
         * build requires both this and appComponent, or it throws IllegalStateException.
         */
        @BindsInstance
        Builder view(AbsorptiveTaskContract.View view);

        Builder appComponent(AppComponent appComponent);

        AbsorptiveTaskComponent build();
    }
}
