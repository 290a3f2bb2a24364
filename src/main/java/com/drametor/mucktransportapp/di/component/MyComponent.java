/*
 * Dagger component that injects MyFragment; as a FragmentScope component, any FragmentScope
 * binding in MyModule is created once per built instance.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.MyModule;
import com.drametor.mucktransportapp.mvp.contract.MyContract;
import com.drametor.mucktransportapp.mvp.ui.fragment.MyFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 *      通过 {@link Component} 向 {@link MyFragment} 注入 {@link MyModule}
 */

@FragmentScope
@Component(dependencies = AppComponent.class, modules = MyModule.class)
public interface MyComponent {
    void inject(MyFragment fragment);

    @Component.Builder
    interface Builder {

        /**
         * Binds the MyContract.View that MyModule's providers receive.
         */
        @BindsInstance
        Builder view(MyContract.View view);
        Builder appComponent(AppComponent appComponent);
        /**
         * Needs view and appComponent set first.
         */
        MyComponent build();
    }
}
