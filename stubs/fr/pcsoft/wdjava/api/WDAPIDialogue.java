// Stand-in for the runtime fr.pcsoft.wdjava: the error dialog, and the Oui/Non question, which waits
// for its answer as a modal dialog does, dispatching the main thread's messages meanwhile.
package fr.pcsoft.wdjava.api;

import android.app.AlertDialog;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.activite.ActivityProvider;

public final class WDAPIDialogue
{
	public static void erreur(String message)
	{
		// Returns as soon as the dialog shows, unlike the runtime's Erreur, which waits for OK the
		// way ouiNon here waits for its answer.
		new AlertDialog.Builder(ActivityProvider.getCurrentActivity()).setMessage(message).setPositiveButton("OK", null).show();
	}

	public static WDObjet ouiNon(String question)
	{
		final WDBooleen[] reponse = new WDBooleen[1];
		new AlertDialog.Builder(ActivityProvider.getCurrentActivity()).setMessage(question).setCancelable(false)
			.setPositiveButton("Oui", (dialogue, bouton) -> reponse[0] = new WDBooleen(true))
			.setNegativeButton("Non", (dialogue, bouton) -> reponse[0] = new WDBooleen(false)).show();
		try
		{
			MessageQueue file = Looper.myQueue();
			Method suivant = MessageQueue.class.getDeclaredMethod("next");
			suivant.setAccessible(true);
			while (reponse[0] == null)
			{
				Message message = (Message) suivant.invoke(file);
				message.getTarget().dispatchMessage(message);
			}
		}
		catch (ReflectiveOperationException e)
		{
			throw new WDException(e.toString());
		}
		return reponse[0];
	}
}
