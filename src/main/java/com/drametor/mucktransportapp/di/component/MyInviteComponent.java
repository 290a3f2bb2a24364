/*
 * Dagger component that injects MyInviteFragment from MyInviteModule, a bound
 * MyInviteContract.View and AppComponent.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.MyInviteModule;
import com.drametor.mucktransportapp.mvp.contract.MyInviteContract;
import com.drametor.mucktransportapp.mvp.ui.fragment.MyInviteFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * FragmentScope ties any same-scoped binding in MyInviteModule to one built component, so a
 * rebuilt component gets fresh ones.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = MyInviteModule.class)
public interface MyInviteComponent {
    void inject(MyInviteFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MyInviteContract.View view);
        Builder appComponent(AppComponent appComponent);
        /**
         * Throws if view or appComponent is unset.
         */
        MyInviteComponent build();
    }
}
