// Stand-in for the Amazon Mobile Ads SDK: options of an ad request, which the stand-in does not target.
package com.amazon.device.ads;

public class AdTargetingOptions {

	public AdTargetingOptions enableGeoLocation(boolean enable) {

		return this;
	}
}
