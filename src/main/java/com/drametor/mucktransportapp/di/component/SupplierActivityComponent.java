/*
 * Assembles the Dagger graph for SupplierActivityActivity from SupplierActivityModule and
 * AppComponent, with ActivityScope bindings shared only within one built component instance.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.SupplierActivityModule;
import com.drametor.mucktransportapp.mvp.contract.SupplierActivityContract;
import com.drametor.mucktransportapp.mvp.ui.activity.home.SupplierActivityActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 *      通过 {@link Component} 向 {@link SupplierActivityActivity} 注入 {@link SupplierActivityModule}
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = SupplierActivityModule.class)
public interface SupplierActivityComponent {
    void inject(SupplierActivityActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The view given here becomes the SupplierActivityContract.View binding, so anything in
         * this graph needing that type gets exactly this object.
         */
        @BindsInstance
        Builder view(SupplierActivityContract.View view);
        Builder appComponent(AppComponent appComponent);
        SupplierActivityComponent build();
    }
}
