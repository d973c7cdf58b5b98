/*
 * Fills the three injected fields of a DonateRecordFragment from Dagger providers. The constructor
 * or create stores one provider per field, and injectMembers asks each provider for a value and
 * passes it to the matching static setter. The static setters write the fragment's package-visible
 * fields directly, so a single field can also be set without going through the providers.
 */
package com.brirelio.eatgether.fragment;

import com.brirelio.eatgether.adapter.DonateRecordAdapter;
import com.brirelio.eatgether.customDialog.DialogDonateDetail;
import com.brirelio.eatgether.customWidget.mDecoration.CustomItemDecoration;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state besides the three providers, so one injector can fill any number of fragments.
 */
public final class DonateRecordFragment_MembersInjector implements MembersInjector<DonateRecordFragment> {

    private final Provider<DonateRecordAdapter> adapterProvider;
    private final Provider<CustomItemDecoration> itemDecorationProvider;
    private final Provider<DialogDonateDetail> dialogDonateDetailProvider;

    public DonateRecordFragment_MembersInjector(Provider<DonateRecordAdapter> adapterProvider,
                                                Provider<CustomItemDecoration> itemDecorationProvider,
                                                Provider<DialogDonateDetail> dialogDonateDetailProvider) {
        this.adapterProvider = adapterProvider;
        this.itemDecorationProvider = itemDecorationProvider;
        this.dialogDonateDetailProvider = dialogDonateDetailProvider;
    }

    public static MembersInjector<DonateRecordFragment> create(Provider<DonateRecordAdapter> adapterProvider,
                                                               Provider<CustomItemDecoration> itemDecorationProvider,
                                                               Provider<DialogDonateDetail> dialogDonateDetailProvider) {
        return new DonateRecordFragment_MembersInjector(adapterProvider,
                itemDecorationProvider,
                dialogDonateDetailProvider);
    }

    @Override
    public void injectMembers(DonateRecordFragment instance) {
        // Fields are filled in a fixed order: adapter, item decoration, then dialog. Each
        // provider's get() runs once per injectMembers call, and the provider alone decides
        // whether the same object comes back each time.
        injectAdapter(instance, adapterProvider.get());
        injectItemDecoration(instance, itemDecorationProvider.get());
        injectDialogDonateDetail(instance, dialogDonateDetailProvider.get());
    }


    public static void injectAdapter(DonateRecordFragment instance, DonateRecordAdapter adapter) {
        // This direct write works because this class declares the fragment's package and the field
        // is not private. Renaming the field or making it private breaks this setter.
        instance.adapter = adapter;
    }

    public static void injectItemDecoration(DonateRecordFragment instance, CustomItemDecoration itemDecoration) {
        instance.itemDecoration = itemDecoration;
    }

    public static void injectDialogDonateDetail(DonateRecordFragment instance, DialogDonateDetail dialogDonateDetail) {
        instance.dialogDonateDetail = dialogDonateDetail;
    }
}
