/*
 * Dagger component that injects OpenInvoiceActivity from OpenInvoiceModule, its bound view and
 * AppComponent.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.OpenInvoiceModule;
import com.drametor.mucktransportapp.mvp.contract.OpenInvoiceContract;
import com.drametor.mucktransportapp.mvp.ui.activity.me.OpenInvoiceActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 开发票
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = OpenInvoiceModule.class)
public interface OpenInvoiceComponent {
    void inject(OpenInvoiceActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(OpenInvoiceContract.View view);
        /**
         * AppComponent must be passed in, and only its provision methods reach this graph.
         */
        Builder appComponent(AppComponent appComponent);
        /**
         * Returns a new ActivityScope graph on each call, provided both inputs were set.
         */
        OpenInvoiceComponent build();
    }
}
