package com.brirelio.eatgether.adapter.Model;

public class SystemResponse {
    String resonseMessage;
    String responseId;
    String targetDetail;
    String targetTitle;
    String targetType;

    public String getResonseMessage() {
        return resonseMessage;
    }

    public String getResponseId() {
        return responseId;
    }

    public String getTargetDetail() {
        return targetDetail;
    }

    public String getTargetTitle() {
        return targetTitle;
    }

    public String getTargetType() {
        return targetType;
    }
}
