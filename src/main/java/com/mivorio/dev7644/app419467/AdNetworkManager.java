/*
 * Decides which ad network serves an ad and which one is tried next after a failure. All choices
 * live in static fields, so every manager instance shares one selection state. pickRandomNetwork
 * turns the enabled networks' percentages into cut-offs on a 0–99 draw, creates the chosen network
 * lazily and registers this manager as its fallback listener. When that network reports back,
 * showNextFallbackAd walks fixed slot numbers past the current index and shows the next enabled
 * network in a replacement view. The onActivity methods forward lifecycle events to whichever
 * networks have been created so far.
 */
package com.mivorio.dev7644.app419467;

import android.app.Activity;
import android.view.View;

import java.util.Random;

public final class AdNetworkManager implements FallbackListener {
    static void doNothing() {}

    /**
     * Reads every network field in turn without changing any state or returning anything;
     * touchAllNetworks below does exactly the same.
     */
    static void touchNetworks() {
        AdNetwork temp;
        if (admobNetwork != null) temp = admobNetwork;
        if (millennialMediaNetwork != null) temp = millennialMediaNetwork;
        if (mobPartnerNetwork != null) temp = mobPartnerNetwork;
        if (adZerkNetwork != null) temp = adZerkNetwork;
        if (media152Network != null) temp = media152Network;
        if (leadBoltNetwork != null) temp = leadBoltNetwork;
        if (adIQuityNetwork != null) temp = adIQuityNetwork;
        if (amazonNetwork != null) temp = amazonNetwork;
        if (samsungAdHubNetwork != null) temp = samsungAdHubNetwork;
        if (appLovinNetwork != null) temp = appLovinNetwork;
        if (noOpAdNetwork != null) temp = noOpAdNetwork;
        if (startAppNetwork != null) temp = startAppNetwork;
        if (airpushNetwork != null) temp = airpushNetwork;
        if (noOpInterstitialNetwork != null) temp = noOpInterstitialNetwork;
    }
    static void touchAllNetworks() {
        AdNetwork temp;
        if (admobNetwork != null) temp = admobNetwork;
        if (millennialMediaNetwork != null) temp = millennialMediaNetwork;
        if (mobPartnerNetwork != null) temp = mobPartnerNetwork;
        if (adZerkNetwork != null) temp = adZerkNetwork;
        if (media152Network != null) temp = media152Network;
        if (leadBoltNetwork != null) temp = leadBoltNetwork;
        if (adIQuityNetwork != null) temp = adIQuityNetwork;
        if (amazonNetwork != null) temp = amazonNetwork;
        if (samsungAdHubNetwork != null) temp = samsungAdHubNetwork;
        if (appLovinNetwork != null) temp = appLovinNetwork;
        if (noOpAdNetwork != null) temp = noOpAdNetwork;
        if (startAppNetwork != null) temp = startAppNetwork;
        if (airpushNetwork != null) temp = airpushNetwork;
        if (noOpInterstitialNetwork != null) temp = noOpInterstitialNetwork;
    }
    /**
     * Counts the networks that are switched on: AdMob when admobDisabled is false, LeadBolt when
     * its flag is set. The result is 0 to 2.
     */
    private static int countEnabledNetworks() {
        int count = 0;
        if (!admobDisabled) count += 1;
        if (leadBoltEnabled) count += 1;
        return count;
    }
    /**
     * Creates AdMob on the first call and returns that same instance afterwards, so the lifecycle
     * forwarders reach it once it exists.
     */
    private static AdNetwork getAdMobNetwork() {
        if (admobNetwork == null) admobNetwork = new AdMobNetwork();
        return admobNetwork;
    }
    /**
     * Lazy creation as for AdMob; both callers check leadBoltEnabled first, so this field stays
     * null while LeadBolt is off.
     */
    private static AdNetwork getLeadBoltNetwork() {
        if (leadBoltNetwork == null) {
            leadBoltNetwork = new LeadBoltNetwork();
        }
        return leadBoltNetwork;
    }
    /**
     * Only networks already created receive onCreate; a network first created after this call
     * misses this event.
     */
    static void onActivityCreate(Activity activity) {
        if (admobNetwork != null) admobNetwork.onCreate(activity);

        if (millennialMediaNetwork != null) millennialMediaNetwork.onCreate(activity);

        if (mobPartnerNetwork != null) mobPartnerNetwork.onCreate(activity);

        if (adZerkNetwork != null) adZerkNetwork.onCreate(activity);

        if (media152Network != null) media152Network.onCreate(activity);

        if (leadBoltNetwork != null) leadBoltNetwork.onCreate(activity);

        if (adIQuityNetwork != null) adIQuityNetwork.onCreate(activity);

        if (amazonNetwork != null) amazonNetwork.onCreate(activity);

        if (samsungAdHubNetwork != null) samsungAdHubNetwork.onCreate(activity);

        if (appLovinNetwork != null) appLovinNetwork.onCreate(activity);

        if (noOpAdNetwork != null) noOpAdNetwork.onCreate(activity);

        if (startAppNetwork != null) startAppNetwork.onCreate(activity);

        if (airpushNetwork != null) airpushNetwork.onCreate(activity);

        if (noOpInterstitialNetwork != null) noOpInterstitialNetwork.onCreate(activity);
    }
    /**
     * Uses the same null checks as onActivityCreate; the fields are not cleared afterwards, so
     * later picks and lifecycle calls reuse the same instances.
     */
    static void onActivityDestroy(Activity activity) {
        if (admobNetwork != null) admobNetwork.onDestroy(activity);

        if (millennialMediaNetwork != null) millennialMediaNetwork.onDestroy(activity);

        if (mobPartnerNetwork != null) mobPartnerNetwork.onDestroy(activity);

        if (adZerkNetwork != null) adZerkNetwork.onDestroy(activity);

        if (media152Network != null) media152Network.onDestroy(activity);

        if (leadBoltNetwork != null) leadBoltNetwork.onDestroy(activity);

        if (adIQuityNetwork != null) adIQuityNetwork.onDestroy(activity);

        if (amazonNetwork != null) amazonNetwork.onDestroy(activity);

        if (samsungAdHubNetwork != null) samsungAdHubNetwork.onDestroy(activity);

        if (appLovinNetwork != null) appLovinNetwork.onDestroy(activity);

        if (noOpAdNetwork != null) noOpAdNetwork.onDestroy(activity);

        if (startAppNetwork != null) startAppNetwork.onDestroy(activity);

        if (airpushNetwork != null) airpushNetwork.onDestroy(activity);

        if (noOpInterstitialNetwork != null) noOpInterstitialNetwork.onDestroy(activity);
    }
    /**
     * Forwards pause to each created network in the same fixed order as create and destroy.
     */
    static void onActivityPause(Activity activity) {
        if (admobNetwork != null) admobNetwork.onPause(activity);

        if (millennialMediaNetwork != null) millennialMediaNetwork.onPause(activity);

        if (mobPartnerNetwork != null) mobPartnerNetwork.onPause(activity);

        if (adZerkNetwork != null) adZerkNetwork.onPause(activity);

        if (media152Network != null) media152Network.onPause(activity);

        if (leadBoltNetwork != null) leadBoltNetwork.onPause(activity);

        if (adIQuityNetwork != null) adIQuityNetwork.onPause(activity);

        if (amazonNetwork != null) amazonNetwork.onPause(activity);

        if (samsungAdHubNetwork != null) samsungAdHubNetwork.onPause(activity);

        if (appLovinNetwork != null) appLovinNetwork.onPause(activity);

        if (noOpAdNetwork != null) noOpAdNetwork.onPause(activity);

        if (startAppNetwork != null) startAppNetwork.onPause(activity);

        if (airpushNetwork != null) airpushNetwork.onPause(activity);

        if (noOpInterstitialNetwork != null) noOpInterstitialNetwork.onPause(activity);
    }
    @Override
    public final void resetFallbackIndex() {
        // With 0 here, the next showNextFallbackAd starts its search at slot 1, which is AdMob's
        // slot.
        currentFallbackIndex = 0;
    }
    /**
     * Cut-offs are cleared only when admobDisabled was true; in every case admobDisabled ends up
     * false afterwards.
     */
    static void resetCutOffs() {
        if (admobDisabled) {
            // Clearing this flag makes the next pickRandomNetwork rebuild the cut-offs from the
            // current percentages.
            cutOffsInitialized = false;
            admobCutOff = -1;
            millennialMediaCutOff = -1;
            mobPartnerCutOff = -1;
            adZerkCutOff = -1;
            media152CutOff = -1;
            leadBoltCutOff = -1;
            adIQuityCutOff = -1;
            amazonCutOff = -1;
            samsungAdHubCutOff = -1;
            appLovinCutOff = -1;
            startAppCutOff = -1;
            airpushCutOff = -1;
            airpush360CutOff = -1;
            staticAdCutOff = -1;
        }
        admobDisabled = false;
    }
    /**
     * Returns null when ads are off or when no enabled network's cut-off covers the draw;
     * otherwise it returns the shared instance of the chosen network.
     */
    public final AdNetwork pickRandomNetwork() {
        AdNetwork adNetwork = null;
        if (adEnabled) {
            // The draw is 0 to 99, and a network wins when the draw is below its cut-off.
            int random = new Random().nextInt(100);
            int enabledNetworkTotal = countEnabledNetworks();
            int percentageTotal = 0;
            if (!admobDisabled) percentageTotal += admobPercentage;
            if (leadBoltEnabled) percentageTotal += leadBoltPercentage;
            // When the enabled shares do not add up to 100, they are overwritten with equal
            // shares. Example: with only AdMob on and admobPercentage at -1, the total is -1, so
            // equal is 100 and AdMob gets 100; with both networks on, each gets 50 with remainder
            // 0.
            if (percentageTotal != 100) {
                // With no network enabled, the shares stay as they are, no cut-off test below can
                // pass, and null is returned.
                if (enabledNetworkTotal > 0) {
                    int remainder = 100 % enabledNetworkTotal;
                    int equal = enabledNetworkTotal == 1 ? 100 : 100 / enabledNetworkTotal;
                    if (!admobDisabled) {
                        admobPercentage = equal;
                        admobPercentage += remainder;
                        // Zeroing here stops the remainder from also being added to LeadBolt; when
                        // AdMob is off, LeadBolt receives it instead.
                        remainder = 0;
                    }
                    if (leadBoltEnabled) {
                        leadBoltPercentage = equal;
                        leadBoltPercentage += remainder;
                    }
                }
            }
            // The cut-offs are cumulative: each enabled network's cut-off is the previous cut-off
            // plus its own share. With a 50/50 split, AdMob gets 50 and LeadBolt gets 100, so
            // draws 0–49 pick AdMob and draws 50–99 pick LeadBolt.
            if (!cutOffsInitialized) {
                int lastPercent;
                if (!admobDisabled) {
                    admobCutOff = 0;
                    admobCutOff += admobPercentage;
                    lastPercent = admobPercentage;
                } else lastPercent = 0;

                if (leadBoltEnabled) {
                    leadBoltCutOff = lastPercent;
                    leadBoltCutOff += leadBoltPercentage;
                    lastPercent = leadBoltPercentage;
                }
            }

            // Tests run in cut-off order, so LeadBolt is reached only for draws at or above
            // AdMob's cut-off, or for any draw when AdMob is off.
            if ((!admobDisabled) && (random < admobCutOff)) adNetwork = getAdMobNetwork();
            else if ((leadBoltEnabled) && (random < leadBoltCutOff)) adNetwork = getLeadBoltNetwork();

            if (adNetwork != null) {
                // Registers this manager as the fallback listener, marks the network as not
                // standalone, and restarts the fallback search past AdMob's slot when AdMob is the
                // pick, else from index 0.
                adNetwork.fallbackListener = this;
                adNetwork.standalone = false;
                currentFallbackIndex = adNetwork == admobNetwork ? 1 : 0;
            }
        }
        return adNetwork;
    }
    @Override
    public final void showNextFallbackAd(Activity activity, View container) {
        if (container != null) {
            View viewToUse;
            AdNetwork adNetwork = null;
            // The search starts past the current index, and the index moves to the chosen slot, so a
            // network that has already been tried is not picked again.
            for (int k = ++currentFallbackIndex; k <= maxFallbackIndex; k++) {
                if (!admobDisabled && k == 1) {
                    adNetwork = getAdMobNetwork();
                    currentFallbackIndex = k;
                    break;
                } else if (leadBoltEnabled && k == 4) {
                    adNetwork = getLeadBoltNetwork();
                    currentFallbackIndex = k;
                    break;
                }
            }

            if (adNetwork != null) {
                // This is the same wiring as in pickRandomNetwork, so the fallback network also
                // reports its own failure back here.
                adNetwork.fallbackListener = this;
                adNetwork.standalone = false;
            }
            if (adNetwork != null) {
                // ViewReplacer swaps the container for a view suited to the network's ad type; if
                // it returns null, no ad is shown and the fallback index stays advanced.
                viewToUse = ViewReplacer.replaceView(container, adNetwork.getAdType());
                if (viewToUse != null) adNetwork.showAd(activity, viewToUse);
            }
        }
    }

