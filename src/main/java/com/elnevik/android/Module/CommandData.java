/*
 * Pairs a raw command byte array with a target address string and a config type string under Gson
 * names. The string getters return empty text instead of null, while getCommand returns the array
 * as stored, which may be null.
 */
package com.elnevik.android.Module;

import com.google.gson.annotations.SerializedName;

public class CommandData {

    @SerializedName("command")
    private byte[] command;
    @SerializedName("address")
    private String address;
    @SerializedName("configType")
    private String configType;

    public CommandData() {
    }

    public CommandData(byte[] command, String address, String configType) {
        this.command = command;
        this.address = address;
        this.configType = configType;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    public byte[] getCommand() {
        return command;
    }

    public String getConfigType() {
        return configType == null ? "" : configType;
    }

    public void setConfigType(String configType) {
        this.configType = configType;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCommand(byte[] command) {
        this.command = command;
    }
}
