// Stand-in for the google-inapp-billing library (games.moisoni.google_iab; not served by any registry):
// connecting lists the given subscriptions and no purchases; a purchase attempt never completes.
package games.moisoni.google_iab.models;

import java.util.List;

import games.moisoni.google_iab.enums.ProductType;

public class ProductInfo {
    private final String product;
    private final ProductType productType;
    private final List<SubscriptionOfferDetails> subscriptionOfferDetails;

    public ProductInfo(String product, ProductType productType, List<SubscriptionOfferDetails> subscriptionOfferDetails) {
        this.product = product;
        this.productType = productType;
        this.subscriptionOfferDetails = subscriptionOfferDetails;
    }

    public String getProduct() { return product; }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() { return subscriptionOfferDetails; }

    @Override
    public String toString() {
        return "ProductInfo{product='" + product + "', productType=" + productType
                + ", subscriptionOfferDetails=" + subscriptionOfferDetails + "}";
    }
}
