package com.brirelio.eatgether;

import com.brirelio.eatgether.superclass.BaseActivity;

/**
 * Base for the profile editing screens. The photo pick, camera and crop flow it shares with them
 * lives in BaseActivity; a subclass receives the cropped image through onUploadImage.
 */
public class MediaActivity extends BaseActivity {
}
