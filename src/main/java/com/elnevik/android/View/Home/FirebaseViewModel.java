/*
 * Reads and writes user, shoe, firmware and app-version records in the Realtime Database and hands
 * results to observers through LiveData fields returned by the getters. Fetches attach
 * single-value listeners whose callbacks post the decoded value or a fallback such as default
 * settings, an empty string or null, while some cancels post nothing. Several calls also raise
 * mLoading before the request and lower it in a callback. User data sits under Users/<uid>, shoes
 * under Shoes/<psn> with a pairedUsers/<uid> entry per user, and firmware under Firmware. addUser
 * saves the uid through FirebaseHelper, and getPairedSettings and getFirmwareLatestVersion take
 * the uid from FirebaseHelper.
 */
package com.elnevik.android.View.Home;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.elnevik.android.Helper.FirebaseHelper;
import com.elnevik.android.Module.FirebaseFirmwareData;
import com.elnevik.android.Module.FirebaseShoesData;
import com.elnevik.android.Module.FirebaseUserData;
import com.elnevik.android.Module.LoadingDTO;
import com.elnevik.android.Module.MessageDTO;
import com.elnevik.android.Util.Util;

import java.util.ArrayList;
import java.util.List;

public class FirebaseViewModel extends AndroidViewModel {

    private static final String TAG = "==FirebaseViewModel==";

    // Results
    private final MutableLiveData<LoadingDTO> mLoading = new MutableLiveData<>();
    /**
     * Carries error text from cancelled or failed requests, always with an empty first field.
     */
    private final MutableLiveData<MessageDTO> mMessage = new MutableLiveData<>();
    /**
     * Fed by getPairedSettings and addUser; getPairedSettings never posts null and substitutes
     * default Settings instead.
     */
    private final MutableLiveData<FirebaseUserData.Settings> mPairedSettings = new MutableLiveData<>();
    private final MutableLiveData<FirebaseShoesData.PairedUsers> mShoesData = new MutableLiveData<>();
    /**
     * Posted as a two-item list: the psn asked for, then its name, or "" when there is none.
     */
    private final MutableLiveData<List<String>> mDeviceName = new MutableLiveData<>();
    /**
     * JSON text of the chosen firmware node, or "" when there is none or the read is cancelled.
     */
    private final MutableLiveData<String> mFirmwareLatestVersion = new MutableLiveData<>();
    private final MutableLiveData<FirebaseFirmwareData> mFirebaseFirmwareData = new MutableLiveData<>();
    /**
     * Only ever set to true, once the name write completes.
     */
    private final MutableLiveData<Boolean> mUpdateDeviceName = new MutableLiveData<>();
    /**
     * True once the settings write is issued, false on an exception or a cancelled read.
     */
    private final MutableLiveData<Boolean> mUpdateUsersInfoSettings = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mForceUpdate = new MutableLiveData<>();
    private final MutableLiveData<Integer> mFirebaseAppVersion = new MutableLiveData<>();

    // Database
    private final DatabaseReference mDatabase;

    public FirebaseViewModel(
            @NonNull Application application) {
        super(application);
        // Root reference; every path in this class is built from it with child().
        mDatabase = FirebaseDatabase.getInstance().getReference();
    }

    public LiveData<LoadingDTO> isLoading() {
        return mLoading;
    }

    public LiveData<MessageDTO> getMessage() {
        return mMessage;
    }

    public LiveData<FirebaseUserData.Settings> getPairedSettingsResult() {
        return mPairedSettings;
    }

    public LiveData<FirebaseShoesData.PairedUsers> getShoesDataResult() {
        return mShoesData;
    }

    public LiveData<List<String>> getDeviceNameResult() {
        return mDeviceName;
    }

    public LiveData<String> getFirmwareLatestVersionResult() {
        return mFirmwareLatestVersion;
    }

    public LiveData<FirebaseFirmwareData> getFirmwareDataResult() {
        return mFirebaseFirmwareData;
    }

    public LiveData<Boolean> updateDeviceNameResult() {
        return mUpdateDeviceName;
    }

