/*
 * Maps UploadCertContract.Model to UploadCertModel so Dagger injects that class wherever the
 * contract's Model type is needed.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.UploadCertContract;
import com.drametor.mucktransportapp.mvp.model.UploadCertModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class UploadCertModule {

    @Binds
    abstract UploadCertContract.Model bindUploadCertModel(UploadCertModel model);
}
