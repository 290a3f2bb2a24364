/*
 * Graph for InviteActivity combining InviteModule, AppComponent's exposed bindings and the view
 * passed to the builder.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.InviteModule;
import com.drametor.mucktransportapp.mvp.contract.InviteContract;
import com.drametor.mucktransportapp.mvp.ui.activity.me.InviteActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = InviteModule.class, dependencies = AppComponent.class)
public interface InviteComponent {
    /**
     * Assigns the activity's injected members; unscoped dependencies are newly created on each
     * call.
     */
    void inject(InviteActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(InviteContract.View view);

        Builder appComponent(AppComponent appComponent);

        InviteComponent build();
    }
}
