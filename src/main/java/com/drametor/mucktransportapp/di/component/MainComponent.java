/*
 * Dagger component that injects MainActivity, built from a MainContract.View and the AppComponent
 * before inject is called.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.MainModule;
import com.drametor.mucktransportapp.mvp.contract.MainContract;
import com.drametor.mucktransportapp.mvp.ui.activity.MainActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 *      通过 {@link Component} 向 {@link MainActivity} 注入 {@link MainModule}
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MainModule.class)
public interface MainComponent {
    void inject(MainActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The parameter is not marked nullable, so passing null makes Dagger throw a
         * NullPointerException.
         */
        @BindsInstance
        Builder view(MainContract.View view);
        Builder appComponent(AppComponent appComponent);
        /**
         * Each call yields a fresh graph, and ActivityScope objects are shared only within that
         * one instance.
         */
        MainComponent build();
    }
}
