/*
 * Runs blocking work off the caller's thread on a cached thread pool owned by each instance. That
 * work is downloading images over HTTP and forwarding sync and OTA requests to BluetoothService.
 * Download results reach the caller only through BitmapCallback, which is invoked on the pool
 * thread, not the caller's thread.
 */
package com.elnevik.android.Helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.elnevik.android.Interface.BitmapCallback;
import com.elnevik.android.Module.CommandData;
import com.elnevik.android.Service.BluetoothService;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskHelper {

    private final Context mContext;

    private final ExecutorService executorService;

    private BitmapCallback bitmapCallback;

    public TaskHelper(Context context) {
        this.mContext = context;
        // A cached pool creates threads as needed and reuses idle ones, so several submitted tasks
        // can run at the same time.
        executorService = Executors.newCachedThreadPool();
    }

    public void getBitmapsFromURL(List<String> urls, BitmapCallback callback) {
        executorService.submit(() -> {
            Bitmap bitmap = null;
            // A null or empty list still calls back, with an empty list.
            if (urls == null || urls.size() == 0) {
                callback.getBitmap(new ArrayList<>());
                return;
            }
            List<Bitmap> bitmaps = new ArrayList<>();
            for (String urlString : urls) {
                try {
                    URL url = new URL(urlString);
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    connection.setDoInput(true);
                    connection.connect();
                    bitmap = BitmapFactory.decodeStream(connection.getInputStream());
                    bitmaps.add(bitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                    bitmaps.add(null);
                }
            }
            callback.getBitmap(bitmaps);
        });

    }

    public void syncShoesData(BluetoothService bleService, List<CommandData> deviceDataSync) {
        // A null service drops the request silently, and the caller gets no signal.
        if (bleService != null) {
            executorService.submit(() -> {
                bleService.syncShoesData(deviceDataSync);
            });
        }
    }

    public void otaShoes(BluetoothService bleService, List<byte[]> binData, List<CommandData> deviceDataOta) {
        // As with sync, the OTA call runs on a pool thread, so this method returns before the
        // transfer even starts.
        if (bleService != null) {
            executorService.submit(() -> {
                bleService.otaShoes(binData, deviceDataOta);
            });
        }
    }


}
