/*
 * Implements LocusMapComponent with a private builder: builder() hands it out, view and
 * appComponent each store a non-null argument, and build() requires both before creating the
 * component.
 */
package com.drametor.mucktransportapp.di.component;

import com.drametor.mucktransportapp.mvp.contract.LocusMapContract;
import com.drametor.mucktransportapp.mvp.ui.activity.LocusMapActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerLocusMapComponent implements LocusMapComponent {
  private DaggerLocusMapComponent(Builder builder) {
  }

  public static LocusMapComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(LocusMapActivity activity) {
  }

  // Reachable only through builder(), where callers see it as LocusMapComponent.Builder.
  private static final class Builder implements LocusMapComponent.Builder {
    private LocusMapContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(LocusMapContract.View view) {
      // Preconditions.checkNotNull throws NullPointerException on a null view, so null is rejected
      // at this call rather than later in build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public LocusMapComponent build() {
      // appComponent is checked before view, so when both are missing the exception message names
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(LocusMapContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerLocusMapComponent(this);
    }
  }
}
