/*
 * Assembles the Dagger graph for SettingActivity from SettingModule plus AppComponent's exposed
 * objects, with ActivityScope bindings shared per built component.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.SettingModule;
import com.drametor.mucktransportapp.mvp.contract.SettingContract;
import com.drametor.mucktransportapp.mvp.ui.activity.SettingActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 *      通过 {@link Component} 向 {@link SettingActivity} 注入 {@link SettingModule}
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = SettingModule.class)
public interface SettingComponent {
    void inject(SettingActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(SettingContract.View view);
        Builder appComponent(AppComponent appComponent);
        SettingComponent build();
    }
}
