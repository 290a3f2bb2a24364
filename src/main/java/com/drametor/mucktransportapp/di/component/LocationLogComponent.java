/*
 * Dagger graph for LocationLogActivity, supplying its @Inject members from LocationLogModule,
 * AppComponent and the bound LocationLogContract.View.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.LocationLogModule;
import com.drametor.mucktransportapp.mvp.contract.LocationLogContract;
import com.drametor.mucktransportapp.mvp.ui.activity.home.LocationLogActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LocationLogModule.class, dependencies = AppComponent.class)
public interface LocationLogComponent {
    void inject(LocationLogActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(LocationLogContract.View view);

        Builder appComponent(AppComponent appComponent);

        LocationLogComponent build();
    }
}
