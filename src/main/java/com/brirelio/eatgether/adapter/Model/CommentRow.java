/*
 * Holds one comment row: its author (member id, name, avatar URL, VIP flag, display status),
 * creation time, message, and whether it is the viewer's own. The constructor fixes every field,
 * and only the message can be replaced later through setCommentMsg.
 */
package com.brirelio.eatgether.adapter.Model;

import com.brirelio.eatgether.customEnum.MemberDisplayStatus;

public class CommentRow {
    String commentId;
    String commentMsg;
    long createTime;
    String imageUrl;
    MemberDisplayStatus memberDisplayStatus;
    String memberId;
    String name;
    boolean isOwn;
    boolean isVip;

    /**
     * Argument order differs from field order: commentId, memberId, imageUrl, isVip, status, name,
     * createTime, commentMsg, isOwn. Swapping two String arguments still compiles, so check the
     * order at call sites.
     */
    public CommentRow(String commentId, String memberId, String imageUrl, boolean isVip, MemberDisplayStatus memberDisplayStatus,
                      String name, long createTime, String commentMsg, boolean isOwn) {
        this.commentId = commentId;
        this.memberId = memberId;
        this.imageUrl = imageUrl;
        this.isVip = isVip;
        this.memberDisplayStatus = memberDisplayStatus;
        this.name = name;
        this.createTime = createTime;
        this.commentMsg = commentMsg;
        this.isOwn = isOwn;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getCommentMsg() {
        return commentMsg;
    }

    /**
     * Only the message is mutable; ids, author data, time and ownership keep their constructor
     * values.
     */
    public void setCommentMsg(String commentMsg) {
        this.commentMsg = commentMsg;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public MemberDisplayStatus getMemberDisplayStatus() {
        return memberDisplayStatus;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getName() {
        return name;
    }

    public boolean isOwn() {
        return isOwn;
    }
}
