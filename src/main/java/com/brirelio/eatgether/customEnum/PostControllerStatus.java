/*
 * Six post controller states, including two PostCreateBy sources.
 */
package com.brirelio.eatgether.customEnum;

public enum PostControllerStatus {
    None,
    Post,
    PostEdit,
    PostComment,
    PostCreateByDiy,
    PostCreateByCache
}
