// Stand-in for Zebra's DiscoveryHandler (printer SDK, served by no registry): the callbacks
// BluetoothDiscoverer.findPrinters reports to.
package com.zebra.android.discovery;

public interface DiscoveryHandler {

    void foundPrinter(DiscoveredPrinter printer);

    void discoveryFinished();

    void discoveryError(String message);
}
