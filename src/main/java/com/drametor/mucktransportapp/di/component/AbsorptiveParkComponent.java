/*
 * Fragment-scoped Dagger component that injects an AbsorptiveParkFragment from
 * AbsorptiveParkModule and AppComponent's exposed bindings. Bindings marked FragmentScope stay
 * single for each component instance built.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.AbsorptiveParkModule;
import com.drametor.mucktransportapp.mvp.contract.AbsorptiveParkContract;
import com.drametor.mucktransportapp.mvp.ui.fragment.abworptive.AbsorptiveParkFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = AbsorptiveParkModule.class, dependencies = AppComponent.class)
public interface AbsorptiveParkComponent {
    void inject(AbsorptiveParkFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Supplies the AbsorptiveParkContract.View binding; omitting it or appComponent makes
         * build throw IllegalStateException.
         */
        @BindsInstance
        Builder view(AbsorptiveParkContract.View view);

        Builder appComponent(AppComponent appComponent);

        AbsorptiveParkComponent build();
    }
}
