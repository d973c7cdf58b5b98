package com.brirelio.eatgether;

import com.brirelio.eatgether.superclass.BaseActivity;

/**
 * Base for screens that run before the member is signed in, such as the splash. It adds nothing
 * to BaseActivity; its subclasses drive the token check themselves through onRequestTokenAllow.
 */
public abstract class GlobalActivity extends BaseActivity {
}
