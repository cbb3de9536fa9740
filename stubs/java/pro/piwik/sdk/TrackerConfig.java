/*
 * Stand-in for the analytics SDK's tracker configuration (the SDK is not served by any registry).
 */
package pro.piwik.sdk;

public class TrackerConfig {

    private final String apiUrl;
    private final String siteId;

    private TrackerConfig(String apiUrl, String siteId) {
        this.apiUrl = apiUrl;
        this.siteId = siteId;
    }

    public static TrackerConfig createDefault(String apiUrl, String siteId) {
        return new TrackerConfig(apiUrl, siteId);
    }

    @Override
    public String toString() {
        return apiUrl + " site " + siteId;
    }
}
