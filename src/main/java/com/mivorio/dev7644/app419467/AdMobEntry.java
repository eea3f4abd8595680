/*
 * Weighted entry for AdMob; each createNetwork call builds a new AdMobNetwork from a fixed string.
 */
package com.mivorio.dev7644.app419467;

final class AdMobEntry extends NetworkEntry {
    AdMobEntry(int percentage, String name) {
        super(percentage, name);
    }
    @Override
    final AdNetwork createNetwork() {
        return new AdMobNetwork("ca-app-pub-0000000000000000/0000000000");
    }
}
