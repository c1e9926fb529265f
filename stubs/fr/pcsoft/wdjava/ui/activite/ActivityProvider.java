// Stand-in for the runtime fr.pcsoft.wdjava: the activity that shows the project.
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;

public final class ActivityProvider
{
	private static Activity activite;

	public static Activity getCurrentActivity()
	{
		return activite;
	}

	public static void setCurrentActivity(Activity activite)
	{
		ActivityProvider.activite = activite;
	}
}
