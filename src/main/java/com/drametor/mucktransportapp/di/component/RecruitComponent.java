/*
 * Assembles one Dagger graph usable by RecruitActivity or RecruitFragment, from RecruitModule plus
 * AppComponent; FragmentScope bindings are shared only within one built instance, so each build
 * gives fresh copies.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.RecruitModule;
import com.drametor.mucktransportapp.mvp.contract.RecruitContract;
import com.drametor.mucktransportapp.mvp.ui.activity.RecruitActivity;
import com.drametor.mucktransportapp.mvp.ui.fragment.manage.RecruitFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 *      通过 {@link Component} 向 {@link RecruitActivity} 和 {@link RecruitFragment} 注入 {@link RecruitModule}
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = RecruitModule.class)
public interface RecruitComponent {
    /**
     * Either inject overload may be called on the same built component; both receivers then share
     * its scoped objects and its bound view.
     */
    void inject(RecruitActivity activity);

    void inject(RecruitFragment fragment);

    @Component.Builder
    interface Builder {

        /**
         * The view bound here is served for every RecruitContract.View request, whether the target
         * is the activity or the fragment.
         */
        @BindsInstance
        Builder view(RecruitContract.View view);
        Builder appComponent(AppComponent appComponent);
        RecruitComponent build();
    }
}
