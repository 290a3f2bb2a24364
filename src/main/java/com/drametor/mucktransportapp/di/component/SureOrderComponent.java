/*
 * Assembles one Dagger graph that can inject either SureOrdersActivity or SureOrderActivity, from
 * SureOrderModule plus AppComponent; ActivityScope bindings are shared only within a single built
 * component.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.SureOrderModule;
import com.drametor.mucktransportapp.mvp.contract.SureOrderContract;
import com.drametor.mucktransportapp.mvp.ui.activity.home.order.SureOrderActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.order.SureOrdersActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 *      通过 {@link Component} 向 {@link SureOrdersActivity} 注入 {@link SureOrderModule}
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = SureOrderModule.class)
public interface SureOrderComponent {
    /**
     * Both inject overloads rely on the same SureOrderContract.View binding, so whichever activity
     * is injected receives the view supplied to the builder.
     */
    void inject(SureOrdersActivity activity);

    void inject(SureOrderActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The object passed here is served for every SureOrderContract.View request, whichever of
         * the two activities is being injected.
         */
        @BindsInstance
        Builder view(SureOrderContract.View view);
        Builder appComponent(AppComponent appComponent);
        SureOrderComponent build();
    }
}
