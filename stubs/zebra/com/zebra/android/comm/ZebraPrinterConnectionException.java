// Stand-in for Zebra's ZebraPrinterConnectionException (printer SDK, served by no registry):
// the checked exception devicesForm catches around BluetoothDiscoverer.findPrinters.
package com.zebra.android.comm;

public class ZebraPrinterConnectionException extends Exception {
}
