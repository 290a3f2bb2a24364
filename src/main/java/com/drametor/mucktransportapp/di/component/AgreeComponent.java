/*
 * Activity-scoped Dagger component that fills the injected fields of an AgreeActivity from
 * AgreeModule plus AppComponent's exposed bindings, taking the contract view at build time.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.AgreeModule;
import com.drametor.mucktransportapp.mvp.contract.AgreeContract;
import com.drametor.mucktransportapp.mvp.ui.activity.home.order.AgreeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AgreeModule.class, dependencies = AppComponent.class)
public interface AgreeComponent {
    void inject(AgreeActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * This view becomes AgreeContract.View for the module's providers; omitting it or
         * appComponent makes build throw IllegalStateException.
         */
        @BindsInstance
        Builder view(AgreeContract.View view);

        Builder appComponent(AppComponent appComponent);

        AgreeComponent build();
    }
}
