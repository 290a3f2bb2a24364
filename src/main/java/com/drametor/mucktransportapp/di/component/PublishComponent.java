/*
 * Assembles the Dagger graph for PublishActivity from PublishModule plus AppComponent's exposed
 * objects, keeping ActivityScope bindings per built component.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.PublishModule;
import com.drametor.mucktransportapp.mvp.contract.PublishContract;
import com.drametor.mucktransportapp.mvp.ui.activity.PublishActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 *      通过 {@link Component} 向 {@link PublishActivity} 注入 {@link PublishModule}
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = PublishModule.class)
public interface PublishComponent {
    void inject(PublishActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(PublishContract.View view);
        Builder appComponent(AppComponent appComponent);
        PublishComponent build();
    }
}
