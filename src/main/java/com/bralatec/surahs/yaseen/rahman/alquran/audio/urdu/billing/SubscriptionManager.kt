/*
 * Tracks whether the user holds the weekly subscription and exposes that, together with the
 * store's product details, as StateFlows. init must run first: it seeds the flag from the saved
 * preference and connects the billing library. The library's listener then fills productDetails,
 * reacts to new purchases and rechecks ownership when past purchases are fetched. After init,
 * every change to the flag goes through setSubscribed, which keeps the flow, the preference and
 * the ad flag in step.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.billing

import android.app.Activity
import android.app.Application
import android.util.Log

import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.ads.AdUtils
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.helpers.SharePreferenceData
import com.pixplicity.easyprefs.library.Prefs

import games.moisoni.google_iab.BillingConnector
import games.moisoni.google_iab.enums.ProductType
import games.moisoni.google_iab.enums.PurchasedResult
import games.moisoni.google_iab.listeners.BillingEventListener
import games.moisoni.google_iab.models.BillingResponse
import games.moisoni.google_iab.models.ProductInfo
import games.moisoni.google_iab.models.PurchaseInfo

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

object SubscriptionManager {

    private const val TAG = "SubscriptionManager"

    // The public key from Google Play Console (Licensing Public Key)
    private const val BILLING_KEY = "YOUR_BILLING_PUBLIC_KEY"


    const val WEEKLY_SKU = "weekly_3days"
    // Must match subscription product ID exactly

    private lateinit var billingConnector: BillingConnector
    /**
     * Kept for setSubscribed, which writes the preference from listener callbacks that have no
     * Context of their own.
     */
    private lateinit var appContext: Application

    /**
     * Starts false and receives the saved value in init, so collectors see the last known state
     * before billing answers.
     */
    private val _isSubscribed = MutableStateFlow(false)
    val isSubscribed: StateFlow<Boolean> = _isSubscribed.asStateFlow()

    private val _productDetails = MutableStateFlow<List<ProductInfo>>(emptyList())
    val productDetails: StateFlow<List<ProductInfo>> = _productDetails.asStateFlow()

    fun init(application: Application) {
        appContext = application
        _isSubscribed.value = SharePreferenceData.isPurchased(application)

        // Acknowledging and consuming are handled by the library, so the acknowledge and consume
        // callbacks below only log.
        billingConnector = BillingConnector(application, BILLING_KEY, null)
            .setSubscriptionIds(listOf(WEEKLY_SKU))
            .autoAcknowledge()
            .autoConsume()
            .enableLogging()
            .connect()

        billingConnector.setBillingEventListener(object : BillingEventListener {
            override fun onProductsFetched(productDetails: List<ProductInfo>) {
                // Stored for checkSubscriptionStatus, which tests ownership only against these
                // fetched products.
                _productDetails.value = productDetails
                if(productDetails.isNotEmpty()) {
                    Log.d("BillingDebug", "Fields available: ${productDetails[0]}")
                }
            }

            override fun onPurchasedProductsFetched(
                productType: ProductType,
                purchases: List<PurchaseInfo>
            ) {
                Log.d(TAG, "Restored: ${purchases.size}")
                checkSubscriptionStatus()
            }

            override fun onProductsPurchased(purchases: List<PurchaseInfo>) {
                Log.d(TAG, "Purchased: ${purchases.joinToString { it.product }}")
                // Any reported purchase marks the user as subscribed, without checking which
                // product was bought.
                setSubscribed(true)
            }

            override fun onPurchaseAcknowledged(purchase: PurchaseInfo) {
                Log.d(TAG, "Acknowledged: ${purchase.product}")
            }

            override fun onPurchaseConsumed(purchase: PurchaseInfo) {
                Log.d(TAG, "Consumed: ${purchase.product}")
            }

            override fun onProductQueryError(productId: String, response: BillingResponse) {
                Log.e(TAG, "Query error [$productId]: ${response.debugMessage}")
            }

            override fun onBillingError(connector: BillingConnector, response: BillingResponse) {
                Log.e(TAG, "Billing error: ${response.debugMessage}")
            }


        })
    }

    fun purchase(activity: Activity, sku: String) {
        try {
            // Checking isInitialized first avoids the lateinit exception when this is called
            // before init. When billing is not ready, the request is logged and dropped, with no
            // retry.
            if (::billingConnector.isInitialized && billingConnector.isReady) {
                // Use 'subscribe' for SUBS type
                billingConnector.subscribe(activity, sku)
            } else {
                Log.d(TAG, "Billing not ready yet")
            }
        } catch (e: Exception) {
            Log.e(TAG, "Purchase error: ${e.message}")
        }
    }

    // Marks the user as subscribed if any fetched product is purchased
    fun checkSubscriptionStatus() {
        // init must have run before this is called. If the connector is not ready yet, the stored
        // flag is left unchanged.
        if (!billingConnector.isReady) {
            Log.d(TAG, "Billing not ready")
            return
        }

        // Use the _productDetails we've already fetched
        val products = _productDetails.value

        // With no products fetched yet, any() returns false and the user is marked as not
        // subscribed. With one product, the result is true only if the library reports that
        // product as purchased.
        val hasSubscription = products.any { product ->
            billingConnector.isPurchased(product) == PurchasedResult.YES
        }

        setSubscribed(hasSubscription)
    }

    private fun setSubscribed(value: Boolean) {
        // This writes the flow, the preference (the next launch starts from it) and the flag every
        // ad check reads.
        _isSubscribed.value = value
        SharePreferenceData.setPurchased(appContext, value)
        Prefs.putBoolean(AdUtils.IS_PURCHASE, value)
    }
}
