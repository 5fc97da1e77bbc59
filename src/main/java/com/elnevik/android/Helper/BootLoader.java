/*
 * Handles replies from a device during a boot-loader exchange. Each reply is routed by the pending
 * command's type to a handler, which checks it through CryptoHelper using the device's psn string
 * bytes and nonce, then returns either the command or null. The read handler collects 64-byte
 * frames into the receive DTO and moves its stored address forward until the frame count is
 * reached. The write and jump-ST handlers accept a reply only when its status fields decode and
 * its byte at index 2 is zero. The address helpers turn a configured hex string into a
 * little-endian byte array and step it by 64.
 */
package com.elnevik.android.Helper;

import android.content.Context;

import com.elnevik.android.Module.BLEDevice;
import com.elnevik.android.Module.DataModel;
import com.elnevik.android.Module.SyncMessage;
import com.elnevik.android.Util.Util;

public class BootLoader {
    private static final String TAG = "==BootLoader==";

    /**
     * A "cmdTypeJumpCY" reply returns the command unchanged without looking at the data, and any
     * unlisted type returns null, the same result the handlers give for a rejected reply. A null
     * command type makes the String switch throw NullPointerException.
     */
    public static DataModel receivedData(Context CONTEXT, DataModel commandData, byte[] data) {
        switch (commandData.getCommandType()) {
            case "cmdTypeSync":
                return receivedSync(CONTEXT, commandData, data);
            case "cmdTypeWrite":
                return receivedWrite(CONTEXT, commandData, data);
            case "cmdTypeRead":
                return receivedRead(commandData, data);
            case "cmdTypeJumpST":
                return receivedJumpST(CONTEXT, commandData, data);
            case "cmdTypeJumpCY":
                return commandData;
        }
        return null;
    }

    public static byte[] getPresentAddress(String deviceType) {
        String startingAddress = DataModel.configTypeAAddress;
        if (deviceType.equals(DataModel.configTypeC)) {
            startingAddress = DataModel.configTypeCAddress;
        }
        // The length is half the hex length, rounded up. With an odd-length string the loop reads
        // only full pairs, so slot 0 stays zero.
        byte[] addressByteArray = new byte[startingAddress.length() / 2 + (startingAddress.length() % 2 == 1 ? 1 : 0)];
        int index = 0;
        // Hex pairs are stored in reverse order (little-endian)
        for (int i = 0; i < startingAddress.length() - 1; i++) {
            String s = startingAddress.substring(i, i + 2);
            // The cast keeps only the low 8 bits, so "FF" becomes -1. Example: "08001000" writes
            // 08, 00, 10, 00 from the end, giving {00, 10, 00, 08}.
            addressByteArray[addressByteArray.length - index - 1] = (byte) Long.parseLong(s, 16);
            index = index + 1;
            // Together with the loop's own increment, this moves i two characters per pass. The
            // bound length - 1 keeps substring(i, i + 2) inside the string.
            ++i;
        }
        return addressByteArray;
    }

    // Advances the little-endian address by 64 bytes, the size of one read frame
    public static byte[] updateToNextAddress(byte[] presentAddress) {
        // Reversing back to big-endian order lets bytesToHex produce a hex string that
        // Long.parseLong reads as the real address.
        byte[] reversedPresentByteArray = new byte[presentAddress.length];
        for (int i = 0; i < presentAddress.length; i++) {
            reversedPresentByteArray[reversedPresentByteArray.length - 1 - i] = presentAddress[i];
        }
        // The sum is narrowed to int, so a result above Integer.MAX_VALUE wraps. Example: hex
        // 08001000 plus 64 is 08001040.
        byte[] newAddressedByteArray = Util.intToByteArray((int) (Long.parseLong(Util.bytesToHex(reversedPresentByteArray), 16) + 64));
        // Reversing again returns the result in the same little-endian order as the input.
        byte[] reversedNewAddressedByteArray = new byte[newAddressedByteArray.length];
        for (int i = 0; i < newAddressedByteArray.length; i++) {
            reversedNewAddressedByteArray[reversedNewAddressedByteArray.length - 1 - i] = newAddressedByteArray[i];
        }
        return reversedNewAddressedByteArray;
    }

    /**
     * Any string other than configTypeC maps to ST, including unknown values. A null argument
     * throws on equals.
     */
    public static byte getDeviceTypeByte(String deviceTypeString) {
        byte b = DataModel.ST;
        if (deviceTypeString.equals(DataModel.configTypeC)) {
            b = DataModel.CY;
        }
        return b;
    }

    private static DataModel receivedSync(Context CONTEXT, DataModel commandData, byte[] data) {
        BLEDevice device = commandData.getReceiveDto().getDevice();
        // getBytes encodes the psn string with the platform default charset.
        byte[] psn = device.getPsnString().getBytes();
        byte[] mNonce = device.getNonceSentByShoe();
        if (psn != null && mNonce != null) {
            // Unlike the other handlers, this one returns the command whether or not the reply
            // passes the check or decodes.
            byte[] message = CryptoHelper.checkSyncFromShoe(psn, mNonce, data);
            if (message != null) {
                CryptoHelper.decodeAsSync(message);
            }
        }
        return commandData;
    }

