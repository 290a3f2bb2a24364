/*
 * Dagger component for ArriveFragment: built from its ArriveContract.View and AppComponent, it
 * injects the fragment using ArriveModule plus what AppComponent exposes.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.ArriveModule;
import com.drametor.mucktransportapp.mvp.contract.ArriveContract;
import com.drametor.mucktransportapp.mvp.ui.fragment.ArriveFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = ArriveModule.class, dependencies = AppComponent.class)
public interface ArriveComponent {
    void inject(ArriveFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binding the view instance lets any provider in the graph ask for it directly.
         */
        @BindsInstance
        Builder view(ArriveContract.View view);

        Builder appComponent(AppComponent appComponent);

        ArriveComponent build();
    }
}
