// Stand-in for the runtime fr.pcsoft.wdjava: a toast, from any thread.
package fr.pcsoft.wdjava.api;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;

public final class WDAPIToast
{
	/** Duration 1: long. */
	public static void toastAffiche(String message, int duree)
	{
		new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(WDCollProcAndroid.getContexteApplication(), message,
			duree == 1 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show());
	}
}
