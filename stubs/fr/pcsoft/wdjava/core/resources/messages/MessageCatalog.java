// Stand-in for the runtime fr.pcsoft.wdjava: the runtime's messages, the app's string resources by name
// (the id itself when none), with %1, %2... replaced by the arguments.
package fr.pcsoft.wdjava.core.resources.messages;

import android.content.Context;

import fr.pcsoft.wdjava.ui.activite.ActivityProvider;

public final class MessageCatalog
{
	public static String getMessage(String id, String[] args)
	{
		Context contexte = ActivityProvider.getCurrentActivity();
		int res = contexte.getResources().getIdentifier(id, "string", contexte.getPackageName());
		String message = res == 0 ? id : contexte.getString(res);
		for (int i = 0; i < args.length; i++) message = message.replace("%" + (i + 1), args[i]);
		return message;
	}
}
