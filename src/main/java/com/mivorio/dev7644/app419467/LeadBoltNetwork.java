package com.mivorio.dev7644.app419467;

/**
 * LeadBolt slot of AdNetworkManager, which keeps it switched off; no LeadBolt SDK is built in, so
 * every hook keeps AdNetwork's default.
 */
final class LeadBoltNetwork extends AdNetwork {
}
