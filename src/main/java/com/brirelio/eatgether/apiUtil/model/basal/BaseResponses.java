/*
 * Supplies the "code" and "message" keys that subclasses inherit; Gson also fills inherited fields
 * when it parses a subclass.
 */
package com.brirelio.eatgether.apiUtil.model.basal;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BaseResponses implements Serializable {
    @SerializedName("code")
    public int code;
    @SerializedName("message")
    public String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
