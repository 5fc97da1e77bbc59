/*
 * Gson-mapped user record with an id, email, first and last names, a last-login number, and nested
 * Settings. Settings holds a list of paired shoe strings, one selected shoe string and a
 * force-update flag. The no-argument constructor creates empty Settings, while the full
 * constructor stores whatever it is given, including null. Getters replace null with empty values,
 * except getId.
 */
package com.elnevik.android.Module;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FirebaseUserData {

    @SerializedName("email")
    private String email;
    @SerializedName("firstName")
    private String firstName;
    @SerializedName("id")
    private String id;
    @SerializedName("lastLogin")
    private double lastLogin;
    @SerializedName("lastName")
    private String lastName;
    @SerializedName("settings")
    private Settings settings;

    public FirebaseUserData() {
        this.settings = new Settings();
    }

    public FirebaseUserData(String id, String email, String firstName, String lastName, double lastLogin, Settings settings) {
        this.id = id;
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.lastLogin = lastLogin;
        this.settings = settings;
    }

    public double getLastLogin() {
        return lastLogin;
    }

    /**
     * Null settings yield a new Settings object on each call, so changes made to it are not kept;
     * store one with setSettings first.
     */
    public Settings getSettings() {
        return settings == null ? new Settings() : settings;
    }

    public String getEmail() {
        return email == null ? "" : email;
    }

    public String getFirstName() {
        return firstName == null ? "" : firstName;
    }

    /**
     * Unlike the other getters, this may return null when no id is set.
     */
    public String getId() {
        return id;
    }

    public String getLastName() {
        return lastName == null ? "" : lastName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastLogin(double lastLogin) {
        this.lastLogin = lastLogin;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setSettings(Settings settings) {
        this.settings = settings;
    }

    public static class Settings {

        @SerializedName("paired_shoes")
        private List<String> paired_shoes;
        @SerializedName("selected_shoe")
        private String selected_shoe;
        @SerializedName("forceUpdateEnabled")
        private boolean forceUpdateEnabled;

        public Settings() {
        }

        /**
         * Leaves forceUpdateEnabled false; only the setter or JSON can turn it on.
         */
        public Settings(List<String> paired_shoes, String selected_shoe) {
            this.paired_shoes = paired_shoes;
            this.selected_shoe = selected_shoe;
        }

        /**
         * A null list yields a fresh empty list on each call, so additions to it are lost; assign
         * a list with setPaired_shoes to keep them.
         */
        public List<String> getPaired_shoes() {
            return paired_shoes == null ? new ArrayList<>() : paired_shoes;
        }

        public String getSelected_shoe() {
            return selected_shoe == null ? "" : selected_shoe;
        }

        public boolean isForceUpdateEnabled() {
            return forceUpdateEnabled;
        }

        public void setForceUpdateEnabled(boolean forceUpdateEnabled) {
            this.forceUpdateEnabled = forceUpdateEnabled;
        }

        public void setPaired_shoes(List<String> paired_shoes) {
            this.paired_shoes = paired_shoes;
        }

        public void setSelected_shoe(String selected_shoe) {
            this.selected_shoe = selected_shoe;
        }
    }
}
