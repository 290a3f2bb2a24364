/*
 * Dagger component for HistoryFragment, pulling its injected members from HistoryModule, the bound
 * view and AppComponent under @FragmentScope.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.HistoryModule;
import com.drametor.mucktransportapp.mvp.contract.HistoryContract;
import com.drametor.mucktransportapp.mvp.ui.fragment.deliver.HistoryFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = HistoryModule.class, dependencies = AppComponent.class)
public interface HistoryComponent {
    void inject(HistoryFragment fragment);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(HistoryContract.View view);

        /**
         * Component dependency: only the objects AppComponent declares as provision methods can be
         * injected here.
         */
        Builder appComponent(AppComponent appComponent);

        HistoryComponent build();
    }
}
