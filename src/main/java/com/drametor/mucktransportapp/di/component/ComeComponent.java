/*
 * Dagger component for ComeFragment: the fragment's view and AppComponent go into the builder, and
 * inject fills its fields from ComeModule and AppComponent.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.ComeModule;
import com.drametor.mucktransportapp.mvp.contract.ComeContract;
import com.drametor.mucktransportapp.mvp.ui.fragment.ComeFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = ComeModule.class, dependencies = AppComponent.class)
public interface ComeComponent {
    void inject(ComeFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binding the view instance lets ComeModule providers receive it as a parameter.
         */
        @BindsInstance
        Builder view(ComeContract.View view);

        Builder appComponent(AppComponent appComponent);

        ComeComponent build();
    }
}
