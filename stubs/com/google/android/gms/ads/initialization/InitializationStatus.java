package com.google.android.gms.ads.initialization;

/**
 * Stand-in for the Mobile Ads initialization status.
 */
public class InitializationStatus {
}