    /**
     * The selection, the counting and the fallback search all read this flag; resetCutOffs sets it
     * back to false.
     */
    private static boolean admobDisabled;
    /**
     * Both flags come from parsing string literals once at class load, so for the life of the
     * process ads stay on and LeadBolt stays off.
     */
    private static final boolean adEnabled = Boolean.parseBoolean("true");
    private static final boolean leadBoltEnabled = Boolean.parseBoolean("false");
    private static AdNetwork adIQuityNetwork;
    private static AdNetwork adZerkNetwork;
    private static AdNetwork admobNetwork;
    /**
     * -1 means no share yet; pickRandomNetwork overwrites it on its first call, because the total
     * is not 100 then.
     */
    private static int admobPercentage = -1;
    private static AdNetwork airpushNetwork;
    private static AdNetwork amazonNetwork;
    private static AdNetwork appLovinNetwork;
    private static AdNetwork leadBoltNetwork;
    private static AdNetwork mobPartnerNetwork;
    private static AdNetwork millennialMediaNetwork;
    private static AdNetwork media152Network;
    private static AdNetwork noOpAdNetwork;
    private static AdNetwork noOpInterstitialNetwork;
    private static AdNetwork samsungAdHubNetwork;
    private static AdNetwork startAppNetwork;

    private static int adIQuityPercentage = -1;
    private static int adZerkPercentage = -1;
    private static int airpush360Percentage = -1;
    private static int airpushPercentage = -1;
    private static int amazonPercentage = -1;
    private static int appLovinPercentage = -1;
    private static int leadBoltPercentage = -1;
    private static int media152Percentage = -1;
    private static int millennialMediaPercentage = -1;
    private static int mobPartnerPercentage = -1;
    private static int samsungAdHubPercentage = -1;
    private static int startAppPercentage = -1;
    private static int staticAdPercentage = -1;

    /**
     * Slot of the network last tried; because it is static, all manager instances and networks
     * share one sequence.
     */
    private static int currentFallbackIndex;
    /**
     * Set at class load, after the flags above it. countEnabledNetworks returns at most 2, so this
     * is always 9.
     */
    private static final int maxFallbackIndex = Math.max(countEnabledNetworks(), 9);

    private static boolean cutOffsInitialized;
    /**
     * While a cut-off is -1, no draw can be below it, because draws are 0 or more.
     */
    private static int admobCutOff = -1;
    private static int leadBoltCutOff = -1;
    private static int adIQuityCutOff = -1;
    private static int adZerkCutOff = -1;
    private static int airpush360CutOff = -1;
    private static int airpushCutOff = -1;
    private static int amazonCutOff = -1;
    private static int appLovinCutOff = -1;
    private static int media152CutOff = -1;
    private static int millennialMediaCutOff = -1;
    private static int mobPartnerCutOff = -1;
    private static int samsungAdHubCutOff = -1;
    private static int startAppCutOff = -1;
    private static int staticAdCutOff = -1;
}
