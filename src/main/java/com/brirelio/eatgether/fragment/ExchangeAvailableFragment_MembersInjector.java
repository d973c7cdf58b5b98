/*
 * Puts an ExchangeRecordAdapter, a CustomItemDecoration and a DialogGoodsExchanged into an
 * ExchangeAvailableFragment through Dagger providers. The providers are fixed when the injector is
 * built. injectMembers then pulls one value from each and routes it through a static setter that
 * assigns the fragment field directly.
 */
package com.brirelio.eatgether.fragment;

import com.brirelio.eatgether.adapter.ExchangeRecordAdapter;
import com.brirelio.eatgether.customDialog.DialogGoodsExchanged;
import com.brirelio.eatgether.customWidget.mDecoration.CustomItemDecoration;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A single instance can inject any number of fragments, since it keeps only its providers.
 */
public final class ExchangeAvailableFragment_MembersInjector implements MembersInjector<ExchangeAvailableFragment> {

    private final Provider<ExchangeRecordAdapter> adapterProvider;
    private final Provider<CustomItemDecoration> itemDecorationProvider;
    private final Provider<DialogGoodsExchanged> dialogProvider;

    public ExchangeAvailableFragment_MembersInjector(Provider<ExchangeRecordAdapter> adapterProvider,
                                                     Provider<CustomItemDecoration> itemDecorationProvider,
                                                     Provider<DialogGoodsExchanged> dialogProvider) {
        this.adapterProvider = adapterProvider;
        this.itemDecorationProvider = itemDecorationProvider;
        this.dialogProvider = dialogProvider;
    }

    public static MembersInjector<ExchangeAvailableFragment> create(Provider<ExchangeRecordAdapter> adapterProvider,
                                                                    Provider<CustomItemDecoration> itemDecorationProvider,
                                                                    Provider<DialogGoodsExchanged> dialogProvider) {
        return new ExchangeAvailableFragment_MembersInjector(adapterProvider,
                itemDecorationProvider,
                dialogProvider);
    }

    @Override
    public void injectMembers(ExchangeAvailableFragment instance) {
        // Order is adapter, decoration, dialog. Nothing here reads the fields, so the order does
        // not matter to this class. Each call draws a value from every provider.
        injectAdapter(instance, adapterProvider.get());
        injectItemDecoration(instance, itemDecorationProvider.get());
        injectDialog(instance, dialogProvider.get());
    }

    public static void injectAdapter(ExchangeAvailableFragment instance, ExchangeRecordAdapter adapter) {
        // The assignment relies on the field being non-private and on both classes living in the
        // declared package.
        instance.adapter = adapter;
    }

    public static void injectItemDecoration(ExchangeAvailableFragment instance, CustomItemDecoration itemDecoration) {
        instance.itemDecoration = itemDecoration;
    }

    public static void injectDialog(ExchangeAvailableFragment instance, DialogGoodsExchanged dialog) {
        // This is the only place the fragment's dialog field is set in this injector. A value
        // passed directly here bypasses the provider.
        instance.dialog = dialog;
    }
}
