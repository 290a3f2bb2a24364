/*
 * Tells Dagger to supply an OpenInvoiceModel wherever an OpenInvoiceContract.Model is injected,
 * with no hand-written provider method needed.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.OpenInvoiceContract;
import com.drametor.mucktransportapp.mvp.model.OpenInvoiceModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OpenInvoiceModule {

    @Binds
    abstract OpenInvoiceContract.Model bindOpenInvoiceModel(OpenInvoiceModel model);
}
