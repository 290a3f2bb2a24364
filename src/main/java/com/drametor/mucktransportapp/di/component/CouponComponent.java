/*
 * Dagger component for CouponActivity, drawing on CouponModule, AppComponent's provision methods
 * and the builder's view to fill the activity through inject.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.CouponModule;
import com.drametor.mucktransportapp.mvp.contract.CouponContract;
import com.drametor.mucktransportapp.mvp.ui.activity.me.CouponActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CouponModule.class, dependencies = AppComponent.class)
public interface CouponComponent {
    void inject(CouponActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view instance is bound directly, so CouponModule providers can take it as a
         * parameter.
         */
        @BindsInstance
        Builder view(CouponContract.View view);

        Builder appComponent(AppComponent appComponent);

        CouponComponent build();
    }
}
