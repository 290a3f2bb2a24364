/*
 * Dagger component for ContactFragment: the builder receives its view and AppComponent, then
 * inject fills the fragment's fields from ContactModule and AppComponent's bindings.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.ContactModule;
import com.drametor.mucktransportapp.mvp.contract.ContactContract;
import com.drametor.mucktransportapp.mvp.ui.fragment.ContactFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = ContactModule.class, dependencies = AppComponent.class)
public interface ContactComponent {
    void inject(ContactFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ContactContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Dagger's builder throws IllegalStateException if view or appComponent was never
         * supplied.
         */
        ContactComponent build();
    }
}
