/*
 * Dagger component for DeliveringFragment: the builder takes its view and AppComponent, and inject
 * fills the fragment from DeliveringModule and AppComponent's exposed bindings.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.DeliveringModule;
import com.drametor.mucktransportapp.mvp.contract.DeliveringContract;
import com.drametor.mucktransportapp.mvp.ui.fragment.deliver.DeliveringFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = DeliveringModule.class, dependencies = AppComponent.class)
public interface DeliveringComponent {
    void inject(DeliveringFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(DeliveringContract.View view);

        /**
         * AppComponent is a component dependency, so only its provision methods are visible in
         * this graph.
         */
        Builder appComponent(AppComponent appComponent);

        DeliveringComponent build();
    }
}
