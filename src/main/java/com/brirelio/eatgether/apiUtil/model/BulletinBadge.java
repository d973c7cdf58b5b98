/*
 * Maps a JSON object holding a "bulletin" entry that carries only a file name and an update time,
 * both as strings.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.google.gson.annotations.SerializedName;

public class BulletinBadge {
    @SerializedName("bulletin")
    public BulletinBadge.Bulletin bulletin;

    public BulletinBadge.Bulletin getBulletin() {
        return bulletin;
    }

    /**
     * Shares its simple name with the top-level Bulletin class, so inside BulletinBadge the name
     * Bulletin means this nested type.
     */
    public static class Bulletin {
        @SerializedName("filename")
        public String filename;
        @SerializedName("updatedAt")
        public String updatedAt;

        public String getFilename() {
            return filename;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }
    }
}
