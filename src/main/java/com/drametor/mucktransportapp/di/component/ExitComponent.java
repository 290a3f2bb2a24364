/*
 * Dagger component for ExitActivity that injects it from ExitModule and AppComponent, keeping
 * @ActivityScope bindings for the lifetime of the built instance.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.ExitModule;
import com.drametor.mucktransportapp.mvp.contract.ExitContract;
import com.drametor.mucktransportapp.mvp.ui.activity.me.ExitActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ExitModule.class, dependencies = AppComponent.class)
public interface ExitComponent {
    void inject(ExitActivity activity);

    /**
     * The setters may be called in any order, but build() throws IllegalStateException if view or
     * appComponent was never given.
     */
    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(ExitContract.View view);

        Builder appComponent(AppComponent appComponent);

        ExitComponent build();
    }
}
