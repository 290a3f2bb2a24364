/*
 * One Dagger component that serves three screens, FindGoodsInfoActivity, UserCarGoodsActivity and
 * DeliveringInfoActivity, all from the same FindGoodsInfoModule and AppComponent bindings. Scoped
 * objects are shared only among targets injected by the same built instance.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.FindGoodsInfoModule;
import com.drametor.mucktransportapp.mvp.contract.FindGoodsInfoContract;
import com.drametor.mucktransportapp.mvp.ui.activity.FindGoodsInfoActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.UserCarGoodsActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.home.DeliveringInfoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = FindGoodsInfoModule.class, dependencies = AppComponent.class)
public interface FindGoodsInfoComponent {
    void inject(FindGoodsInfoActivity activity);

    /**
     * Reuses the graph as is, so the view this activity passes to the builder must implement
     * FindGoodsInfoContract.View.
     */
    void inject(UserCarGoodsActivity userCarGoodsActivity);

    void inject(DeliveringInfoActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(FindGoodsInfoContract.View view);

        Builder appComponent(AppComponent appComponent);

        FindGoodsInfoComponent build();
    }
}