    private static DataModel receivedRead(DataModel command, byte[] data) {
        BLEDevice device = command.getReceiveDto().getDevice();
        byte[] psn = device.getPsnString().getBytes();
        byte[] mNonce = device.getNonceSentByShoe();
        if (psn != null && mNonce != null) {
            byte[] message = CryptoHelper.checkSyncFromShoe(psn, mNonce, data);
            if (message != null) {
                // The byte at index 2 selects the kind of reply. Value 2 is treated as a data
                // frame; value 0 is decoded as a sync message and then ends in null, like any
                // other value.
                if (message[2] == 2) {
                    byte[] addressByte = new byte[4];
                    // Bytes 3 to 6 hold the address, byte 7 the device type byte, and the 64 data
                    // bytes start at index 8. The message therefore needs at least 72 bytes, or
                    // arraycopy throws.
                    System.arraycopy(message, 3, addressByte, 0,
                            addressByte.length);
                    // A frame is accepted only when the echoed type and address match the request.
                    // The addresses are compared as hex strings because arrays have no value
                    // equality. Any mismatch returns null.
                    if (message[7] == command.getReceiveDto().getDeviceTypeByte() &&
                            Util.bytesToHex(addressByte).equals(Util.bytesToHex(command.getReceiveDto().getAddress()))
                    ) {
                        byte[] d = new byte[64];
                        System.arraycopy(message, 8, d, 0, d.length);
                        command.getReceiveDto().getReceivedData().add(d);
                        // The address advances only while more frames are expected. With
                        // frameCount 3, it moves after frames 1 and 2 and still points at frame 3
                        // after the last one.
                        if (command.getReceiveDto().getReceivedData().size() < command.getReceiveDto().getFrameCount()) {
                            byte[] address = BootLoader.updateToNextAddress(command.getReceiveDto().getAddress());
                            command.getReceiveDto().setAddress(address);
                        }
                        return command;
                    }
                } else if (message[2] == 0) {
                    CryptoHelper.decodeAsSync(message);
                }
            }
        }
        return null;
    }

    private static DataModel receivedWrite(Context CONTEXT, DataModel command, byte[] data) {
        BLEDevice device = command.getReceiveDto().getDevice();
        byte[] psn = device.getPsnString().getBytes();
        byte[] mNonce = device.getNonceSentByShoe();
        if (psn != null && mNonce != null) {
            byte[] message = CryptoHelper.checkSyncFromShoe(psn, mNonce, data);
            if (message != null) {
                SyncMessage responseSync = CryptoHelper.decodeAsSync(message);
                // All three status fields must be present before conversion; if any is missing,
                // the result is null.
                if (responseSync != null && responseSync.getSts() != null && responseSync.getSts().getBl() != null
                        && responseSync.getSts().getComm() != null
                        && responseSync.getSts().getError() != null) {
                    if (message[2] == 0) {
                        long bl = Util.byteArrayToLong(responseSync.getSts().getBl());
                        long comm = Util.byteArrayToLong(responseSync.getSts().getComm());
                        long error = Util.byteArrayToLong(responseSync.getSts().getError());
                        // The reply is accepted when bl and error are zero and comm is not
                        // negative.
                        if (bl == 0 && comm >= 0 && error == 0) {
                            // An index past the end of the data returns null.
                            int index = device.isLeftSide() ? command.getTotalLeftIndex() : command.getTotalRightIndex();
                            if (index < command.getTotalData().size()) {
                                return command;
                            } else if (index == command.getTotalData().size()) {
                                if (command.getReceiveDto().getDeviceTypeByte() == DataModel.CY) {
                                    return command;
                                } else if (command.getReceiveDto().getDeviceTypeByte() == DataModel.ST) {
                                    return command;
                                }
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    private static DataModel receivedJumpST(Context CONTEXT, DataModel command, byte[] data) {
        BLEDevice device = command.getReceiveDto().getDevice();
        byte[] psn = device.getPsnString().getBytes();
        byte[] mNonce = device.getNonceSentByShoe();
        if (psn != null && mNonce != null) {
            byte[] message = CryptoHelper.checkSyncFromShoe(psn, mNonce, data);
            if (message != null) {
                SyncMessage responseSync = CryptoHelper.decodeAsSync(message);
                if (responseSync != null && responseSync.getSts() != null && responseSync.getSts().getBl() != null
                        && responseSync.getSts().getComm() != null
                        && responseSync.getSts().getError() != null) {
                    if (message[2] == 0) {
                        // After this switch to CY, later frames are checked against the CY type
                        // byte.
                        command.getReceiveDto().setDeviceTypeByte(DataModel.CY);
                        return command;
                    }
                }
            }
        }
        return null;
    }
}
