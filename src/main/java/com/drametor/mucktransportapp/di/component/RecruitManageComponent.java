/*
 * Assembles the Dagger graph for RecruitManageActivity from RecruitManageModule and AppComponent,
 * sharing ActivityScope bindings only within one built component.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.RecruitManageModule;
import com.drametor.mucktransportapp.mvp.contract.RecruitManageContract;
import com.drametor.mucktransportapp.mvp.ui.activity.RecruitManageActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 *      通过 {@link Component} 向 {@link RecruitManageActivity} 注入 {@link RecruitManageModule}
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = RecruitManageModule.class)
public interface RecruitManageComponent {
    void inject(RecruitManageActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The view given here is bound as RecruitManageContract.View, so every object in the graph
         * asking for that type gets this one.
         */
        @BindsInstance
        Builder view(RecruitManageContract.View view);
        Builder appComponent(AppComponent appComponent);
        RecruitManageComponent build();
    }
}
