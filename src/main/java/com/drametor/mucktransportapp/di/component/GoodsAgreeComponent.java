/*
 * Wires GoodsAgreeActivity: its @Inject members come from GoodsAgreeModule, AppComponent's
 * provision methods and the view bound through the builder.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.GoodsAgreeModule;
import com.drametor.mucktransportapp.mvp.contract.GoodsAgreeContract;
import com.drametor.mucktransportapp.mvp.ui.activity.GoodsAgreeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = GoodsAgreeModule.class, dependencies = AppComponent.class)
public interface GoodsAgreeComponent {
    void inject(GoodsAgreeActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Binding the view here makes it injectable wherever GoodsAgreeModule or
         * constructor-injected classes ask for a GoodsAgreeContract.View.
         */
        @BindsInstance
        Builder view(GoodsAgreeContract.View view);

        Builder appComponent(AppComponent appComponent);

        GoodsAgreeComponent build();
    }
}
