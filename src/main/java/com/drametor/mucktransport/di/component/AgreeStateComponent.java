/*
 * Dagger component scoped to one activity that injects AgreeStateActivity from AgreeStateModule
 * and the bindings AppComponent exposes. Its builder needs the view and the app component before
 * build().
 */
package com.drametor.mucktransport.di.component;

import com.drametor.mucktransportapp.di.module.AgreeStateModule;
import com.drametor.mucktransportapp.mvp.contract.AgreeStateContract;
import com.drametor.mucktransportapp.mvp.ui.activity.home.order.AgreeStateActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {AgreeStateModule.class})
public interface AgreeStateComponent {
    void inject(AgreeStateActivity activity);


    @Component.Builder
    interface Builder {
        /**
         * The view is bound as an instance, so the module can take it without providing it.
         */
        @BindsInstance
        Builder view(AgreeStateContract.View view);

        Builder appComponent(AppComponent appComponent);

        AgreeStateComponent build();
    }
}
