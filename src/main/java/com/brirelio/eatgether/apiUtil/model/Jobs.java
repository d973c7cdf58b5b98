/*
 * Parses a "jobs" array into Job entries, each with a string id and a display name; a missing
 * array leaves getJobs() returning null rather than an empty list.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Jobs {
    @SerializedName("jobs")
    public List<Jobs.Job> jobs;

    public List<Jobs.Job> getJobs() {
        return jobs;
    }

    public static class Job {
        @SerializedName("id")
        public String id;
        @SerializedName("name")
        public String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
