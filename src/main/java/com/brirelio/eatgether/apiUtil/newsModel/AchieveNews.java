/*
 * A Gson-mapped news item that adds a creation time, a member ID, a cover image URL and text
 * content to the fields it inherits from CommonNews, each read and written through a plain getter
 * and setter.
 */
package com.brirelio.eatgether.apiUtil.newsModel;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class AchieveNews extends CommonNews {
    /**
     * Each SerializedName key matches its field name, so renaming a field in Java leaves its JSON
     * key unchanged only while the annotation keeps the old string.
     */
    @SerializedName("createAt")
    private Date createAt;
    @SerializedName("memberID")
    private String memberID;
    @SerializedName("coverUrl")
    private String coverUrl;
    @SerializedName("content")
    private String content;

    public Date getCreateAt() {
        return createAt;
    }

    public void setCreateAt(Date createAt) {
        this.createAt = createAt;
    }

    public String getMemberID() {
        return memberID;
    }

    public void setMemberID(String memberID) {
        this.memberID = memberID;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
