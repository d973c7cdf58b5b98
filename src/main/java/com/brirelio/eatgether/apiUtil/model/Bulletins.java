/*
 * Wraps the JSON "bulletins" array as a list of top-level Bulletin objects; the list is null when
 * the key is absent.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.brirelio.eatgether.apiUtil.model.Bulletin;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Bulletins {
    @SerializedName("bulletins")
    public List<Bulletin> bulletins;

    public List<Bulletin> getBulletins() {
        return bulletins;
    }
}
