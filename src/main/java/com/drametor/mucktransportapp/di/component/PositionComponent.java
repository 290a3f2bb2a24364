/*
 * Assembles the Dagger graph for one PositionActivity from PositionModule and the objects
 * AppComponent exposes, sharing ActivityScope bindings within each built component.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.PositionModule;
import com.drametor.mucktransportapp.mvp.contract.PositionContract;
import com.drametor.mucktransportapp.mvp.ui.activity.home.team.PositionActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 *      通过 {@link Component} 向 {@link PositionActivity} 注入 {@link PositionModule}
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = PositionModule.class)
public interface PositionComponent {
    void inject(PositionActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(PositionContract.View view);
        Builder appComponent(AppComponent appComponent);
        /**
         * Dagger's generated builder fails here if the view or the AppComponent was not supplied
         * beforehand, so set both first.
         */
        PositionComponent build();
    }
}
