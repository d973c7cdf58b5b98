/*
 * Dagger members injector for DialogMeetupInvited: it keeps a provider of the list adapter, and
 * each injectMembers call takes one adapter from it and writes it into the dialog's adapter field.
 */
package com.brirelio.eatgether.customDialog;

import com.brirelio.eatgether.adapter.MeetupInvitedAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogMeetupInvited_MembersInjector implements MembersInjector<DialogMeetupInvited> {

    private final Provider<MeetupInvitedAdapter> adapterProvider;

    public DialogMeetupInvited_MembersInjector(Provider<MeetupInvitedAdapter> adapterProvider) {
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<DialogMeetupInvited> create(Provider<MeetupInvitedAdapter> adapterProvider) {
        return new DialogMeetupInvited_MembersInjector(adapterProvider);
    }

    @Override
    public void injectMembers(DialogMeetupInvited instance) {
        // get() runs on every injection, so whether dialogs share an adapter depends on how that
        // provider is bound.
        injectAdapter(instance, adapterProvider.get());
    }

    /**
     * Writes the field directly, so the field must stay non-private and this class must stay in
     * the dialog's package.
     */
    public static void injectAdapter(DialogMeetupInvited instance, MeetupInvitedAdapter adapter) {
        instance.adapter = adapter;
    }
}
