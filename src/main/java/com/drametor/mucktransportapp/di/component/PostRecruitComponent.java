/*
 * Assembles the Dagger graph for PostRecruitActivity from PostRecruitModule plus AppComponent's
 * exposed objects, sharing ActivityScope bindings per built component.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.PostRecruitModule;
import com.drametor.mucktransportapp.mvp.contract.PostRecruitContract;
import com.drametor.mucktransportapp.mvp.ui.activity.PostRecruitActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 *      通过 {@link Component} 向 {@link PostRecruitActivity} 注入 {@link PostRecruitModule}
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = PostRecruitModule.class)
public interface PostRecruitComponent {
    void inject(PostRecruitActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(PostRecruitContract.View view);
        Builder appComponent(AppComponent appComponent);
        /**
         * Dagger's generated builder fails here unless both the view and the AppComponent were
         * set, so both calls must come first.
         */
        PostRecruitComponent build();
    }
}
