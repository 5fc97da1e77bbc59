/*
 * Holds the working state for reading settings from, and writing records to, the two sides of the
 * stored group device. For reads, getReadCommand builds an encrypted read request and queues its
 * DataModel. Later, doToFinalData merges the frames received for that model and saves the model
 * onto the stored group. For writes, otaInit must run first to set the shared record list and
 * indexes. startToWrite then makes a model for one side, and getOtaCommand is called again and
 * again with that model to produce each next write or jump command.
 */
package com.elnevik.android.Service;

import android.content.Context;

import com.elnevik.android.Helper.BootLoader;
import com.elnevik.android.Helper.CryptoHelper;
import com.elnevik.android.Helper.SharedPreferencesHelper;
import com.elnevik.android.Module.BLEDevice;
import com.elnevik.android.Module.CommandData;
import com.elnevik.android.Module.DataModel;
import com.elnevik.android.Module.GroupDevice;

import java.util.ArrayList;
import java.util.List;

public class BluetoothServiceModel {
    private static final String TAG = "==BluetoothServiceModel==";

    private Context mContext;

    public List<CommandData> syncDataCommandList;
    /**
     * Each model for which a read command was built, in the order built; resetSyncData clears it.
     */
    public List<DataModel> syncDataModelList;

    public List<CommandData> otaCommandList;
    /**
     * Current write model for each side, replaced by startToWrite and getOtaCommand and renewed by
     * resetOtaData.
     */
    public DataModel otaLeftModel;
    public DataModel otaRightModel;


    public BluetoothServiceModel(Context context) {
        this.mContext = context;
        syncDataCommandList = new ArrayList<>();
        syncDataModelList = new ArrayList<>();

        otaCommandList = new ArrayList<>();
        otaLeftModel = new DataModel();
        otaRightModel = new DataModel();

    }

    public void resetSyncData() {
        syncDataCommandList.clear();
        syncDataModelList.clear();
    }

    public void resetOtaData() {
        otaCommandList.clear();
        otaLeftModel = new DataModel();
        otaRightModel = new DataModel();
    }


    /**
     * Works in two modes. With no model, it makes a new one, finds the device in the stored group
     * by matching address, and sets the address from the config type. With a model, it reuses that
     * model's device and address. It returns null and queues nothing when no device is found or no
     * command is built.
     */
    public byte[] getReadCommand(String address, String configType, DataModel dataModel) {
        byte[] command = null;
        DataModel model;
        BLEDevice bleDevice = null;

        // The stored group device must be non-null for the address lookup.
        if (dataModel == null) {
            model = new DataModel();
            GroupDevice groupDevice = SharedPreferencesHelper.getCurrentGroupDevice(mContext);

            // find the stored device matching this address
            if (groupDevice.getLeftDevice() != null && groupDevice.getLeftDevice().getAddress().equals(address)) {
                bleDevice = groupDevice.getLeftDevice();
            } else if (groupDevice.getRightDevice() != null && groupDevice.getRightDevice().getAddress().equals(address)) {
                bleDevice = groupDevice.getRightDevice();
            }
            byte[] presentAddress = BootLoader.getPresentAddress(configType);
            model.getReceiveDto().setAddress(presentAddress);
        } else {
            // left & right device is set inside dataModel
            bleDevice = dataModel.getReceiveDto().getDevice();
            model = dataModel;
        }

        // else do not create readCommand
        if (bleDevice != null) {
            byte[] presentAddress = model.getReceiveDto().getAddress();
            byte[] psn = bleDevice.getPsnString().getBytes();
            byte[] nonce = bleDevice.getNonceSentByPhone();
            byte deviceTypeByte = BootLoader.getDeviceTypeByte(configType);
            command = CryptoHelper.getReadRequestCommand(presentAddress, psn, nonce, deviceTypeByte);

            // Only a freshly made model is filled in here, with frame count 8 and type
            // "cmdTypeRead". In both modes the command is attached and the model is queued.
            if (command != null) {
                if (dataModel == null) {
                    model.getReceiveDto().setDevice(bleDevice);
                    model.getReceiveDto().setAddress(presentAddress);
                    model.getReceiveDto().setDeviceTypeByte(deviceTypeByte);
                    model.getReceiveDto().setFrameCount(8);
                    model.setConfigType(configType);
                    model.setCommandType("cmdTypeRead");
                }
                model.setCommand(command);

                this.syncDataModelList.add(model);
            }
        }

        return command;
    }

