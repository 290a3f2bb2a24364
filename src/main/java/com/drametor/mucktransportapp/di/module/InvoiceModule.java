/*
 * Tells Dagger to supply an InvoiceModel wherever an InvoiceContract.Model is injected, with no
 * hand-written provider method.
 */
package com.drametor.mucktransportapp.di.module;

import com.drametor.mucktransportapp.mvp.contract.InvoiceContract;
import com.drametor.mucktransportapp.mvp.model.InvoiceModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class InvoiceModule {

    @Binds
    abstract InvoiceContract.Model bindInvoiceModel(InvoiceModel model);
}
