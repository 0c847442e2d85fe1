/*
 * Stand-in for Google Play services' fused location provider (play-services-location), whose
 * client needs the Play services app, which is absent here. A Robolectric shadow of
 * LocationServices, registered in src/test/resources/robolectric.properties:
 * getFusedLocationProviderClient returns a client that answers from the device's own
 * LocationManager (the application context's, the context Play services' client keeps). It
 * answers the members the app calls, getLastLocation() and getCurrentLocation(priority, token)
 * (the app passes no token); any other member throws.
 */
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import java.lang.reflect.Proxy;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(LocationServices.class)
public class ShadowLocationServices {

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        Context app = context.getApplicationContext();
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        return (FusedLocationProviderClient) Proxy.newProxyInstance(
                FusedLocationProviderClient.class.getClassLoader(),
                new Class<?>[] {FusedLocationProviderClient.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("getLastLocation") && args == null) {
                        return Tasks.forResult(newestLastKnown(lm));
                    }
                    if (method.getName().equals("getCurrentLocation") && args[0] instanceof Integer) {
                        // A fresh fix: GPS for high accuracy, else the network provider; the
                        // platform answers null when none comes in time.
                        String provider = (Integer) args[0] == Priority.PRIORITY_HIGH_ACCURACY
                                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
                        TaskCompletionSource<Location> fix = new TaskCompletionSource<>();
                        lm.getCurrentLocation(provider, null, app.getMainExecutor(), fix::setResult);
                        return fix.getTask();
                    }
                    throw new UnsupportedOperationException(method.toString());
                });
    }

    /** The most recent last known fix of any provider, or null when there is none. */
    private static Location newestLastKnown(LocationManager lm) {
        Location newest = null;
        for (String provider : lm.getAllProviders()) {
            Location l = lm.getLastKnownLocation(provider);
            if (l != null && (newest == null || l.getElapsedRealtimeNanos() > newest.getElapsedRealtimeNanos())) {
                newest = l;
            }
        }
        return newest;
    }
}
