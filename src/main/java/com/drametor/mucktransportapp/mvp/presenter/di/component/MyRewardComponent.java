/*
 * Declares the fragment-scoped Dagger component for the reward screen. Its builder takes the
 * screen's view instance and the app-wide component. inject then fills the fragment's fields from
 * MyRewardModule's bindings and from what AppComponent exposes.
 */
package com.drametor.mucktransportapp.mvp.presenter.di.component;

import com.drametor.mucktransportapp.mvp.presenter.di.module.MyRewardModule;
import com.drametor.mucktransportapp.mvp.presenter.mvp.contract.MyRewardContract;
import com.drametor.mucktransportapp.mvp.presenter.mvp.ui.fragment.MyRewardFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = MyRewardModule.class, dependencies = AppComponent.class)
public interface MyRewardComponent {
    void inject(MyRewardFragment fragment);

    @Component.Builder
    interface Builder {

        /**
         * The view is bound exactly as given, so the presenter can receive it through its
         * constructor.
         */
        @BindsInstance
        Builder view(MyRewardContract.View view);

        Builder appComponent(AppComponent appComponent);

        MyRewardComponent build();
    }
}
