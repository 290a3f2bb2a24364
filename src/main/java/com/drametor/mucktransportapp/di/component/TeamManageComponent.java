/*
 * Assembles the Dagger graph for TeamManageActivity from TeamManageModule and AppComponent,
 * keeping ActivityScope bindings shared within one built component.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.TeamManageModule;
import com.drametor.mucktransportapp.mvp.contract.TeamManageContract;
import com.drametor.mucktransportapp.mvp.ui.activity.home.team.TeamManageActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 *      通过 {@link Component} 向 {@link TeamManageActivity} 注入 {@link TeamManageModule}
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = TeamManageModule.class)
public interface TeamManageComponent {
    void inject(TeamManageActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The view passed here is bound as TeamManageContract.View, so every request for that type
         * in this graph receives it.
         */
        @BindsInstance
        Builder view(TeamManageContract.View view);
        Builder appComponent(AppComponent appComponent);
        TeamManageComponent build();
    }
}
