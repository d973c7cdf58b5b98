/*
 * Takes a PhotoEditAdapter from the provider and stores it in the activity's adapter field.
 */
package com.brirelio.eatgether;

import com.brirelio.eatgether.adapter.PhotoEditAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoEditActivity_MembersInjector implements MembersInjector<PhotoEditActivity> {

    private final Provider<PhotoEditAdapter> adapterProvider;

    public PhotoEditActivity_MembersInjector(Provider<PhotoEditAdapter> adapterProvider) {
        this.adapterProvider = adapterProvider;
    }

    @Override
    public void injectMembers(PhotoEditActivity instance) {
        // Each injection calls the provider once, so the provider's scope decides whether the
        // adapter is new or shared.
        injectAdapter(instance, adapterProvider.get());
    }

    public static void injectAdapter(PhotoEditActivity instance, PhotoEditAdapter adapter) {
        instance.adapter = adapter;
    }
}
