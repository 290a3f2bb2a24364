/*
 * Dagger component that injects MyEvaluteActivity from MyEvaluteModule, the bound
 * MyEvaluteContract.View and AppComponent's exposed bindings.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.MyEvaluteModule;
import com.drametor.mucktransportapp.mvp.contract.MyEvaluteContract;
import com.drametor.mucktransportapp.mvp.ui.activity.me.MyEvaluteActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 我的评价
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyEvaluteModule.class)
public interface MyEvaluteComponent {
    void inject(MyEvaluteActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Supplying the view here means MyEvaluteModule receives exactly the instance passed in.
         */
        @BindsInstance
        Builder view(MyEvaluteContract.View view);
        Builder appComponent(AppComponent appComponent);
        /**
         * Fails if a builder input was skipped.
         */
        MyEvaluteComponent build();
    }
}
