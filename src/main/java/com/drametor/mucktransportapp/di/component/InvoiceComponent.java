/*
 * Dagger component for InvoiceActivity; InvoiceModule and AppComponent provide its injected
 * members, and @ActivityScope objects are shared within one built instance.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.InvoiceModule;
import com.drametor.mucktransportapp.mvp.contract.InvoiceContract;
import com.drametor.mucktransportapp.mvp.ui.activity.me.InvoiceActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = InvoiceModule.class, dependencies = AppComponent.class)
public interface InvoiceComponent {
    void inject(InvoiceActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Binds this exact view object as the InvoiceContract.View for the module's providers.
         */
        @BindsInstance
        Builder view(InvoiceContract.View view);

        Builder appComponent(AppComponent appComponent);

        InvoiceComponent build();
    }
}
