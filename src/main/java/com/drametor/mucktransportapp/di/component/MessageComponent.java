/*
 * Dagger component for the message centre screen that joins MessageModule with AppComponent to
 * inject MessageActivity.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.MessageModule;
import com.drametor.mucktransportapp.mvp.contract.MessageContract;
import com.drametor.mucktransportapp.mvp.ui.activity.MessageActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 消息中心
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MessageModule.class)
public interface MessageComponent {
    void inject(MessageActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Within one component, every request for the view gets this same object.
         */
        @BindsInstance
        Builder view(MessageContract.View view);
        Builder appComponent(AppComponent appComponent);
        MessageComponent build();
    }
}
