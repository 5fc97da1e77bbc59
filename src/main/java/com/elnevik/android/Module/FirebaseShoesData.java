/*
 * Gson-mapped record with a name, left and right version strings, left and right last-connected
 * numbers, and a map of paired users keyed by string, each holding an unpair flag and a
 * last-connected number. String getters return empty text for null, and the numeric fields read as
 * 0.0 when absent.
 */
package com.elnevik.android.Module;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class FirebaseShoesData {

    @SerializedName("lastConnectedLeft")
    private double lastConnectedLeft;
    @SerializedName("lastConnectedRight")
    private double lastConnectedRight;
    @SerializedName("name")
    private String name;
    /**
     * Starts as an empty map, so an instance built in code or by Gson without this key still has
     * one. If it is set to null, getPairedUsers returns a fresh map on each call, and entries put
     * into that map are not stored.
     */
    @SerializedName("pairedUsers")
    private HashMap<String, PairedUsers> pairedUsers = new HashMap<>();
    @SerializedName("versionLeft")
    private String versionLeft;
    @SerializedName("versionRight")
    private String versionRight;

    public double getLastConnectedLeft() {
        return lastConnectedLeft;
    }

    public double getLastConnectedRight() {
        return lastConnectedRight;
    }

    public HashMap<String, PairedUsers> getPairedUsers() {
        return pairedUsers == null ? new HashMap<>() : pairedUsers;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getVersionLeft() {
        return versionLeft == null ? "" : versionLeft;
    }

    public String getVersionRight() {
        return versionRight == null ? "" : versionRight;
    }

    public void setLastConnectedLeft(double lastConnectedLeft) {
        this.lastConnectedLeft = lastConnectedLeft;
    }

    public void setLastConnectedRight(double lastConnectedRight) {
        this.lastConnectedRight = lastConnectedRight;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPairedUsers(HashMap<String, PairedUsers> pairedUsers) {
        this.pairedUsers = pairedUsers;
    }

    public void setVersionLeft(String versionLeft) {
        this.versionLeft = versionLeft;
    }

    public void setVersionRight(String versionRight) {
        this.versionRight = versionRight;
    }

    public static class PairedUsers {

        @SerializedName("didUnPair")
        private boolean didUnPair;
        @SerializedName("lastConnected")
        private double lastConnected;

        public boolean isDidUnPair() {
            return didUnPair;
        }

        public double getLastConnected() {
            return lastConnected;
        }

        public void setDidUnPair(boolean didUnPair) {
            this.didUnPair = didUnPair;
        }

        public void setLastConnected(double lastConnected) {
            this.lastConnected = lastConnected;
        }
    }
}
