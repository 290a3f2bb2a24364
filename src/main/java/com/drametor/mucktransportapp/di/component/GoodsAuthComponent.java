/*
 * Dagger graph for GoodsAuthActivity, pairing GoodsAuthModule with AppComponent; @ActivityScope
 * bindings are created once for each component instance.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.GoodsAuthModule;
import com.drametor.mucktransportapp.mvp.contract.GoodsAuthContract;
import com.drametor.mucktransportapp.mvp.ui.activity.me.auth.GoodsAuthActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = GoodsAuthModule.class, dependencies = AppComponent.class)
public interface GoodsAuthComponent {
    void inject(GoodsAuthActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(GoodsAuthContract.View view);

        /**
         * Must be set before build(); the generated builder checks this and throws
         * IllegalStateException otherwise.
         */
        Builder appComponent(AppComponent appComponent);

        GoodsAuthComponent build();
    }
}
