// Stand-in for the runtime fr.pcsoft.wdjava: a toast, from any thread.
package fr.pcsoft.wdjava.api;

import android.widget.Toast;

import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.ui.utils.UiTasks;

public final class WDAPIToast
{
	/** Duration 1: long. */
	public static void toastAffiche(String message, int duree)
	{
		UiTasks.runLater(() -> Toast.makeText(WDCollProcAndroid.getContexteApplication(), message,
			duree == 1 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show());
	}
}
