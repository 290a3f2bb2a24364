/*
 * Assembles the Dagger graph for PostJobActivity from PostJobModule plus AppComponent's exposed
 * objects, keeping ActivityScope bindings per built component instance.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.PostJobModule;
import com.drametor.mucktransportapp.mvp.contract.PostJobContract;
import com.drametor.mucktransportapp.mvp.ui.activity.PostJobActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 *      通过 {@link Component} 向 {@link PostJobActivity} 注入 {@link PostJobModule}
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = PostJobModule.class)
public interface PostJobComponent {
    void inject(PostJobActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(PostJobContract.View view);
        Builder appComponent(AppComponent appComponent);
        PostJobComponent build();
    }
}
