/*
 * Gson-mapped firmware entry holding a file URL, a hash string, a name and notes. Every getter
 * returns an empty string for a missing field, so callers can't tell an absent value from an empty
 * one.
 */
package com.elnevik.android.Module;

import com.google.gson.annotations.SerializedName;

public class FirebaseFirmwareData {

    @SerializedName("fileURL")
    private String fileURL;
    @SerializedName("hash")
    private String hash;
    @SerializedName("name")
    private String name;
    @SerializedName("notes")
    private String notes;

    public String getFileURL() {
        return fileURL == null ? "" : fileURL;
    }

    public String getHash() {
        return hash == null ? "" : hash;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getNotes() {
        return notes == null ? "" : notes;
    }

    public void setFileURL(String fileURL) {
        this.fileURL = fileURL;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

}
