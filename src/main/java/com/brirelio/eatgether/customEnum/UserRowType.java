/*
 * Thirteen user row variants, None first, covering applicant, participant, visitor, review and
 * other list rows.
 */
package com.brirelio.eatgether.customEnum;

public enum UserRowType {
    None,
    ApplicantsForGuest,
    ApplicantsForHost,
    Participants,
    Visitor,
    VisitorBlur,
    ChatroomView,
    NoticeView,
    DonateLikers,
    ReviewRating,
    RecommendUser,
    WrittenReviewHostView,
    WrittenReviewGuestView
}