    /**
     * Joins the non-null received frames into one 512-byte buffer, stopping once it is full and
     * leaving unused bytes zero. For example, three 200-byte frames copy 200, 200 and then 112
     * bytes, and a fourth frame would end the loop. The frame list is then replaced by that single
     * buffer.
     */
    public void doToFinalData(DataModel dataModel) {

        byte[] finalData = new byte[512];

        int pos = 0;
        List<byte[]> receivedData = dataModel.getReceiveDto().getReceivedData();
        for (byte[] bytes : receivedData) {
            if (bytes == null) {
                continue;
            }
            int length = Math.min(bytes.length, finalData.length - pos);
            if (length <= 0) {
                break;
            }
            System.arraycopy(bytes, 0, finalData, pos, length);
            pos += length;
        }

        receivedData.clear();
        receivedData.add(finalData);

        // Attaches the model to the stored side whose address matches, as type A or C by config
        // type, then saves the group back; the save runs even when no side matched.
        BLEDevice bleDevice = null;
        GroupDevice groupDevice = SharedPreferencesHelper.getCurrentGroupDevice(mContext);
        // find the stored device matching this address
        if (groupDevice.getLeftDevice() != null && groupDevice.getLeftDevice().getAddress().equals(dataModel.getReceiveDto().getDevice().getAddress())) {
            bleDevice = groupDevice.getLeftDevice();
        } else if (groupDevice.getRightDevice() != null && groupDevice.getRightDevice().getAddress().equals(dataModel.getReceiveDto().getDevice().getAddress())) {
            bleDevice = groupDevice.getRightDevice();
        }

        if (bleDevice != null && dataModel.getConfigType().equals(DataModel.configTypeA)) {
            bleDevice.setTypeAModels(dataModel);
        } else if (bleDevice != null && dataModel.getConfigType().equals(DataModel.configTypeC)) {
            bleDevice.setTypeCModels(dataModel);
        }

        SharedPreferencesHelper.setCurrentGroupDevice(mContext, groupDevice);

    }


    /**
     * Record list and per-side indexes shared by both write models. getOtaCommand advances these
     * counters, not the model's own ones.
     */
    public List<byte[]> totalData;
    public int totalLeftIndex;
    public int totalRightIndex;

    public void otaInit(List<byte[]> totalData, int totalLeftIndex, int totalRightIndex) {
        this.totalData = totalData;
        this.totalLeftIndex = totalLeftIndex;
        this.totalRightIndex = totalRightIndex;

    }


    /**
     * Starts a fresh write model for the device's side, carrying the full record list and both
     * current indexes.
     */
    public DataModel startToWrite(BLEDevice bleDevice) {
        if (bleDevice.isLeftSide()) {
            otaLeftModel = new DataModel();
            otaLeftModel.getReceiveDto().setDevice(bleDevice);
            otaLeftModel.setCommandType("cmdTypeWrite");
            otaLeftModel.setTotalData(totalData);
            otaLeftModel.setTotalLeftIndex(totalLeftIndex);
            otaLeftModel.setTotalRightIndex(totalRightIndex);
            return otaLeftModel;
        } else {
            otaRightModel = new DataModel();
            otaRightModel.getReceiveDto().setDevice(bleDevice);
            otaRightModel.setCommandType("cmdTypeWrite");
            otaRightModel.setTotalData(totalData);
            otaRightModel.setTotalLeftIndex(totalLeftIndex);
            otaRightModel.setTotalRightIndex(totalRightIndex);
            return otaRightModel;
        }
    }


