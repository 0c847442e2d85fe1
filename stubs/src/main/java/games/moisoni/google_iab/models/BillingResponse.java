// Stand-in for the google-inapp-billing library (games.moisoni.google_iab; not served by any registry):
// connecting lists the given subscriptions and no purchases; a purchase attempt never completes.
package games.moisoni.google_iab.models;

public class BillingResponse {
    private final int responseCode;
    private final String debugMessage;

    public BillingResponse(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public String getDebugMessage() { return debugMessage; }
}
