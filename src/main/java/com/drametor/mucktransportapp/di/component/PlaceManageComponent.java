/*
 * Assembles the Dagger graph for one PlaceManageActivity, combining PlaceManageModule bindings
 * with what AppComponent exposes; ActivityScope bindings are shared only within a single built
 * component.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.PlaceManageModule;
import com.drametor.mucktransportapp.mvp.contract.PlaceManageContract;
import com.drametor.mucktransportapp.mvp.ui.activity.home.place.PlaceManageActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 *      通过 {@link Component} 向 {@link PlaceManageActivity} 注入 {@link PlaceManageModule}
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = PlaceManageModule.class)
public interface PlaceManageComponent {
    void inject(PlaceManageActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The view passed here is bound as PlaceManageContract.View, so every request for that
         * type in this graph receives this same object.
         */
        @BindsInstance
        Builder view(PlaceManageContract.View view);
        Builder appComponent(AppComponent appComponent);
        PlaceManageComponent build();
    }
}
