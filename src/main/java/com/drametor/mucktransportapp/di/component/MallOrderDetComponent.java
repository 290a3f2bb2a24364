/*
 * Dagger component for the mall order detail activity, where MallOrderDetModule, the bound view
 * and AppComponent's provisions together satisfy the activity's injected fields.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.MallOrderDetModule;
import com.drametor.mucktransportapp.mvp.contract.MallOrderDetContract;
import com.drametor.mucktransportapp.mvp.ui.activity.me.MallOrderDetActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 商城-订单详情
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MallOrderDetModule.class)
public interface MallOrderDetComponent {
    void inject(MallOrderDetActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Supplying the view here lets the module depend on it rather than create it.
         */
        @BindsInstance
        Builder view(MallOrderDetContract.View view);
        Builder appComponent(AppComponent appComponent);
        /**
         * Missing view or appComponent makes this throw.
         */
        MallOrderDetComponent build();
    }
}
