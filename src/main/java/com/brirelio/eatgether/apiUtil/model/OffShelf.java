/*
 * Describes one shelf item as a nested Body type; the outer class holds no fields, and OffShelfs
 * lists these Body objects. Each item has counts, a cooldown, costs with original and discounted
 * values, a cover, text fields, an end time, an Identities object, a display label, a maximum, a
 * period and a shelf id. Only some fields have getters, and the rest are read straight from the
 * public fields.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.brirelio.eatgether.apiUtil.model.basal.Identities;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class OffShelf {
    public static class Body {
        @SerializedName("amount")
        public int amount;
        @SerializedName("attention")
        public String attention;
        @SerializedName("content")
        public String content;
        @SerializedName("coolDown")
        public int coolDown;
        /**
         * Null when the JSON has no "costs" object; discount and original are whole ints, so a
         * fractional price in the JSON fails to parse.
         */
        @SerializedName("costs")
        public OffShelf.Body.Costs costs;
        @SerializedName("cover")
        public String cover;
        @SerializedName("description")
        public String description;
        @SerializedName("endedAt")
        public Date endedAt;
        @SerializedName("identity")
        public Identities identity;
        @SerializedName("isInStockDisplay")
        public boolean isInStockDisplay;
        @SerializedName("label")
        public OffShelf.Body.Label label;
        @SerializedName("maximum")
        public int maximum;
        /**
         * Parsed as a Date from the "period" key, the same way as endedAt.
         */
        @SerializedName("period")
        public Date period;
        @SerializedName("title")
        public String title;
        @SerializedName("use")
        public int use;
        @SerializedName("shelfId")
        public String shelfId;

        public int getAmount() {
            return amount;
        }

        public OffShelf.Body.Costs getCosts() {
            return costs;
        }

        public String getCover() {
            return cover;
        }

        public Identities getIdentity() {
            return identity;
        }

        public OffShelf.Body.Label getLabel() {
            return label;
        }

        public String getTitle() {
            return title;
        }

        public String getShelfId() {
            return shelfId;
        }

        public static class Costs {
            @SerializedName("discount")
            public int discount;
            @SerializedName("original")
            public int original;

            public int getDiscount() {
                return discount;
            }

            public int getOriginal() {
                return original;
            }
        }

        /**
         * Holds three strings for background, content and prospect, each null when its key is
         * absent.
         */
        public static class Label {
            @SerializedName("background")
            public String background;
            @SerializedName("content")
            public String content;
            @SerializedName("prospect")
            public String prospect;

            public String getBackground() {
                return background;
            }

            public String getContent() {
                return content;
            }

            public String getProspect() {
                return prospect;
            }
        }
    }
}
