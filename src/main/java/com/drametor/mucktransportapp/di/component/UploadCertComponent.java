/*
 * Assembles the Dagger graph for UploadCertActivity from UploadCertModule plus AppComponent's
 * exposed objects, keeping ActivityScope bindings per built component.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.UploadCertModule;
import com.drametor.mucktransportapp.mvp.contract.UploadCertContract;
import com.drametor.mucktransportapp.mvp.ui.activity.UploadCertActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 *      通过 {@link Component} 向 {@link UploadCertActivity} 注入 {@link UploadCertModule}
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = UploadCertModule.class)
public interface UploadCertComponent {
    void inject(UploadCertActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(UploadCertContract.View view);
        Builder appComponent(AppComponent appComponent);
        UploadCertComponent build();
    }
}
