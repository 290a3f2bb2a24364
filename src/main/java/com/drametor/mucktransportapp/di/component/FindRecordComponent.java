/*
 * Dagger component serving FindRecordActivity and GoodsTaskActivity with one binding set from
 * FindRecordModule and AppComponent; @ActivityScope objects are single per built component.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.FindRecordModule;
import com.drametor.mucktransportapp.mvp.contract.FindRecordContract;
import com.drametor.mucktransportapp.mvp.ui.activity.FindRecordActivity;
import com.drametor.mucktransportapp.mvp.ui.activity.GoodsTaskActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = FindRecordModule.class, dependencies = AppComponent.class)
public interface FindRecordComponent {
    void inject(FindRecordActivity activity);

    /**
     * GoodsTaskActivity shares this graph, so the view it hands to the builder must be a
     * FindRecordContract.View.
     */
    void inject(GoodsTaskActivity goodsTaskActivity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(FindRecordContract.View view);

        Builder appComponent(AppComponent appComponent);

        FindRecordComponent build();
    }
}
