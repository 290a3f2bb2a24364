/*
 * One Dagger component, marked @FragmentScope, that injects both GoodsHistoryActivity and
 * GoodsOrderFragment from GoodsOrderModule and AppComponent. Scoped objects are shared only
 * between targets injected by the same built instance.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.GoodsOrderModule;
import com.drametor.mucktransportapp.mvp.contract.GoodsOrderContract;
import com.drametor.mucktransportapp.mvp.ui.activity.home.order.GoodsHistoryActivity;
import com.drametor.mucktransportapp.mvp.ui.fragment.order.GoodsOrderFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = GoodsOrderModule.class, dependencies = AppComponent.class)
public interface GoodsOrderComponent {
    /**
     * Both targets receive bindings built around a single GoodsOrderContract.View, the one passed
     * to the builder.
     */
    void inject(GoodsHistoryActivity activity);

    void inject(GoodsOrderFragment goodsOrderFragment);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(GoodsOrderContract.View view);

        Builder appComponent(AppComponent appComponent);

        GoodsOrderComponent build();
    }
}
