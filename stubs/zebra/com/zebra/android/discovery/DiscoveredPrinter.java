// Stand-in for Zebra's DiscoveredPrinter (printer SDK, served by no registry): a found printer
// and its address.
package com.zebra.android.discovery;

public class DiscoveredPrinter {

    public String address;

    public DiscoveredPrinter(String address) {
        this.address = address;
    }
}
