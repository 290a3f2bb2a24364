/*
 * Assembles the Dagger graph for PostSupplierActivity from PostSupplierModule and AppComponent,
 * sharing ActivityScope bindings only within one built component instance.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.PostSupplierModule;
import com.drametor.mucktransportapp.mvp.contract.PostSupplierContract;
import com.drametor.mucktransportapp.mvp.ui.activity.home.PostSupplierActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 *      通过 {@link Component} 向 {@link PostSupplierActivity} 注入 {@link PostSupplierModule}
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = PostSupplierModule.class)
public interface PostSupplierComponent {
    void inject(PostSupplierActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The view passed here becomes the PostSupplierContract.View binding, so objects in this
         * graph needing that type all receive this same instance.
         */
        @BindsInstance
        Builder view(PostSupplierContract.View view);
        Builder appComponent(AppComponent appComponent);
        PostSupplierComponent build();
    }
}
