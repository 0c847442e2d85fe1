// Stand-in for the google-inapp-billing library (games.moisoni.google_iab; not served by any registry):
// connecting lists the given subscriptions and no purchases; a purchase attempt never completes.
package games.moisoni.google_iab.models;

import java.util.List;

public class SubscriptionOfferDetails {
    private final List<PricingPhases> pricingPhases;

    public SubscriptionOfferDetails(List<PricingPhases> pricingPhases) {
        this.pricingPhases = pricingPhases;
    }

    public List<PricingPhases> getPricingPhases() { return pricingPhases; }

    @Override
    public String toString() {
        return "SubscriptionOfferDetails{pricingPhases=" + pricingPhases + "}";
    }

    public static class PricingPhases {
        private final String formattedPrice;

        public PricingPhases(String formattedPrice) {
            this.formattedPrice = formattedPrice;
        }

        public String getFormattedPrice() { return formattedPrice; }

        @Override
        public String toString() {
            return "PricingPhases{formattedPrice='" + formattedPrice + "'}";
        }
    }
}
