/*
 * Stand-in for the push SDK's deep link callback.
 */
package com.urbanairship;

public interface DeepLinkListener {
    boolean onDeepLink(String deepLink);
}
