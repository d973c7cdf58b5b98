/*
 * Carries a gift-receipt response: id, title, detail, a URL, the receiver item and two flags, all
 * set and read through plain accessors with no validation.
 */
package com.brirelio.eatgether.adapter.Model;

public class ReceiveGiftResponse {
    String detail;
    String id;
    String receiverItem;
    String title;
    /**
     * The URL is stored exactly as given, and nothing here checks its form.
     */
    String url;
    /**
     * The boolean setters drop the is prefix (setInviteClose, setVip) while the getters keep it,
     * following the JavaBean rule for booleans.
     */
    boolean isInviteClose;
    boolean isVip;

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReceiverItem() {
        return receiverItem;
    }

    public void setReceiverItem(String receiverItem) {
        this.receiverItem = receiverItem;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isInviteClose() {
        return isInviteClose;
    }

    public void setInviteClose(boolean isInviteClose) {
        this.isInviteClose = isInviteClose;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setVip(boolean isVip) {
        this.isVip = isVip;
    }
}
