/* Stand-in for the GroMore GDT adapter's native ad holder: the loaded ad, its event listener and the
 * mediation side's event sink (callback). Base of the other GDT holders, and through app.ad.AdHolder of
 * the app.ad ones, so a holder built on either side passes every cast the routers make
 * (not the vendor's code). */
package gdt;

import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.function.Function;

public class AdHolder {
    public Function<SparseArray<Object>, Object> callback;
    public boolean closed;
    public Object eventListener;
    public NativeUnifiedADData adData;

    public AdHolder() {
    }

    /** Sends the click event (60004) to callback, if one is set. */
    public void notifyClick() {
        if (callback != null) {
            SparseArray<Object> event = new SparseArray<>();
            event.put(-99999987, 60004);
            event.put(-99999985, Void.class);
            callback.apply(event);
        }
    }
}
