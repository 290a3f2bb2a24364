/*
 * Dagger component for the message detail screen that injects MessageInfoActivity using
 * MessageInfoModule, the bound view and AppComponent's provisions.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.MessageInfoModule;
import com.drametor.mucktransportapp.mvp.contract.MessageInfoContract;
import com.drametor.mucktransportapp.mvp.ui.activity.MessageInfoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 消息详情
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MessageInfoModule.class)
public interface MessageInfoComponent {
    void inject(MessageInfoActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * MessageInfoModule needs no provider for the view, because this binds it.
         */
        @BindsInstance
        Builder view(MessageInfoContract.View view);
        Builder appComponent(AppComponent appComponent);
        /**
         * Both view and appComponent are mandatory, so skipping one fails here.
         */
        MessageInfoComponent build();
    }
}
