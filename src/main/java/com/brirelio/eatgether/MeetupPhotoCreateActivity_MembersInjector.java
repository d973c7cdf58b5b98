/*
 * Takes a MeetupPhotoEditAdapter from the provider and writes it into the activity's adapter
 * field, so the grid has its adapter before the activity uses it.
 */
package com.brirelio.eatgether;

import com.brirelio.eatgether.adapter.MeetupPhotoEditAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the adapter field of MeetupPhotoCreateActivity, and of MeetupPhotoEditActivity, which
 * inherits the field.
 */
public final class MeetupPhotoCreateActivity_MembersInjector implements MembersInjector<MeetupPhotoCreateActivity> {

    private final Provider<MeetupPhotoEditAdapter> adapterProvider;

    public MeetupPhotoCreateActivity_MembersInjector(Provider<MeetupPhotoEditAdapter> adapterProvider) {
        this.adapterProvider = adapterProvider;
    }

    @Override
    public void injectMembers(MeetupPhotoCreateActivity instance) {
        // The provider is asked again on every call, so its scope decides whether instances share
        // one adapter.
        injectAdapter(instance, adapterProvider.get());
    }

    /**
     * Static, so the field can be set without an injector instance.
     */
    public static void injectAdapter(MeetupPhotoCreateActivity instance, MeetupPhotoEditAdapter adapter) {
        instance.adapter = adapter;
    }
}
