/*
 * Holds one scanned Bluetooth peer: the platform device, its advertisement bytes and signal
 * strength, plus Gson-named fields for state, nonces and two DataModel records, one for type A and
 * one for type C. Battery and version are not simply read back from fields. Each call to their
 * getters recomputes them from the first frame in those records' received data, with fixed
 * fallbacks when parsing throws. Most string getters swap null for a default. changeData copies
 * another instance's state through those getters, so the defaults become stored values.
 * getJsonString serializes the Gson-named fields.
 */
package com.elnevik.android.Module;

import android.bluetooth.BluetoothDevice;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BLEDevice {

    private static final String TAG = "==BLEDevice==";

    // The platform device is not stored: Gson can't reflect it, and a stored group is only read
    // for its addresses, nonces and data.
    private transient BluetoothDevice device;
    @SerializedName("address")
    private String address;
    @SerializedName("advertisementData")
    private byte[] advertisementData;
    @SerializedName("psnString")
    private String psnString;
    @SerializedName("rssi")
    private int rssi;
    @SerializedName("connectionState")
    private String connectionState;
    @SerializedName("characteristic")
    private String characteristic;
    @SerializedName("pairingState")
    private String pairingState;
    @SerializedName("battery")
    private Integer battery;
    @SerializedName("version")
    private String version;
    @SerializedName("name")
    private String name;
    @SerializedName("typeADataModel")
    private DataModel typeADataModel;
    @SerializedName("typeCDataModel")
    private DataModel typeCDataModel;

    @SerializedName("nonceSentByShoe")
    private byte[] nonceSentByShoe;
    @SerializedName("nonceSentByPhone")
    private byte[] nonceSentByPhone;

    public BLEDevice() {
    }

    /**
     * Caches the address at construction so it outlives the transient device after a JSON round
     * trip. The device must be non-null, because its address is read at once.
     */
    public BLEDevice(BluetoothDevice device, byte[] advertisementData, String psnString, int rssi) {
        this.device = device;
        this.address = device.getAddress();
        this.advertisementData = advertisementData;
        this.psnString = psnString;
        this.rssi = rssi;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public int getRssi() {
        return rssi;
    }

    public String getPsnString() {
        return psnString == null ? "" : psnString;
    }

    public byte[] getAdvertisementData() {
        return advertisementData;
    }

    /**
     * A null state reads as "Unable to Connect", so callers can't tell an unset state from that
     * literal value.
     */
    public String getConnectionState() {
        return connectionState == null ? "Unable to Connect" : connectionState;
    }

    /**
     * Recomputes the version from the type C record on every call and overwrites the field, so a
     * value given to setVersion is replaced. When parsing fails, the field becomes an empty string
     * rather than null.
     */
    public String getVersion() {
        version = parseVersion();
        return version == null ? "" : version;
    }

    /**
     * Reads byte 90 of the first type A frame as a signed value, so the result lies in -128..127.
     * If the model, frame or index is missing, the exception is caught and the last stored battery
     * is kept. A battery that was never set reads as 100.
     */
    public Integer getBattery() {
        try {
            byte[] data = (byte[]) this.getTypeAModels().getReceiveDto().getReceivedData().get(0);
            battery = (int) data[90];
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return battery == null ? Integer.valueOf(100) : battery;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getCharacteristic() {
        return characteristic == null ? "" : characteristic;
    }

    public String getPairingState() {
        return pairingState == null ? "notStarted" : pairingState;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    public byte[] getNonceSentByPhone() {
        return nonceSentByPhone;
    }

    public byte[] getNonceSentByShoe() {
        return nonceSentByShoe;
    }

    public void setNonceSentByPhone(byte[] nonceSentByPhone) {
        this.nonceSentByPhone = nonceSentByPhone;
    }

    public DataModel getTypeAModels() {
        return typeADataModel;
    }

    public DataModel getTypeCModels() {
        return typeCDataModel;
    }

    public void setTypeAModels(DataModel typeADataModel) {
        this.typeADataModel = typeADataModel;
    }

    public void setTypeCModels(DataModel typeCDataModel) {
        this.typeCDataModel = typeCDataModel;
    }

    public void setNonceSentByShoe(byte[] nonceSentByShoe) {
        this.nonceSentByShoe = nonceSentByShoe;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCharacteristic(String characteristic) {
        this.characteristic = characteristic;
    }

    public void setPairingState(String pairingState) {
        this.pairingState = pairingState;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBattery(Integer battery) {
        this.battery = battery;
    }

    public void setConnectionState(String connectionState) {
        this.connectionState = connectionState;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setAdvertisementData(byte[] advertisementData) {
        this.advertisementData = advertisementData;
    }

    public void setDevice(BluetoothDevice device) {
        this.device = device;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public void setPsnString(String psnString) {
        this.psnString = psnString;
    }

    /**
     * Serializes the fields under their Gson names. The transient platform device is left out, and
     * the nested DataModel records are included.
     */
    public String getJsonString() {
        Gson gson = new Gson();

        return gson.toJson(this);
    }

    /**
     * Precondition: the advertisement data is set and non-empty, otherwise this throws. Only a
     * first byte of exactly 1 counts as left.
     */
    public boolean isLeftSide() {
        return advertisementData[0] == 1;
    }

    /**
     * Returns the last eight advertisement bytes, e.g. bytes 12 to 19 of a 20-byte array, or null
     * when there are fewer than eight. A null array throws.
     */
    public byte[] getSerialNumber() {
        if (advertisementData.length >= 8) {
            byte[] serialNumber = new byte[8];
            System.arraycopy(advertisementData , advertisementData.length - 8, serialNumber, 0, 8);
            return serialNumber;
        } else {
            return null;
        }
    }

    /**
     * Copies scan and state fields from another instance through its getters, so null fields
     * arrive as their defaults (empty strings, "notStarted", "Unable to Connect", battery 100).
     * Battery and version are recomputed from the other instance's records. Address, nonces and
     * both data models are left as they were.
     */
    public void changeData(BLEDevice device) {
        this.device = device.getDevice();
        this.advertisementData = device.getAdvertisementData();
        this.psnString = device.getPsnString();
        this.rssi = device.getRssi();
        this.characteristic = device.getCharacteristic();
        this.connectionState = device.getConnectionState();
        this.pairingState = device.getPairingState();
        this.battery = device.getBattery();
        this.version = device.getVersion();
        this.name = device.getName();
    }

    /**
     * Cuts eight fixed blocks, alternating 12 and 20 bytes, from offsets 0x20 up to 0xA0 of the
     * first type C frame, so the frame must hold at least 160 bytes. A shorter frame or a missing
     * record makes a copy throw before any text is built, and the method returns an empty string.
     */
    private String parseVersion() {
        String version = "";
        try {
            byte[] data = (byte[]) this.getTypeCModels().getReceiveDto().getReceivedData().get(0);
            byte[] data_0 = new byte[12];
            byte[] data_1 = new byte[20];
            byte[] data_2 = new byte[12];
            byte[] data_3 = new byte[20];
            byte[] data_4 = new byte[12];
            byte[] data_5 = new byte[20];
            byte[] data_6 = new byte[12];
            byte[] data_7 = new byte[20];


            System.arraycopy(data, 0x20, data_0, 0, 12);    //--12--//
            System.arraycopy(data, 0x2C, data_1, 0, 20);    //--20--//
            System.arraycopy(data, 0x40, data_2, 0, 12);    //--12--//
            System.arraycopy(data, 0x4C, data_3, 0, 20);    //--20--//
            System.arraycopy(data, 0x60, data_4, 0, 12);    //--12--//
            System.arraycopy(data, 0x6C, data_5, 0, 20);    //--20--//
            System.arraycopy(data, 0x80, data_6, 0, 12);    //--12--//
            System.arraycopy(data, 0x8C, data_7, 0, 20);    //--20--//

            List<byte[]> dataList = new ArrayList<>();
            dataList.add(data_0);
            dataList.add(data_1);
            dataList.add(data_2);
            dataList.add(data_3);
            dataList.add(data_4);
            dataList.add(data_5);
            dataList.add(data_6);
            dataList.add(data_7);

            // Each block is a zero-terminated string, or fills the whole block
            List<String> versionData = new ArrayList<>();
            // A zero at index 0 isn't treated as a terminator, so an all-zero block becomes one
            // character holding that zero. A block starting '1','.','2',0 gives "1.2". Bytes
            // decode with the platform default charset, and each block adds exactly one string.
            for (int i = 0; i < dataList.size(); i++) {
                byte[] dataByte = dataList.get(i);
                for (int j = 0; j < dataByte.length; j++) {
                    if (j != 0 && dataByte[j] == 0x00) {
                        byte[] strData = new byte[j];
                        System.arraycopy(dataByte, 0, strData, 0, j);
                        String str = new String(strData);
                        versionData.add(str);
                        break;
                    } else {
                        if (j == dataByte.length - 1) {
                            byte[] strData = new byte[j + 1];
                            System.arraycopy(dataByte, 0, strData, 0, j + 1);
                            String str = new String(strData);
                            versionData.add(str);
                        }
                    }
                }
            }
            // Joins the eight strings with commas, so a successful parse always has seven commas
            // and no trailing one, e.g. "A,B,C,D,E,F,G,H".
            for (int i = 0; i < versionData.size(); i++) {
                version += versionData.get(i);
                if (i < versionData.size() - 1) {
                    version += ",";
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return version;
    }


}
