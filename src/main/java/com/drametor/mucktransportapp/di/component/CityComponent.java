/*
 * Dagger component for CityActivity: the builder takes the activity's view and AppComponent, and
 * inject fills the activity from CityModule plus AppComponent's exposed bindings.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.CityModule;
import com.drametor.mucktransportapp.mvp.contract.CityContract;
import com.drametor.mucktransportapp.mvp.ui.activity.CityActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ActivityScope ties scoped bindings to one built component, so each new build creates fresh ones.
 */
@ActivityScope
@Component(modules = CityModule.class, dependencies = AppComponent.class)
public interface CityComponent {
    void inject(CityActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CityContract.View view);

        Builder appComponent(AppComponent appComponent);

        CityComponent build();
    }
}
