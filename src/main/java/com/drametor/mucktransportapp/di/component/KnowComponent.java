/*
 * Component for KnowActivity pairing KnowModule with AppComponent's provisions; scoped bindings
 * are kept per component instance.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.KnowModule;
import com.drametor.mucktransportapp.mvp.contract.KnowContract;
import com.drametor.mucktransportapp.mvp.ui.activity.home.KnowActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = KnowModule.class, dependencies = AppComponent.class)
public interface KnowComponent {
    void inject(KnowActivity activity);

    /**
     * Generated builder: set view and appComponent in any order, then call build() once both are
     * present.
     */
    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(KnowContract.View view);

        Builder appComponent(AppComponent appComponent);

        KnowComponent build();
    }
}
