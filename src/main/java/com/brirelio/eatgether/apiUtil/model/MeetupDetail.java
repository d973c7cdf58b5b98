/*
 * Maps the full detail of one meetup. A BaseResponses-derived root holds a Body with the meetup's
 * settings, timing, cover images and counts. Three nested types hold the Host profile, the Place
 * and the list of PublishingLocation entries. Gson fills every public field by reflection, so
 * absent objects and lists come back null and absent numbers and flags as 0 or false. The getters
 * hand those values back with no defaults or checks.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.brirelio.eatgether.apiUtil.model.basal.Identities;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class MeetupDetail extends BaseResponses {
    @SerializedName("body")
    public MeetupDetail.Body body;

    public MeetupDetail.Body getBody() {
        return body;
    }

    public static class Body {
        /**
         * Primitive booleans read as false when their keys are missing, so a response without
         * addressOnlyForJoined, biz or cutoff is treated the same as one that sends false.
         */
        @SerializedName("addressOnlyForJoined")
        public boolean addressOnlyForJoined;
        @SerializedName("biz")
        public boolean biz;
        /**
         * budget, numberOfPeople, promotionAmount and reward are primitive ints, so a missing key
         * reads as 0, which cannot be told apart from a real zero.
         */
        @SerializedName("budget")
        public int budget;
        @SerializedName("categoryID")
        public String categoryID;
        @SerializedName("categoryName")
        public String categoryName;
        @SerializedName("content")
        public String content;
        /**
         * covers is a list of strings kept in the response's order; it is null, not empty, when
         * the key is missing.
         */
        @SerializedName("covers")
        public List<String> covers;
        @SerializedName("cutoff")
        public boolean cutoff;
        /**
         * host and place are null when their objects are absent from the response.
         */
        @SerializedName("host")
        public MeetupDetail.Body.Host host;
        /**
         * lastConfirmedAt and startOn are parsed into Date by the Gson instance's date handling,
         * so a timestamp it cannot parse makes deserialization of the whole detail throw.
         */
        @SerializedName("lastConfirmedAt")
        public Date lastConfirmedAt;
        @SerializedName("numberOfPeople")
        public int numberOfPeople;
        /**
         * payer and status arrive as bare int codes with no enum mapping in this class, so callers
         * must interpret the numbers themselves.
         */
        @SerializedName("payer")
        public int payer;
        @SerializedName("place")
        public MeetupDetail.Body.Place place;
        @SerializedName("promotionAmount")
        public int promotionAmount;
        /**
         * Holds one PublishingLocation per entry of the response array, each with a city and
         * country id and name; it is null when the key is absent.
         */
        @SerializedName("publishingLocations")
        public List<MeetupDetail.Body.PublishingLocation> publishingLocations;
        @SerializedName("reward")
        public int reward;
        @SerializedName("startOn")
        public Date startOn;
        @SerializedName("status")
        public int status;
        @SerializedName("title")
        public String title;

        public boolean getAddressOnlyForJoined() {
            return addressOnlyForJoined;
        }

        public boolean getBiz() {
            return biz;
        }

        public int getBudget() {
            return budget;
        }

        public String getCategoryID() {
            return categoryID;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getContent() {
            return content;
        }

        public List<String> getCovers() {
            return covers;
        }

        public boolean getCutoff() {
            return cutoff;
        }

        public MeetupDetail.Body.Host getHost() {
            return host;
        }

        public Date getLastConfirmedAt() {
            return lastConfirmedAt;
        }

        public int getNumberOfPeople() {
            return numberOfPeople;
        }

        public int getPayer() {
            return payer;
        }

        public MeetupDetail.Body.Place getPlace() {
            return place;
        }

        public int getPromotionAmount() {
            return promotionAmount;
        }

        public List<MeetupDetail.Body.PublishingLocation> getPublishingLocations() {
            return publishingLocations;
        }

        public int getReward() {
            return reward;
        }

        public Date getStartOn() {
            return startOn;
        }

        public int getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Host uses the keys "identities", "ID", "avatar" and "nickname". Applicant and like-list
         * members use "identity", "memberId", "cover" and "nickName" instead, so these names must
         * match this endpoint's JSON.
         */
        public static class Host {
            @SerializedName("age")
            public int age;
            @SerializedName("aliasID")
            public String aliasID;
            @SerializedName("avatar")
            public String avatar;
            @SerializedName("displayIdentity")
            public String displayIdentity;
            @SerializedName("ID")
            public String ID;
            @SerializedName("identities")
            public Identities identities;
            @SerializedName("nickname")
            public String nickname;
            @SerializedName("popularity")
            public int popularity;

            public int getAge() {
                return age;
            }

            public String getAliasID() {
                return aliasID;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getDisplayIdentity() {
                return displayIdentity;
            }

            public String getID() {
                return ID;
            }

            public Identities getIdentities() {
                return identities;
            }

            public String getNickname() {
                return nickname;
            }

            public int getPopularity() {
                return popularity;
            }
        }

        /**
         * Every Place field, including offset, is kept as a string; no numeric or coordinate
         * parsing happens here.
         */
        public static class Place {
            @SerializedName("address")
            public String address;
            @SerializedName("city")
            public String city;
            @SerializedName("ID")
            public String ID;
            @SerializedName("name")
            public String name;
            @SerializedName("offset")
            public String offset;
            @SerializedName("phoneNumber")
            public String phoneNumber;

            public String getAddress() {
                return address;
            }

            public String getCity() {
                return city;
            }

            public String getID() {
                return ID;
            }

            public String getName() {
                return name;
            }

            public String getOffset() {
                return offset;
            }

            public String getPhoneNumber() {
                return phoneNumber;
            }
        }

        /**
         * Ids and names come as separate strings, so no city or country name is looked up from its
         * id here.
         */
        public static class PublishingLocation {
            @SerializedName("cityID")
            public String cityID;
            @SerializedName("cityName")
            public String cityName;
            @SerializedName("countryID")
            public String countryID;
            @SerializedName("countryName")
            public String countryName;

            public String getCityID() {
                return cityID;
            }

            public String getCityName() {
                return cityName;
            }

            public String getCountryID() {
                return countryID;
            }

            public String getCountryName() {
                return countryName;
            }
        }
    }
}
