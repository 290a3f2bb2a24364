/*
 * Dagger component for FindGoodsFragment, sourcing its injected members from FindGoodsModule, the
 * supplied view and AppComponent provisions.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.FindGoodsModule;
import com.drametor.mucktransportapp.mvp.contract.FindGoodsContract;
import com.drametor.mucktransportapp.mvp.ui.fragment.FindGoodsFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = FindGoodsModule.class, dependencies = AppComponent.class)
public interface FindGoodsComponent {
    void inject(FindGoodsFragment fragment);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(FindGoodsContract.View view);

        Builder appComponent(AppComponent appComponent);

        FindGoodsComponent build();
    }
}
