/*
 * Dagger component for FeedListActivity: FeedListModule plus AppComponent provisions supply the
 * activity's injected members, with @ActivityScope objects tied to one component instance.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.FeedListModule;
import com.drametor.mucktransportapp.mvp.contract.FeedListContract;
import com.drametor.mucktransportapp.mvp.ui.activity.me.FeedListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = FeedListModule.class, dependencies = AppComponent.class)
public interface FeedListComponent {
    void inject(FeedListActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(FeedListContract.View view);

        Builder appComponent(AppComponent appComponent);

        FeedListComponent build();
    }
}
