package com.brirelio.eatgether;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for MeetupPhotoEditActivity. Its superclass is itself an entry point, so the component
 * holder is inherited and only the injection is replaced.
 */
public abstract class Hilt_MeetupPhotoEditActivity extends MeetupPhotoCreateActivity {
    private boolean injected = false;

    Hilt_MeetupPhotoEditActivity() {
        super();
    }

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((MeetupPhotoEditActivity_GeneratedInjector) this.generatedComponent()).injectMeetupPhotoEditActivity(UnsafeCasts.<MeetupPhotoEditActivity>unsafeCast(this));
        }
    }
}
