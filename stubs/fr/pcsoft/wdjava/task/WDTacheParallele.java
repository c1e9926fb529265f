// Stand-in for the runtime fr.pcsoft.wdjava: a parallel task, running a global procedure off the
// main thread; a runtime error that it lets out shows in an error dialog.
package fr.pcsoft.wdjava.task;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.utils.UiTasks;

public class WDTacheParallele extends WDObjet
{
	/** Runs the procedure "Collection.procedure" in a new thread. */
	public static void execute(String procedure, WDObjet... parametres)
	{
		WDProjet projet = WDProjet.getInstance();
		new Thread(() -> {
			try
			{
				projet.executerProcedure(procedure, parametres);
			}
			catch (WDException e)
			{
				UiTasks.runLater(() -> WDAPIDialogue.erreur(e.getMessage()));
			}
		}).start();
	}
}
