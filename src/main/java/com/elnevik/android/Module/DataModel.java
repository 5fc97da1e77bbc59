/*
 * Describes one configuration exchange: the command bytes and their type, left and right totals, a
 * list of data frames and a config type. A nested receivedDataDto collects the frames that come
 * back, along with the sending device, a byte address, a device type byte and a frame count.
 * BLEDevice reads the first entry of receivedData from its type A and type C records to derive
 * battery and version. Two static groups of values pair each config type with an address string
 * and a byte.
 */
package com.elnevik.android.Module;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DataModel {

    /**
     * These are static and non-final, so an assignment anywhere changes the value for every
     * instance. configTypeC is lowercase while configTypeA is uppercase, so comparisons must match
     * case.
     */
    public static String configTypeC = "c";
    public static String configTypeCAddress = "100FF400";
    public static byte CY = 0x10;

    public static String configTypeAAddress = "08030000";
    public static String configTypeA = "A";
    public static byte ST = 0x08;

    @SerializedName("command")
    private byte[] command;
    @SerializedName("commandType")
    private String commandType;
    @SerializedName("totalLeftIndex")
    private int totalLeftIndex;
    @SerializedName("totalRightIndex")
    private int totalRightIndex;
    @SerializedName("totalData")
    private List<byte[]> totalData;
    @SerializedName("configType")
    private String configType;

    @SerializedName("receiveDataDto")
    private receivedDataDto receiveDto;

    /**
     * Always starts with an empty receivedDataDto, so getReceiveDto stays non-null until
     * setReceiveDto is passed null. Reading frame 0 of that empty list throws until data is added.
     */
    public DataModel() {
        this.receiveDto = new receivedDataDto();
    }

    public receivedDataDto getReceiveDto() {
        return receiveDto;
    }

    public String getCommandType() {
        return commandType == null ? "" : commandType;
    }

    public byte[] getCommand() {
        return command;
    }

    /**
     * A null config type reads as configTypeA, so an unset model behaves as type A.
     */
    public String getConfigType() {
        return configType == null ? configTypeA : configType;
    }

    public int getTotalLeftIndex() {
        return totalLeftIndex;
    }

    public List<byte[]> getTotalData() {
        return totalData;
    }

    public int getTotalRightIndex() {
        return totalRightIndex;
    }

    public void setTotalRightIndex(int totalRightIndex) {
        this.totalRightIndex = totalRightIndex;
    }

    public void setTotalData(List<byte[]> totalData) {
        this.totalData = totalData;
    }

    public void setTotalLeftIndex(int totalLeftIndex) {
        this.totalLeftIndex = totalLeftIndex;
    }

    public void setConfigType(String configType) {
        this.configType = configType;
    }

    public void setCommand(byte[] command) {
        this.command = command;
    }

    public void setCommandType(String commandType) {
        this.commandType = commandType;
    }

    public void setReceiveDto(receivedDataDto receiveDto) {
        this.receiveDto = receiveDto;
    }

    public static class receivedDataDto {

        @SerializedName("receivedData")
        private List<byte[]> receivedData;
        @SerializedName("address")
        private byte[] address;
        @SerializedName("device")
        private BLEDevice device;
        @SerializedName("frameCount")
        private int frameCount;
        @SerializedName("deviceTypeByte")
        private byte deviceTypeByte;

        /**
         * Both constructors start with an empty, mutable frame list, so callers can add frames
         * without calling a setter.
         */
        public receivedDataDto() {
            this.receivedData = new ArrayList<>();
        }

        public receivedDataDto(BLEDevice device, byte[] address, byte deviceTypeByte, int frameCount) {
            this.device = device;
            this.address = address;
            this.deviceTypeByte = deviceTypeByte;
            this.frameCount = frameCount;
            this.receivedData = new ArrayList<>();
        }

        public List<byte[]> getReceivedData() {
            return receivedData;
        }

        public byte[] getAddress() {
            return address;
        }

        public int getFrameCount() {
            return frameCount;
        }

        public BLEDevice getDevice() {
            return device;
        }

        public byte getDeviceTypeByte() {
            return deviceTypeByte;
        }

        public void setReceivedData(List<byte[]> receivedData) {
            this.receivedData = receivedData;
        }

        public void setDevice(BLEDevice device) {
            this.device = device;
        }

        public void setDeviceTypeByte(byte deviceTypeByte) {
            this.deviceTypeByte = deviceTypeByte;
        }

        public void setAddress(byte[] address) {
            this.address = address;
        }

        public void setFrameCount(int frameCount) {
            this.frameCount = frameCount;
        }
    }
}
