/*
 * Gson target for a response that pairs a meetup ID with a list of photo entries, each holding an
 * object key and an upload URL. Nothing here checks that photos is non-null or that each Photo has
 * both values, so missing keys arrive as null.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PhotoUploadTicket extends BaseResponses {
    @SerializedName("body")
    public PhotoUploadTicket.Body body;

    public PhotoUploadTicket.Body getBody() {
        return body;
    }

    public static class Body {
        @SerializedName("meetupID")
        public String meetupID;
        @SerializedName("photos")
        public List<PhotoUploadTicket.Body.Photo> photos;

        public String getMeetupID() {
            return meetupID;
        }

        public List<PhotoUploadTicket.Body.Photo> getPhotos() {
            return photos;
        }

        /**
         * Each Photo keeps its key and URL in one object, so the two stay matched however the list
         * is reordered.
         */
        public static class Photo {
            @SerializedName("objectKey")
            public String objectKey;
            @SerializedName("uploadURL")
            public String uploadURL;

            public String getObjectKey() {
                return objectKey;
            }

            public String getUploadURL() {
                return uploadURL;
            }
        }
    }
}
