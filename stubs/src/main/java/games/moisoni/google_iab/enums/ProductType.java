// Stand-in for the google-inapp-billing library (games.moisoni.google_iab; not served by any registry):
// connecting lists the given subscriptions and no purchases; a purchase attempt never completes.
package games.moisoni.google_iab.enums;

public enum ProductType {
    SUBS
}
