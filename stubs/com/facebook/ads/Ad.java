// Stand-in for Audience Network (com.facebook.ads): an ad placement.
package com.facebook.ads;

public interface Ad {
    String getPlacementId();
}
