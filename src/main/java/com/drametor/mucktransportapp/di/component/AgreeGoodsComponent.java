/*
 * Fragment-scoped Dagger component that injects an AgreeGoodsFragment from AgreeGoodsModule and
 * the bindings AppComponent exposes. FragmentScope bindings are shared for the life of each built
 * component.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.AgreeGoodsModule;
import com.drametor.mucktransportapp.mvp.contract.AgreeGoodsContract;
import com.drametor.mucktransportapp.mvp.ui.fragment.AgreeGoodsFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = AgreeGoodsModule.class, dependencies = AppComponent.class)
public interface AgreeGoodsComponent {
    void inject(AgreeGoodsFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Supplies AgreeGoodsContract.View to the graph; build requires both this and
         * appComponent, or it throws IllegalStateException.
         */
        @BindsInstance
        Builder view(AgreeGoodsContract.View view);

        Builder appComponent(AppComponent appComponent);

        AgreeGoodsComponent build();
    }
}
