/*
 * Dagger component for CompanyFragment: build it from the view and AppComponent, then inject
 * supplies the fragment from CompanyModule and AppComponent's exposed bindings.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.CompanyModule;
import com.drametor.mucktransportapp.mvp.contract.CompanyContract;
import com.drametor.mucktransportapp.mvp.ui.fragment.CompanyFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * FragmentScope makes scoped bindings live once per built component, so each fragment's graph
 * keeps its own.
 */
@FragmentScope
@Component(modules = CompanyModule.class, dependencies = AppComponent.class)
public interface CompanyComponent {
    void inject(CompanyFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CompanyContract.View view);

        Builder appComponent(AppComponent appComponent);

        CompanyComponent build();
    }
}
