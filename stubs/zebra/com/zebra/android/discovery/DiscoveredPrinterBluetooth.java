// Stand-in for Zebra's DiscoveredPrinterBluetooth (printer SDK, served by no registry): a
// Bluetooth printer, its MAC address and its device name.
package com.zebra.android.discovery;

public class DiscoveredPrinterBluetooth extends DiscoveredPrinter {

    public String friendlyName;

    public DiscoveredPrinterBluetooth(String address, String friendlyName) {
        super(address);
        this.friendlyName = friendlyName;
    }
}
