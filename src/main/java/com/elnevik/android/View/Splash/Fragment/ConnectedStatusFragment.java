/*
 * Keeps two flags and redraws both status lines from them whenever either changes, so the text
 * always shows the latest pair.
 */
package com.elnevik.android.View.Splash.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elnevik.android.BaseFragment;
import com.elnevik.android.R;

/**
 * Splash page 0: whether the network and Bluetooth are on. It starts from the current status;
 * Splash sets it again on each change.
 */
public class ConnectedStatusFragment extends BaseFragment {
    private View root;
    private boolean network;
    private boolean bluetooth;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // root is kept so setter calls that come after the view exists can redraw it.
        root = inflater.inflate(R.layout.fragment_connected_status, container, false);
        // The flags are read fresh here, so a setter call made before the view was built is
        // overwritten.
        network = hasNetwork(requireContext());
        bluetooth = bluetoothEnabled(requireContext());
        showStatus();
        return root;
    }

    public void setNetworkStatus(boolean isOn) {
        network = isOn;
        showStatus();
    }

    public void setBluetoothStatus(boolean isOn) {
        bluetooth = isOn;
        showStatus();
    }

    private void showStatus() {
        // Before onCreateView only the flags change; the text is drawn once the view exists.
        if (root == null) return;
        ((TextView) root.findViewById(R.id.tvNetworkStatus)).setText(getString(R.string.splash_screen_network,
                getString(network ? R.string.connected : R.string.notConnected)));
        ((TextView) root.findViewById(R.id.tvBluetoothStatus)).setText(getString(R.string.splash_screen_bluetooth,
                getString(bluetooth ? R.string.connected : R.string.notConnected)));
    }
}
