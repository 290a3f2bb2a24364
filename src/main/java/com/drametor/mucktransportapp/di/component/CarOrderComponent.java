/*
 * Dagger component for CarOrderFragment, scoped per fragment: the builder receives the fragment's
 * view and AppComponent, and inject fills its fields from CarOrderModule.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.CarOrderModule;
import com.drametor.mucktransportapp.mvp.contract.CarOrderContract;
import com.drametor.mucktransportapp.mvp.ui.fragment.order.CarOrderFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = CarOrderModule.class, dependencies = AppComponent.class)
public interface CarOrderComponent {
    void inject(CarOrderFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CarOrderContract.View view);

        /**
         * AppComponent is a dependency, so this graph sees only its provision methods.
         */
        Builder appComponent(AppComponent appComponent);

        CarOrderComponent build();
    }
}
