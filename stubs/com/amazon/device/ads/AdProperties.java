// Stand-in for the Amazon Mobile Ads SDK: what onAdLoaded is told of the loaded ad.
package com.amazon.device.ads;

public class AdProperties {
}
