/*
 * Dagger component for CommentActivity, wiring CommentModule, AppComponent's provisions and the
 * bound view together; inject writes the results into the activity.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.CommentModule;
import com.drametor.mucktransportapp.mvp.contract.CommentContract;
import com.drametor.mucktransportapp.mvp.ui.activity.CommentActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CommentModule.class, dependencies = AppComponent.class)
public interface CommentComponent {
    void inject(CommentActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CommentContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Dagger's builder fails here with IllegalStateException if either required builder call
         * is skipped.
         */
        CommentComponent build();
    }
}
