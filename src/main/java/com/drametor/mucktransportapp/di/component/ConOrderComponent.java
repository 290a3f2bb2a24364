/*
 * One Dagger component serves two targets, ConOrderFragment and ConHistoryActivity: both are
 * injected from ConOrderModule, AppComponent's provisions and a single bound
 * ConOrderContract.View.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.di.module.ConOrderModule;
import com.drametor.mucktransportapp.mvp.contract.ConOrderContract;
import com.drametor.mucktransportapp.mvp.ui.activity.home.order.ConHistoryActivity;
import com.drametor.mucktransportapp.mvp.ui.fragment.order.ConOrderFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = ConOrderModule.class, dependencies = AppComponent.class)
public interface ConOrderComponent {
    void inject(ConOrderFragment fragment);

    /**
     * This activity shares the FragmentScope graph, so its scoped bindings last as long as the
     * component instance used to inject it.
     */
    void inject(ConHistoryActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ConOrderContract.View view);

        Builder appComponent(AppComponent appComponent);

        ConOrderComponent build();
    }
}
