/*
 * Wires HomeFragment's @Inject members from HomeModule and AppComponent, with @FragmentScope
 * objects living as long as the built component.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.HomeModule;
import com.drametor.mucktransportapp.mvp.contract.HomeContract;
import com.drametor.mucktransportapp.mvp.ui.fragment.HomeFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = HomeModule.class, dependencies = AppComponent.class)
public interface HomeComponent {
    void inject(HomeFragment fragment);

    /**
     * The builder needs both view and appComponent before build() succeeds.
     */
    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(HomeContract.View view);

        Builder appComponent(AppComponent appComponent);

        HomeComponent build();
    }
}
