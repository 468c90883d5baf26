// Stand-in for the Amazon Mobile Ads SDK: the reason handed to onAdFailedToLoad.
package com.amazon.device.ads;

public class AdError {
}
