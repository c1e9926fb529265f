// Stand-in for the runtime fr.pcsoft.wdjava: runs a task later on the main thread.
package fr.pcsoft.wdjava.ui.utils;

import android.os.Handler;
import android.os.Looper;

public final class UiTasks
{
	public static void runLater(Runnable tache)
	{
		new Handler(Looper.getMainLooper()).post(tache);
	}
}
