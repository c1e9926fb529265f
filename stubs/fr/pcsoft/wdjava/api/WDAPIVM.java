// Stand-in for the runtime fr.pcsoft.wdjava: errors, exceptions, waiting, and procedures run on the
// main thread.
package fr.pcsoft.wdjava.api;

import android.os.SystemClock;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.utils.UiTasks;

public final class WDAPIVM
{
	private static String erreurInfo = "";

	/** Records a non-fatal error: ErreurDetectee is true and erreurInfo gives the text. */
	public static void erreurDeclenche(int code, String message)
	{
		erreurInfo = message;
		WDObjet.ErreurDetectee.setValeur(true);
	}

	public static WDObjet erreurInfo()
	{
		return new WDChaineA(erreurInfo);
	}

	/**
	 * The information argument is ignored, so the current exception's text comes back for any
	 * request, unlike ExceptionInfo, which returns the piece of information asked for.
	 */
	public static WDObjet exceptionInfo(int information)
	{
		return new WDChaineA(WDException.getInfoCourante());
	}

	/** Waits the given hundredths of a second. */
	public static void multitache(WDObjet duree)
	{
		SystemClock.sleep(duree.getInt() * 10L);
	}

	/** Runs the procedure "Collection.procedure" on the main thread. */
	public static void executeThreadPrincipal(WDObjet procedure, WDObjet[] parametres)
	{
		UiTasks.runLater(() -> WDFenetre.executer(() -> WDProjet.getInstance().executerProcedure(procedure.getString(), parametres)));
	}
}
