/*
 * Dagger component joining AbsPrakModule with AppComponent's exposed bindings under ActivityScope,
 * used to fill the injected fields of an AbsPrakActivity.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.AbsPrakModule;
import com.drametor.mucktransportapp.mvp.contract.AbsPrakContract;
import com.drametor.mucktransportapp.mvp.ui.activity.AbsPrakActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AbsPrakModule.class, dependencies = AppComponent.class)
public interface AbsPrakComponent {
    void inject(AbsPrakActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The passed view becomes the AbsPrakContract.View binding for the module's providers;
         * leaving it or appComponent unset makes build throw IllegalStateException.
         */
        @BindsInstance
        Builder view(AbsPrakContract.View view);

        Builder appComponent(AppComponent appComponent);

        AbsPrakComponent build();
    }
}
