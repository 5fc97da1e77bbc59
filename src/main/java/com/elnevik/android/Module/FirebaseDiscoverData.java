/*
 * Gson-mapped record of a titled list of videos, each with a display image, title and url. The
 * getters turn null into empty values, and jsonString writes the record back out under the same
 * JSON names.
 */
package com.elnevik.android.Module;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FirebaseDiscoverData {

    @SerializedName("title")
    private String title;
    @SerializedName("videos")
    private List<videoData> videos;

    public String getTitle() {
        return title == null ? "" : title;
    }

    /**
     * A null list yields a fresh empty list on each call, so items added to it are not kept; call
     * setVideos to store a list.
     */
    public List<videoData> getVideos() {
        return videos == null ? new ArrayList<>() : videos;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideos(List<videoData> videos) {
        this.videos = videos;
    }

    public String jsonString() {
        return new Gson().toJson(this);
    }

    public static class videoData {

        /**
         * Maps the JSON key display_image onto a camelCase field.
         */
        @SerializedName("display_image")
        private String displayImage;
        @SerializedName("title")
        private String title;
        @SerializedName("url")
        private String url;

        public String getDisplayImage() {
            return displayImage == null ? "" : displayImage;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public String getUrl() {
            return url == null ? "" : url;
        }

        public void setDisplayImage(String displayImage) {
            this.displayImage = displayImage;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

}
