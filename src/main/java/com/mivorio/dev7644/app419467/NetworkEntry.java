/*
 * Holds a network's weight and name; subclasses decide which AdNetwork createNetwork builds.
 */
package com.mivorio.dev7644.app419467;

abstract class NetworkEntry {
    public NetworkEntry(int percentage, String name) {
        this.percentage = percentage;
        this.name = name;
    }
    abstract AdNetwork createNetwork();

    final int percentage;
    final String name;
}
