// Stand-in for the google-inapp-billing library (games.moisoni.google_iab; not served by any registry):
// connecting lists the given subscriptions and no purchases; a purchase attempt never completes.
package games.moisoni.google_iab;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import games.moisoni.google_iab.enums.ProductType;
import games.moisoni.google_iab.enums.PurchasedResult;
import games.moisoni.google_iab.listeners.BillingEventListener;
import games.moisoni.google_iab.models.BillingResponse;
import games.moisoni.google_iab.models.ProductInfo;
import games.moisoni.google_iab.models.PurchaseInfo;
import games.moisoni.google_iab.models.SubscriptionOfferDetails;

public class BillingConnector {
    /** Play Billing's BillingResponseCode.USER_CANCELED. */
    private static final int USER_CANCELED = 1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<String> subscriptionIds = Collections.emptyList();
    private BillingEventListener billingEventListener;
    private boolean ready;

    public BillingConnector(Context context, String base64Key, Lifecycle lifecycle) {}

    public BillingConnector setSubscriptionIds(List<String> subscriptionIds) {
        this.subscriptionIds = new ArrayList<>(subscriptionIds);
        return this;
    }

    public BillingConnector autoAcknowledge() {
        return this;
    }

    public BillingConnector autoConsume() {
        return this;
    }

    public BillingConnector enableLogging() {
        return this;
    }

    /**
     * Ready at once; then posts onProductsFetched (one ProductInfo per subscription id, with one
     * offer whose single pricing phase has a price computed from the id) and
     * onPurchasedProductsFetched with no purchases, to the listener set by then.
     */
    public BillingConnector connect() {
        ready = true;
        final List<ProductInfo> products = new ArrayList<>();
        for (String id : subscriptionIds) {
            products.add(new ProductInfo(id, ProductType.SUBS, Collections.singletonList(
                    new SubscriptionOfferDetails(Collections.singletonList(
                            new SubscriptionOfferDetails.PricingPhases(priceFor(id)))))));
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                BillingEventListener listener = billingEventListener;
                if (listener == null) return;
                listener.onProductsFetched(products);
                listener.onPurchasedProductsFetched(ProductType.SUBS, new ArrayList<PurchaseInfo>());
            }
        });
        return this;
    }

    public void setBillingEventListener(BillingEventListener billingEventListener) {
        this.billingEventListener = billingEventListener;
    }

    public boolean isReady() {
        return ready;
    }

    /** Never purchased: the user has no purchases. */
    public PurchasedResult isPurchased(ProductInfo productInfo) {
        return ready ? PurchasedResult.NO : PurchasedResult.CLIENT_NOT_READY;
    }

    /** Never completes: posts onBillingError with a user-cancelled response. */
    public void subscribe(Activity activity, final String productId) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                BillingEventListener listener = billingEventListener;
                if (listener != null) {
                    listener.onBillingError(BillingConnector.this,
                            new BillingResponse(USER_CANCELED, "User canceled the purchase of " + productId));
                }
            }
        });
    }

    /** A plain price computed from the product id: $1.99 to $9.99. */
    private static String priceFor(String productId) {
        int dollars = 1 + (productId.hashCode() & 0x7fffffff) % 9;
        return String.format(Locale.US, "$%d.99", dollars);
    }
}
