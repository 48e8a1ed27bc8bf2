package uz.uzum.tezkor.courier;

import android.content.Context;
import android.location.Location;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Tasks;
import java.lang.reflect.Proxy;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * A device whose fused location provider knows where the courier stands ({@link #location}, set by
 * the test): its last and current locations are that point, and it sends no live updates.
 */
@Implements(LocationServices.class)
public class DeviceLocation {
    public static Location location;

    @Implementation
    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return (FusedLocationProviderClient) Proxy.newProxyInstance(
                FusedLocationProviderClient.class.getClassLoader(),
                new Class<?>[] {FusedLocationProviderClient.class},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        if (method.getName().equals("equals")) return proxy == args[0];
                        return method.getName().equals("hashCode") ? System.identityHashCode(proxy) : "DeviceLocation";
                    }
                    return Tasks.forResult(method.getName().equals("getLastLocation") || method.getName().equals("getCurrentLocation") ? location : null);
                });
    }
}
