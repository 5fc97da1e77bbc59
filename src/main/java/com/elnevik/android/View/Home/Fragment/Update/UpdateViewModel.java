/*
 * Downloads a firmware file from Firebase Storage and splits it into 73-byte records. Each record
 * has its CRC32 and address range checked, and the records to be sent are published through
 * getOtaDataResult. Loading and message LiveData report download progress and failures to the UI.
 * The class also holds version strings and checks a version against both devices saved in shared
 * preferences.
 */
package com.elnevik.android.View.Home.Fragment.Update;

import android.app.Application;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FirebaseStorage;
import com.elnevik.android.Helper.CryptoHelper;
import com.elnevik.android.Helper.SharedPreferencesHelper;
import com.elnevik.android.Module.FirebaseFirmwareData;
import com.elnevik.android.Module.GroupDevice;
import com.elnevik.android.Module.LoadingDTO;
import com.elnevik.android.Module.MessageDTO;
import com.elnevik.android.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UpdateViewModel extends AndroidViewModel {
    private static final String TAG = "==UpdateViewModel==";

    private final MutableLiveData<LoadingDTO> mLoading = new MutableLiveData<>();
    private final MutableLiveData<MessageDTO> mMessage = new MutableLiveData<>();
    private final MutableLiveData<List<byte[]>> mOtaData = new MutableLiveData<>();
    /**
     * Filtered records from the last successful validation, or null after a rejected file. The
     * fragment reads this to estimate the OTA time.
     */
    private List<byte[]> otaUpdateData = null;
    private String latestFirmwareVersion = null;
    private String assignFirmwareVersion = null;

    public UpdateViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<LoadingDTO> isLoading() {
        return mLoading;
    }

    public LiveData<MessageDTO> getMessage() {
        return mMessage;
    }

    public LiveData<List<byte[]>> getOtaDataResult() {
        return mOtaData;
    }

    /**
     * Resets the published result and the version strings but leaves otaUpdateData as it was.
     */
    public void clear() {
        mOtaData.setValue(null);
        latestFirmwareVersion = null;
        assignFirmwareVersion = null;
    }

    public String getLatestFirmwareVersion() {
        return latestFirmwareVersion;
    }

    public String getAssignFirmwareVersion() {
        return assignFirmwareVersion;
    }

    public void setLatestFirmwareVersion(String version) {
        this.latestFirmwareVersion = version;
    }

    public void setAssignFirmwareVersion(String version) {
        this.assignFirmwareVersion = version;
    }

    public List<byte[]> getOtaUpdateData() {
        return otaUpdateData;
    }

    public void getOtaData(FirebaseFirmwareData firmwareData) {
        if(firmwareData != null) {
            mLoading.postValue(new LoadingDTO(true, ""));
            String url = firmwareData.getFileURL();
            // getBytes fails once the file exceeds 1 MiB, so larger files end in the failure
            // listener and show the download-failed message.
            FirebaseStorage.getInstance().getReferenceFromUrl(url).getBytes(1024 * 1024).addOnSuccessListener(new OnSuccessListener<byte[]>() {
                @Override
                public void onSuccess(byte[] bytes) {
                    mLoading.postValue(new LoadingDTO(false, ""));
                    // setValue is used below because Task success listeners run on the main thread
                    // by default.
                    Pair<Boolean, List<byte[]>> result = isFileValid(bytes, 73);
                    if(result.first) {
                        otaUpdateData = result.second;
                    } else {
                        mMessage.setValue(new MessageDTO("", getApplication().getString(R.string.msg_download_fail)));
                        otaUpdateData = null;
                    }
                    // Null is published for a rejected file so the fragment re-enables the
                    // download button.
                    mOtaData.setValue(otaUpdateData);
                }
            }).addOnFailureListener(e -> {
                mLoading.postValue(new LoadingDTO(false, ""));
                mMessage.postValue(new MessageDTO("", getApplication().getString(R.string.msg_download_fail)));
            });
        }
    }

    /**
     * Splits the array into consecutive slices, with a shorter final slice when the length is not
     * a multiple of the size. For example, 150 bytes with size 73 gives 73, 73 and 4 bytes. An
     * empty array gives an empty list.
     */
    private static List<byte[]> dividedIntoChunks(byte[] byteArray, int chunkSize) {
        List<byte[]> chunks = new ArrayList<>();
        int offset = 0;
        while (offset < byteArray.length) {
            int length = Math.min(offset + chunkSize, byteArray.length) - offset;
            byte[] chunk = new byte[length];
            System.arraycopy(byteArray, offset, chunk, 0, length);
            chunks.add(chunk);
            offset += chunkSize;
        }
        return chunks;
    }

    /**
     * Each 73-byte record holds a 4-byte address, a 1-byte type, 64 data bytes and a 4-byte CRC
     * over the first three parts. A short trailing slice, a CRC mismatch or an out-of-range
     * address rejects the whole file with an empty list. Records in the skip ranges pass
     * validation but are left out. An empty file yields (true, empty list).
     */
    private static Pair<Boolean, List<byte[]>> isFileValid(byte[] byteArray, int chunkSize) {
        List<byte[]> chunks = dividedIntoChunks(byteArray, chunkSize);
        List<byte[]> newChunks = new ArrayList<>();
        for (byte[] chunk: chunks) {
            if(chunk.length == 73) {
                byte[] address = Arrays.copyOfRange(chunk, 0,4);
                byte[] type = Arrays.copyOfRange(chunk, 4, 5);
                byte[] data = Arrays.copyOfRange(chunk, 5, 69);
                byte[] crc = Arrays.copyOfRange(chunk, 69, 73);
                List<byte[]> datas = new ArrayList<>();
                datas.add(address);
                datas.add(type);
                datas.add(data);
                // The CRC is masked to 32 bits so it compares as unsigned with the little-endian
                // stored value.
                long crc32 = CryptoHelper.getCRC32(datas) & 0xFFFFFFFFL;
                Pair<Boolean, Boolean>  isValidBounds = isInValidBound(type[0], address);
                boolean isCRCValid = crc32 == toUInt32(crc);
                boolean isAddressValid = isValidBounds.first;
                if(isCRCValid && isAddressValid) {
                    boolean shouldUpdate = isValidBounds.second;
                    if(shouldUpdate) newChunks.add(chunk);
                } else {
                    return new Pair<>(false, new ArrayList<>());
                }
            } else {
                return new Pair<>(false, new ArrayList<>());
            }
        }
        return new Pair<>(true, newChunks);
    }

    /**
     * Both bounds are inclusive.
     */
    private static <T extends Comparable<T>> boolean inRange(T value, T min, T max) {
        return (value.compareTo(min) >= 0 && value.compareTo(max) <= 0);
    }

    /**
     * Returns (address valid, record should be sent). Only types 0x10 and 0x08 can be valid; every
     * other type yields (false, false).
     */
    private static Pair<Boolean, Boolean> isInValidBound(byte type, byte[] address) {
        long unsignedAddress = toUInt32(address);
        if(unsignedAddress != -1L) {
            if (type == 0x10) {
                // These ranges are valid but their chunks are not sent
                if (inRange(unsignedAddress, 0x14000000L, 0x14008000L) ||
                        inRange(unsignedAddress, 0x90500000L, 0x90500040L)) {
                    return new Pair<>(true, false);
                }
                return new Pair<>(inRange(unsignedAddress, 0x10050000L, 0x100FFC00L), true);
            } else if (type == 0x08) {
                return new Pair<>(inRange(unsignedAddress, 0x08000000L, 0x08080000L), true);
            }
        }
        return new Pair<>(false, false);
    }

    /**
     * Reads the bytes as little-endian, so byte i lands at bit 8·i; {0x01, 0x02, 0, 0} gives
     * 0x0201. The 0xFF mask stops negative bytes from sign-extending.
     */
    private static long toUInt32(byte[] bytes) {
        long value = 0;
        for (int i = 0; i < bytes.length; i++) {
            value |= ((long) bytes[i] & 0xFFL) << (i * 8);
        }
        return value;
    }

    /**
     * True only when both left and right devices exist and each stored version equals the given
     * string exactly.
     */
    public boolean isLatestVersion(String latestVersion) {
        GroupDevice groupDevice = SharedPreferencesHelper.getCurrentGroupDevice(getApplication());
        return groupDevice.getLeftDevice() != null && groupDevice.getRightDevice() != null &&
                groupDevice.getLeftDevice().getVersion() != null && groupDevice.getLeftDevice().getVersion().equals(latestVersion) &&
                groupDevice.getRightDevice().getVersion() != null && groupDevice.getRightDevice().getVersion().equals(latestVersion);
    }
}
