/*
 * Models a left/right pair of BLE devices that share one PSN, read and written by Gson under the
 * listed keys. The combined connection and pairing states are worked out from both sides on every
 * read. When both sides are present, each getter picks the side that ranks lower on its priority
 * table and stores that value in the field, so the stored value is also what gets serialized. When
 * a side is missing, the getter returns the stored value or a default instead.
 */
package com.elnevik.android.Module;

import com.google.gson.annotations.SerializedName;

public class GroupDevice {

    @SerializedName("connectionState")
    private String connectionState;
    @SerializedName("leftDevice")
    private BLEDevice leftDevice;
    @SerializedName("rightDevice")
    private BLEDevice rightDevice;
    @SerializedName("psnString")
    private String psnString;
    @SerializedName("name")
    private String name;
    @SerializedName("pairingState")
    private String pairingState;


    public GroupDevice() {
    }

    public GroupDevice(BLEDevice leftDevice, BLEDevice rightDevice, String psnString) {
        this.leftDevice = leftDevice;
        this.rightDevice = rightDevice;
        this.psnString = psnString;
    }

    public BLEDevice getLeftDevice() {
        return leftDevice;
    }

    public BLEDevice getRightDevice() {
        return rightDevice;
    }

    public String getPsnString() {
        return psnString == null ? "" : psnString;
    }

    /**
     * With both sides present, the less-connected side wins and a tie keeps the left value. For
     * example, left "Connected" (3) and right "Searching" (1) gives "Searching". Unlisted states
     * rank 4, so any listed state from the other side wins over them. A value from
     * setConnectionState only lasts while a side is missing, because this branch overwrites it.
     */
    public String getConnectionState() {

        if (leftDevice != null && rightDevice != null) {
            String leftConnect = leftDevice.getConnectionState();
            String rightConnect = rightDevice.getConnectionState();

            if (getConnectPriority(leftConnect) > getConnectPriority(rightConnect)) {
                connectionState = rightConnect;
            } else {
                connectionState = leftConnect;
            }
        } else {
            if (connectionState == null) {
                connectionState = "Unable to Connect";
            }

        }
        return connectionState;
    }

    /**
     * Pairing follows the same rule: the side less far along the handshake wins. For example, left
     * "shoeSideOK" (5) and right "phoneSideOK" (3) gives "phoneSideOK". Unlisted states rank 7 and
     * lose to any listed one.
     */
    public String getPairingState() {

        if (leftDevice != null && rightDevice != null) {
            String leftDeviceState = leftDevice.getPairingState();
            String rightDeviceState = rightDevice.getPairingState();

            if (getPairPriority(leftDeviceState) > getPairPriority(rightDeviceState)) {
                pairingState = rightDeviceState;
            } else {
                pairingState = leftDeviceState;
            }
        } else {
            if (pairingState == null) {
                pairingState = "notStarted";
            }

        }
        return pairingState;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setConnectionState(String connectionState) {
        this.connectionState = connectionState;
    }

    public void setPairingState(String pairingState) {
        this.pairingState = pairingState;
    }


    public void setLeftDevice(BLEDevice leftDevice) {
        this.leftDevice = leftDevice;
    }

    public void setRightDevice(BLEDevice rightDevice) {
        this.rightDevice = rightDevice;
    }

    public void setPsnString(String psnString) {
        this.psnString = psnString;
    }


    /**
     * Lower numbers mean a weaker connection, except unlisted states, which rank highest at 4.
     */
    private int getConnectPriority(String connectState) {
        switch (connectState) {
            case "Connected":
                return 3;
            case "Connecting":
                return 2;
            case "Searching":
                return 1;
            case "Unable to Connect":
                return 0;
            default:
                return 4;
        }
    }

    /**
     * Ranks the pairing steps in handshake order, 0 for not started up to 6 for paired, with
     * unlisted states at 7.
     */
    private int getPairPriority(String pairState) {
        switch (pairState) {
            case "notStarted":
                return 0;
            case "pairingInitiated":
                return 1;
            case "phoneEncryNonceSent":
                return 2;
            case "phoneSideOK":
                return 3;
            case "sentEncryShoeNonce":
                return 4;
            case "shoeSideOK":
                return 5;
            case "pairedAndSyncing":
                return 6;
            default:
                return 7;
        }
    }
}
