// Stand-in for the Amazon Mobile Ads SDK: an ad that answers a listener.
package com.amazon.device.ads;

public interface Ad {
}