    public DataModel getOtaCommand(Context mContext, DataModel dataModel) {

        byte[] nonceSentByPhone = dataModel.getReceiveDto().getDevice().getNonceSentByPhone();
        byte[] psnString = dataModel.getReceiveDto().getDevice().getPsnString().getBytes();


        // The device's side chooses which of the model's two indexes points at the next record to
        // send.
        int index = 0;
        if (dataModel.getReceiveDto() != null) {
            if (dataModel.getReceiveDto().getDevice().isLeftSide()) {
                index = dataModel.getTotalLeftIndex();
            } else {
                index = dataModel.getTotalRightIndex();
            }
        }


        // All records for this side have been sent. Because && binds tighter than ||, the first
        // branch runs for type CY, or for ST right after a "cmdTypeJumpST". So starting from
        // another type, the first call here sends a jump and moves to ST with "cmdTypeJumpST", and
        // the next call sends a jump and moves to CY with "cmdTypeJumpCY".
        if (index >= totalData.size()) {
            if (dataModel.getReceiveDto().getDeviceTypeByte() == DataModel.CY ||
                    dataModel.getReceiveDto().getDeviceTypeByte() == DataModel.ST && dataModel.getCommandType().equals("cmdTypeJumpST")) {
                dataModel.setCommand(CryptoHelper.getJmpRequestCommand(dataModel.getReceiveDto().getDeviceTypeByte(), psnString, nonceSentByPhone));
                dataModel.setCommandType("cmdTypeJumpCY");
                dataModel.getReceiveDto().setDeviceTypeByte(DataModel.CY);
                return dataModel;
            } else {
                //send jump command
                dataModel.setCommand(CryptoHelper.getJmpRequestCommand(dataModel.getReceiveDto().getDeviceTypeByte(), psnString, nonceSentByPhone));
                dataModel.getReceiveDto().setDeviceTypeByte(DataModel.ST);
                dataModel.setCommandType("cmdTypeJumpST");
                // no data left to write, return before reading past the end
                return dataModel;
            }
        }
        // Byte 4 of the record is read as its device number, so each record needs at least 5
        // bytes.
        byte[] data = totalData.get(index);
        byte deviceNumberByte = data[4];
        // When the current type byte is 8 and the record's device number is 16, a jump is sent and
        // the index stays where it is, so the next call reads the same record again.
        if (dataModel.getReceiveDto().getDeviceTypeByte() != 0 && dataModel.getReceiveDto().getDeviceTypeByte() == 8 && deviceNumberByte == 16) {
            // send jmp command.no Increment of Index
            dataModel.setCommand(CryptoHelper.getJmpRequestCommand(dataModel.getReceiveDto().getDeviceTypeByte(), psnString, nonceSentByPhone));
            dataModel.setCommandType(dataModel.getReceiveDto().getDeviceTypeByte() == 8 ? "cmdTypeJumpST" : "cmdTypeJumpCY");
        } else {
            // whether ST Or CY just update the deviceNumber
            dataModel.getReceiveDto().setDeviceTypeByte(deviceNumberByte);
            dataModel.setCommand(CryptoHelper.getWriteRequestCommand(data, psnString, nonceSentByPhone));
            dataModel.setCommandType("cmdTypeWrite");

            //increase index
            if (dataModel.getReceiveDto().getDevice().isLeftSide()) {
                totalLeftIndex += 1;
            } else {
                totalRightIndex += 1;
            }
            dataModel.setTotalLeftIndex(totalLeftIndex);
            dataModel.setTotalRightIndex(totalRightIndex);
        }
        // keep the model for its side, as left and right have their own models
        if (dataModel.getReceiveDto().getDevice().isLeftSide()) {
            otaLeftModel = dataModel;
        } else {
            otaRightModel = dataModel;
        }
        return dataModel;
    }


}