    public LiveData<Boolean> updateUsersInfoSettingsResult() {
        return mUpdateUsersInfoSettings;
    }
    public LiveData<Boolean> getForceUpdateResult() {
        return mForceUpdate;
    }
    public LiveData<Integer> getFirebaseAppVersionResult() {
        return mFirebaseAppVersion;
    }

    // ---------------------------------
    //  Public
    // ---------------------------------

    public boolean isFirebaseLogin() {
        // Checks the auth session only, not the uid that FirebaseHelper stores.
        return FirebaseAuth.getInstance().getCurrentUser() != null;
    }

    /**
     * Takes the uid from FirebaseHelper, where addUser saves it; a cancelled read posts nothing,
     * so observers keep their last value.
     */
    public void getPairedSettings() {
        mDatabase.child("Users")
                .child(FirebaseHelper.getUid(getApplication()))
                .child("settings")
                .addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                try {
                    FirebaseUserData.Settings settings = dataSnapshot.getValue(FirebaseUserData.Settings.class);
                    // A missing node decodes to null, so default Settings are posted instead and
                    // observers never get null here.
                    if (settings == null) settings = new FirebaseUserData.Settings();
                    mPairedSettings.setValue(settings);
                } catch (Exception e) {
                    e.printStackTrace();
                    // A value that fails to decode also yields default settings.
                    mPairedSettings.setValue(new FirebaseUserData.Settings());
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        });
    }

    public void addUser(String uid, String firstName, String lastName, String email) {
        // A null uid does nothing at all: no request, no loading change and no settings post.
        if (uid != null) {
            // Saved before the read starts, so later calls that take the uid from FirebaseHelper
            // use it even while this read is pending.
            FirebaseHelper.setUid(getApplication(), uid);
            mDatabase.child("Users").child(uid).addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    try {
                        FirebaseUserData userData = dataSnapshot.getValue(FirebaseUserData.class);
                        // Current time in seconds with a fraction, shared by the local and server
                        // writes below; 1500 ms would give 1.5.
                        double cTime = System.currentTimeMillis()/1000.0;
                        if (userData != null) {

                            // For an existing user loading ends at once, whereas the new-user
                            // branch waits for its write.
                            mLoading.setValue(new LoadingDTO(false, ""));

                            // Update local
                            FirebaseUserData localData =  FirebaseHelper.getUserData(getApplication());
                            localData.setFirstName(userData.getFirstName());
                            // The server's lastLogin is copied, then replaced by cTime below, so
                            // the local record ends with the current login time.
                            localData.setLastLogin(userData.getLastLogin());
                            localData.setEmail(userData.getEmail());
                            // Update
                            localData.setLastLogin(cTime);
                            localData.setSettings(userData.getSettings());
                            FirebaseHelper.setUserData(getApplication(), localData);

                            // Set settings
                            FirebaseUserData.Settings settings = new FirebaseUserData.Settings();
                            // Falls back to default Settings when the server record has none, so a
                            // non-null value is posted.
                            if (userData.getSettings() != null) settings = userData.getSettings();
                            // After this post only the lastLogin child is written back, leaving
                            // the rest of the server record as it was.
                            mPairedSettings.setValue(settings);

                            // Update Firebase
                            dataSnapshot.getRef().child("lastLogin").setValue(cTime);
                        } else {

                            // Set settings
                            FirebaseUserData.Settings settings = new FirebaseUserData.Settings();

                            // Set user
                            userData = new FirebaseUserData();
                            // A first login builds the record from the arguments with default
                            // settings, saves it locally, then writes it whole to the server.
                            userData.setFirstName(firstName);
                            userData.setLastName(lastName);
                            userData.setEmail(email);
                            // Update
                            userData.setLastLogin(cTime);
                            userData.setSettings(settings);
                            // Update local
                            FirebaseHelper.setUserData(getApplication(), userData);

                            // Update Firebase
                            dataSnapshot.getRef().setValue(userData).addOnCompleteListener(task -> mLoading.setValue(new LoadingDTO(false, "")));
                            // Settings are posted right away, while loading is lowered only when
                            // the server write finishes.
                            mPairedSettings.setValue(settings);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mLoading.setValue(new LoadingDTO(false, ""));
                        // Posts the settings of a fresh FirebaseUserData, whatever its default
                        // holds.
                        mPairedSettings.setValue(new FirebaseUserData().getSettings());
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {
                    // A cancelled read posts only a message; loading and settings stay unchanged.
                    mMessage.setValue(new MessageDTO("", "Add User onCancelled"));
                }
            });
        }
    }

    /**
     * Read-modify-write of the user's settings: unpairing removes psn and selects the first
     * remaining shoe or "", and pairing adds psn if absent and selects it. With paired [A, B] and
     * B selected, unpairing B leaves [A] with A selected; pairing C instead gives [A, B, C] with C
     * selected.
     */
    public void updateUsersInfoSettings(String uid, String psn, boolean unPaired) {

        mLoading.setValue(new LoadingDTO(true, ""));

        mDatabase.child("Users").child(uid).child("settings").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                try {
                    FirebaseUserData.Settings settings = dataSnapshot.getValue(FirebaseUserData.Settings.class);
                    if (settings == null) settings = new FirebaseUserData.Settings();
                    List<String> pairedShoes = settings.getPaired_shoes();

                    if (unPaired) {
                        if (pairedShoes != null) {
                            // remove drops the first matching entry; if psn was not in the list,
                            // the list is unchanged but the selection still resets to its first
                            // item.
                            pairedShoes.remove(psn);
                            if (pairedShoes.size() > 0) {
                                settings.setSelected_shoe(settings.getPaired_shoes().get(0));
                            } else {
                                settings.setSelected_shoe("");
                            }
                        } else {
                            // With no list stored, unpairing saves an empty list and leaves the
                            // selected shoe as it was.
                            pairedShoes = new ArrayList<>();
                        }
                    } else {
                        if (pairedShoes != null) {
                            // The contains check keeps each psn in the list once.
                            if (!pairedShoes.contains(psn)) pairedShoes.add(psn);
                        } else {
                            pairedShoes = new ArrayList<>();
                            pairedShoes.add(psn);
                        }
                        settings.setSelected_shoe(psn);
                    }

                    settings.setPaired_shoes(pairedShoes);
                    // The write is not awaited, so true below means the request was issued, not
                    // that the server accepted it.
                    dataSnapshot.getRef().setValue(settings);

                    mLoading.setValue(new LoadingDTO(false, ""));
                    mUpdateUsersInfoSettings.setValue(true);

                } catch (Exception e) {
                    e.printStackTrace();
                    mLoading.setValue(new LoadingDTO(false, ""));
                    mUpdateUsersInfoSettings.setValue(false);
                    mMessage.setValue(new MessageDTO("", "updateUsersInfoSettings fail"));
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                // A cancelled read reports failure the same way an exception does, with its own
                // message text.
                mLoading.setValue(new LoadingDTO(false, ""));
                mUpdateUsersInfoSettings.setValue(false);
                mMessage.setValue(new MessageDTO("", "updateUsersInfoSettings onCancelled"));
            }
        });
    }

    /**
     * Upserts Shoes/<psn> with both sides' last-connected times and any given versions, then
     * upserts that shoe's pairedUsers/<uid> entry with the same cTime and didUnPair. Nothing is
     * posted on success.
     */
    public void updateShoesData(String uid, String psn, String versionLeft, String versionRight, boolean didUnPair) {

        mDatabase.child("Shoes").child(psn).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                try {
                    FirebaseShoesData shoesData = dataSnapshot.getValue(FirebaseShoesData.class);
                    double cTime = System.currentTimeMillis()/1000.0;
                    if (shoesData != null) {

                        // Both sides get the same timestamp on every call.
                        shoesData.setLastConnectedLeft(cTime);
                        shoesData.setLastConnectedRight(cTime);
                        // A null or empty version keeps the stored one, while a new record below
                        // stores the versions as given.
                        if (versionLeft != null && !versionLeft.equals("")) shoesData.setVersionLeft(versionLeft);
                        if (versionRight != null && !versionRight.equals("")) shoesData.setVersionRight(versionRight);
                        dataSnapshot.getRef().setValue(shoesData);
                        // Written after setValue, which replaces the whole node, so the PSN child
                        // is present once both writes apply.
                        dataSnapshot.getRef().child("PSN").setValue(psn);
                    } else {

                        shoesData = new FirebaseShoesData();
                        shoesData.setLastConnectedLeft(cTime);
                        shoesData.setLastConnectedRight(cTime);
                        shoesData.setName("Shift Moonwalkers");
                        shoesData.setVersionLeft(versionLeft);
                        shoesData.setVersionRight(versionRight);
                        dataSnapshot.getRef().setValue(shoesData);
                        dataSnapshot.getRef().child("PSN").setValue(psn);
                    }

                    // Read after the shoe writes are issued; cTime from the outer callback keeps
                    // the user entry's time equal to the shoe's.
                    dataSnapshot.getRef().child("pairedUsers").child(uid).addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                            FirebaseShoesData.PairedUsers pairedUsers = dataSnapshot.getValue(FirebaseShoesData.PairedUsers.class);
                            // An existing entry keeps its other fields and gets only the new time
                            // and didUnPair; UID is again written after the whole-node write.
                            if (pairedUsers != null) {
                                pairedUsers.setLastConnected(cTime);
                                pairedUsers.setDidUnPair(didUnPair);
                                dataSnapshot.getRef().setValue(pairedUsers);
                                dataSnapshot.getRef().child("UID").setValue(uid);
                            } else {
                                pairedUsers = new FirebaseShoesData.PairedUsers();
                                pairedUsers.setDidUnPair(didUnPair);
                                pairedUsers.setLastConnected(cTime);
                                dataSnapshot.getRef().setValue(pairedUsers);
                                dataSnapshot.getRef().child("UID").setValue(uid);
                            }
                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError databaseError) {
                            // A cancelled inner read only posts a message.
                            mMessage.setValue(new MessageDTO("", "update shoes pairedUsers onCancelled"));
                        }
                    });
                } catch (Exception e) {
                    // Failures in the shoe step are only logged, and no LiveData is posted.
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                mMessage.setValue(new MessageDTO("", "updateShoes onCancelled"));
            }
        });
    }

    /**
     * Prefers the firmware assigned to the user under assignFirmware and falls back to
     * Firmware/latest when none is set. Either way the value is posted as Gson JSON text.
     */
    public void getFirmwareLatestVersion() {

        String uid = FirebaseHelper.getUid(getApplication());

        // Without a stored uid no request is made and "" is posted at once.
        if (uid == null || uid.equals("")) {

            mFirmwareLatestVersion.setValue("");

        } else {

            DatabaseReference dataRef = mDatabase.child("Users").child(uid).child("assignFirmware");
            dataRef.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                Gson gson = new Gson();
                // Gson serialises whatever the snapshot holds, so a map becomes a JSON object and
                // a plain string keeps its quotes, as abc becomes "abc".
                String data = gson.toJson(dataSnapshot.getValue());

                if (dataSnapshot.getValue() == null || data.equals("")) {
                    mDatabase.child("Firmware").child("latest").addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                        Gson gson = new Gson();
                        String data = gson.toJson(dataSnapshot.getValue());
                        // Gson turns a null value into the text null, so a missing latest node is
                        // posted as "" instead.
                        if (dataSnapshot.getValue() == null) data = "";
                        mFirmwareLatestVersion.setValue(data);
                    }

                        @Override
                        public void onCancelled(@NonNull DatabaseError databaseError) {
                            mFirmwareLatestVersion.setValue("");
                        }
                    });
                } else {
                    mFirmwareLatestVersion.setValue(data);
                }
            }

            @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {
                // A cancelled user read posts "" without trying the latest node.
                mFirmwareLatestVersion.setValue("");
            }
        });
        }
    }

    /**
     * Loads one firmware record by id; loading is raised here and lowered when a record is found
     * or the read is cancelled.
     */
    public void getFirebaseFirmware(String firmwareId) {

        mLoading.setValue(new LoadingDTO(true, ""));

        DatabaseReference dataRef = mDatabase.child("Firmware").child(firmwareId);
        dataRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                FirebaseFirmwareData firmwareData = dataSnapshot.getValue(FirebaseFirmwareData.class);
                if (firmwareData != null) {
                    mLoading.setValue(new LoadingDTO(false, ""));
                    mFirebaseFirmwareData.setValue(firmwareData);
                } else {
                    // A missing record posts null so observers can tell it apart from a found one.
                    mFirebaseFirmwareData.setValue(null);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                mLoading.setValue(new LoadingDTO(false, ""));
            }
        });
    }

    public void getShoesData(String deviceName) {
        // Reads the whole Shoes/<deviceName> node and decodes it as PairedUsers; a missing node
        // posts null, as a cancel does.
        DatabaseReference dataRef = mDatabase.child("Shoes").child(deviceName);
        dataRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                FirebaseShoesData.PairedUsers shoesData = dataSnapshot.getValue(FirebaseShoesData.PairedUsers.class);
                mShoesData.setValue(shoesData);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                mShoesData.setValue(null);
            }
        });
    }

    public void getDeviceName(String psn) {
        DatabaseReference dataRef = mDatabase.child("Shoes").child(psn).child("name");
        dataRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // The name is read as text through toString, and a missing name becomes "".
                String name = dataSnapshot.getValue() != null ? dataSnapshot.getValue().toString() : "";
                ArrayList<String> array = new ArrayList<>();
                // psn goes first so an observer can match the name to the shoe it asked about, as
                // all requests share one LiveData.
                array.add(psn);
                array.add(name);
                mDeviceName.setValue(array);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                ArrayList<String> array = new ArrayList<>();
                array.add(psn);
                array.add("");
                mDeviceName.setValue(array);
            }
        });
    }

    public void updateDeviceName(String deviceName, String psn) {
        mLoading.setValue(new LoadingDTO(true, ""));
        // The completion listener runs whether the write succeeded or failed, so loading is
        // lowered and true posted in both cases.
        mDatabase.child("Shoes").child(psn).child("name").setValue(deviceName).addOnCompleteListener(task -> {
            mLoading.setValue(new LoadingDTO(false, ""));
            mUpdateDeviceName.setValue(true);
        });
    }

    public void updateShoesPairStatus(String uid, String psn, boolean didUnPair) {
        // Writes only the didUnPair flag of this user's entry and posts nothing; no completion is
        // watched.
        mDatabase.child("Shoes").child(psn).child("pairedUsers").child(uid).child("didUnPair").setValue(didUnPair);
    }

    public void getForceUpdate(String uid) {
        DatabaseReference dataRef = mDatabase.child("Users").child(uid).child("settings").child("forceUpdateEnabled");
        dataRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // A missing flag reads as false, and a stored value is cast straight to boolean.
                boolean forceUpdateEnabled = dataSnapshot.getValue() != null && (boolean)dataSnapshot.getValue();
                mForceUpdate.setValue(forceUpdateEnabled);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    public void setForceUpdate(String uid, boolean isForceUpdate) {
        // Writes the flag without waiting for completion; getForceUpdate reads the same path.
        mDatabase.child("Users").child(uid).child("settings").child("forceUpdateEnabled").setValue(isForceUpdate);
    }

    /**
     * Turns the version string into an integer part by part, quotes dropped: "1.2.3" becomes
     * 1002003. A missing value reads as "1.0", giving 1000000, and a non-numeric value posts 10. A
     * cancel posts nothing.
     */
    public void getFirebaseAppVersion() {
        // Stored outside Users, so every user reads the same value.
        DatabaseReference dataRef = mDatabase.child("appSettings").child("androidVersion");
        dataRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                String android = dataSnapshot.getValue() != null ? dataSnapshot.getValue().toString() : "1.0";
                android = android.replace("\"", "");
                android = Util.versionDigits(android);
                if(Util.isNumber(android)) {
                    mFirebaseAppVersion.setValue(Integer.parseInt(android));
                } else {
                    mFirebaseAppVersion.setValue(10);
                }
            }
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }
}
