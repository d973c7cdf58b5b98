package com.brirelio.eatgether.customEnum;

/**
 * Keys of a post's detail values (PostActivity.postDetail) and of the adapters' update callbacks.
 */
public enum PostCheck {
    PostId,
    MemberId,
    MemberName,
    MemberCoverUrl,
    PostTimeStamp,
    Title,
    Description,
    Photo,
    PhotoUrl,
    isPhotoUpdate,
    HyperLink,
    Voice,
    OgTagTitle,
    OgTagDescription,
    OgTagImageUrl,
    MeetupId,
    MeetupName,
    MeetupTimeStamp,
    MeetupPlaceID,
    MeetupCateID,
    UnlockCost,
    UnlockAmount,
    LikeCounter,
    CommentCounter,
    CommentMessage,
    InnerStatus,
    TopStatus,
    isCollection,
    isHot,
    Confirm
}
