/*
 * Dagger component for AuthActivity: inject fills the activity's fields from AuthModule, the
 * AppComponent dependency and the view bound in the builder.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.AuthModule;
import com.drametor.mucktransportapp.mvp.contract.AuthContract;
import com.drametor.mucktransportapp.mvp.ui.activity.me.auth.AuthActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AuthModule.class, dependencies = AppComponent.class)
public interface AuthComponent {
    void inject(AuthActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AuthContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Dagger's builder throws IllegalStateException here if either view or appComponent was
         * left unset.
         */
        AuthComponent build();
    }
}
