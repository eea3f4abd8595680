/*
 * Picks one ad network by weighted random choice over a list of entries, and marks the result
 * standalone, whereas AdNetworkManager marks its own picks as not standalone. The list is built
 * fresh on each call and holds only the AdMob entry, so the single-entry branch creates that
 * network directly. The multi-entry branch walks running sums of the weights against one random
 * draw.
 */
package com.mivorio.dev7644.app419467;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public final class NetworkWeighting {

    static void doNothing() {}

    public static AdNetwork pickNetwork() {
        List<NetworkEntry> enabled = new ArrayList<NetworkEntry>();
        NetworkEntry adMob = new AdMobEntry(admobPercentage, "AdMob");
        enabled.add(adMob);
        AdNetwork network = null;
        if (enabled.size() > 1) {
            // Entries with a negative percentage get this automatic weight, an equal share of 100.
            int weight = 100 / enabled.size();
            // we'll randomly select a network from the list, but the chance that each one is selected will
            // vary by the percentages we've defined
            int sum = computeWeightTotal(enabled, weight);
            // Random.nextInt throws if sum is not positive, so at least one positive weight is
            // needed. Example: entries at -1 and 30 give weight 50 and sum 80, so draws 0–49 pick
            // the first entry and 50–79 the second.
            int randomValue = random.nextInt(sum);
            int partialSum = 0;
            for (NetworkEntry entry : enabled) {
                if (entry.percentage < 0) partialSum += weight;
                else partialSum += entry.percentage;
                if (randomValue < partialSum) {
                    // this is the network that was selected
                    network = entry.createNetwork();
                    break;
                }
            }
        } else if (enabled.size() == 1) {
            NetworkEntry entry = enabled.get(0);
            network = entry.createNetwork();
        }
        if (network != null) {
            network.standalone = true;
        }
        return network;
    }

    /**
     * Adds each entry's percentage, using automaticWeight for negative ones; a null list yields 0.
     */
    private static int computeWeightTotal(List<NetworkEntry> enabledList, int automaticWeight) {
        int weightSum = 0;
        if (enabledList != null) {
            for (NetworkEntry entry : enabledList) {
                int weight = entry.percentage;
                if (weight < 0) {
                    // if the weight is negative, it will get automatic weighting
                    weightSum += automaticWeight;
                } else {
                    weightSum += weight;
                }
            }
        }
        return weightSum;
    }

    private static int amazonPercentage = -1;
    private static int appLovinPercentage = -1;
    private static int startAppPercentage = -1;
    private static int admobPercentage = -1;
    private static int millennialMediaPercentage = -1;
    private static int mobPartnerPercentage = -1;
    private static int adZerkPercentage = -1;
    private static int media152Percentage = -1;
    private static int staticAdPercentage = -1;
    private static int leadBoltPercentage = -1;
    private static int adIQuityPercentage = -1;
    /**
     * A single generator is shared by every call to pickNetwork.
     */
    private static Random random = new Random();
}
