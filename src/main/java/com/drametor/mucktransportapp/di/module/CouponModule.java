/*
 * Tells Dagger to supply a CouponModel wherever a CouponContract.Model is injected, with no
 * hand-written provider method.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.CouponContract;
import com.drametor.mucktransportapp.mvp.model.CouponModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CouponModule {

    @Binds
    abstract CouponContract.Model bindCouponModel(CouponModel model);
}
