package com.brirelio.eatgether;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Cover editor of a meetup being edited: the same grid as MeetupPhotoCreateActivity, titled as an
 * edit and confirmed with "Done".
 */
@AndroidEntryPoint
public class MeetupPhotoEditActivity extends Hilt_MeetupPhotoEditActivity {

    @Override
    protected void setAction() {
        super.setAction();
        binding.vNextText.setText(R.string.txt_done);
    }
}
