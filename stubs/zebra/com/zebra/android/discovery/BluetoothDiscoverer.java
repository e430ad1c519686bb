// Stand-in for Zebra's BluetoothDiscoverer (printer SDK, served by no registry). It does no
// radio scan: it reports the devices already paired with this device's Bluetooth adapter.
package com.zebra.android.discovery;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.zebra.android.comm.ZebraPrinterConnectionException;

public class BluetoothDiscoverer {

    /**
     * Reports each bonded device as a DiscoveredPrinterBluetooth, then discoveryFinished, on the
     * caller's thread. With no adapter, or without the Bluetooth permission, it reports
     * discoveryError instead.
     */
    public static void findPrinters(Context context, DiscoveryHandler handler)
            throws ZebraPrinterConnectionException, InterruptedException {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            handler.discoveryError("Bluetooth no disponible");
            return;
        }
        try {
            for (BluetoothDevice device : adapter.getBondedDevices()) {
                handler.foundPrinter(new DiscoveredPrinterBluetooth(device.getAddress(), device.getName()));
            }
        } catch (SecurityException e) {
            handler.discoveryError(e.getMessage());
            return;
        }
        handler.discoveryFinished();
    }
}
