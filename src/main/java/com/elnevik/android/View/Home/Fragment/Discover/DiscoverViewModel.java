/*
 * Loads Discover content from the "Discover" node of Firebase Realtime Database and downloads each
 * video's preview image before publishing. getData converts the snapshot to FirebaseDiscoverData,
 * keeps the first entry, stores it in currentDiscoverData and passes the image URLs to TaskHelper.
 * TaskHelper reports back through the BitmapCallback method getBitmap, which stores the bitmaps,
 * clears loading and posts the stored data.
 */
package com.elnevik.android.View.Home.Fragment.Discover;

import android.app.Application;
import android.graphics.Bitmap;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elnevik.android.Helper.TaskHelper;
import com.elnevik.android.Interface.BitmapCallback;
import com.elnevik.android.Module.FirebaseDiscoverData;
import com.elnevik.android.Module.LoadingDTO;
import com.elnevik.android.Module.MessageDTO;
import com.elnevik.android.R;

import java.util.ArrayList;
import java.util.List;

public class DiscoverViewModel extends AndroidViewModel implements BitmapCallback {

    private static final String TAG = "==DiscoverViewModel==";

    private TaskHelper taskHelper = new TaskHelper(getApplication());
    private final MutableLiveData<LoadingDTO> mLoading = new MutableLiveData<>();
    private final MutableLiveData<MessageDTO> mMessage = new MutableLiveData<>();
    private final MutableLiveData<FirebaseDiscoverData> mDiscoverData = new MutableLiveData<>();

    /**
     * Root reference of the default database; getData reads its "Discover" child.
     */
    private final DatabaseReference mDatabase = FirebaseDatabase.getInstance().getReference();

    private List<Bitmap> bitmapList = new ArrayList<>();
    private FirebaseDiscoverData currentDiscoverData = new FirebaseDiscoverData();
    /**
     * Rises by one on each successful read; DiscoverFragment skips fetching once it is at least 1.
     */
    private int getDataCount = 0;

    public DiscoverViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<LoadingDTO> isLoading() {
        return mLoading;
    }

    public LiveData<MessageDTO> getMessage() {
        return mMessage;
    }

    public LiveData<FirebaseDiscoverData> getDiscoverData() {
        return mDiscoverData;
    }


    public void getData() {
        mDatabase.child("Discover").get().addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                // A failed read only shows a toast, and loading has not been turned on yet at this
                // point.
                Toast.makeText(getApplication(), getApplication().getString(R.string.msg_get_discover_data_fail), Toast.LENGTH_SHORT).show();
            } else {
                getDataCount++;
                // The raw value holds plain maps and lists, so it is turned into JSON and parsed
                // again as a typed list; the node must be list-shaped.
                List<FirebaseDiscoverData> list = new Gson().fromJson(
                        new Gson().toJson(task.getResult().getValue()),
                        new TypeToken<List<FirebaseDiscoverData>>() {
                        }.getType());
                FirebaseDiscoverData data = new FirebaseDiscoverData();
                // Fallback used when the list is null or empty; its getVideos() must still be
                // iterable.
                data.setTitle(getApplication().getString(R.string.quick_start));
                if (list != null && list.size() != 0)
                    data = list.get(0);
                // Load the display images of all videos
                List<String> urls = new ArrayList<>();
                for (FirebaseDiscoverData.videoData video : data.getVideos()) {
                    urls.add(video.getDisplayImage());
                }
                // getBitmap publishes whatever this field holds at the moment it runs, so it is set first.
                currentDiscoverData = data;
                getBitmapsFromUrl(urls);
            }
        });
    }

    public void getBitmapsFromUrl(List<String> imagesList) {
        // setValue needs the main thread, where Firebase runs completion listeners added without
        // an executor.
        mLoading.setValue(new LoadingDTO(true, ""));
        taskHelper.getBitmapsFromURL(imagesList, this);
    }

    public List<Bitmap> getCurrentBitmapList() {
        return bitmapList;
    }

    public int getGetDataCount() {
        return getDataCount;
    }

    @Override
    public void getBitmap(List<Bitmap> bitmapList) {
        // postValue can be called from any thread and delivers the value on the main thread.
        mLoading.postValue(new LoadingDTO(false, ""));
        // Stored before the data is posted so that getCurrentBitmapList returns these bitmaps when
        // the fragment's observer runs.
        this.bitmapList = bitmapList;
        mDiscoverData.postValue(currentDiscoverData);
    }

}
