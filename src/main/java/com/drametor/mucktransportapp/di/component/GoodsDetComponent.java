/*
 * Component for GoodsDetActivity combining GoodsDetModule and AppComponent provisions, with scoped
 * objects tied to the lifetime of this component.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.GoodsDetModule;
import com.drametor.mucktransportapp.mvp.contract.GoodsDetContract;
import com.drametor.mucktransportapp.mvp.ui.activity.GoodsDetActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = GoodsDetModule.class, dependencies = AppComponent.class)
public interface GoodsDetComponent {
    void inject(GoodsDetActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The view given here is bound as a GoodsDetContract.View; the setter rejects null.
         */
        @BindsInstance
        Builder view(GoodsDetContract.View view);

        Builder appComponent(AppComponent appComponent);

        GoodsDetComponent build();
    }
}
