/*
 * Injects GoodsActivity using GoodsModule, the GoodsContract.View given to the builder and
 * whatever AppComponent exposes.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.GoodsModule;
import com.drametor.mucktransportapp.mvp.contract.GoodsContract;
import com.drametor.mucktransportapp.mvp.ui.activity.home.publish.GoodsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = GoodsModule.class, dependencies = AppComponent.class)
public interface GoodsComponent {
    void inject(GoodsActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(GoodsContract.View view);

        Builder appComponent(AppComponent appComponent);

        GoodsComponent build();
    }
}
