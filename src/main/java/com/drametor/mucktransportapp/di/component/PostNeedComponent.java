/*
 * Assembles the Dagger graph for PostNeedActivity from PostNeedModule and AppComponent, with
 * ActivityScope bindings shared inside one built component only.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.PostNeedModule;
import com.drametor.mucktransportapp.mvp.contract.PostNeedContract;
import com.drametor.mucktransportapp.mvp.ui.activity.home.PostNeedActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 *      通过 {@link Component} 向 {@link PostNeedActivity} 注入 {@link PostNeedModule}
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = PostNeedModule.class)
public interface PostNeedComponent {
    void inject(PostNeedActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Binds the given object as PostNeedContract.View, making it injectable wherever that type
         * is requested in this graph.
         */
        @BindsInstance
        Builder view(PostNeedContract.View view);
        Builder appComponent(AppComponent appComponent);
        PostNeedComponent build();
    }
}
