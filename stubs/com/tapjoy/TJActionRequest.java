// Stand-in for the Tapjoy offerwall SDK (not served on Maven Central): a purchase or reward request from content.
package com.tapjoy;

public interface TJActionRequest {
}
