// Stand-in for the runtime fr.pcsoft.wdjava: opens and closes the windows in the launcher activity.
// Closing a window shows the one under it; closing the last ends the app.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.ActivityProvider;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public final class WDAPIFenetre
{
	private static WDAbstractLanceur lanceur()
	{
		return (WDAbstractLanceur) ActivityProvider.getCurrentActivity();
	}

	public static void ouvre(WDFenetre fenetre)
	{
		WDAbstractLanceur lanceur = lanceur();
		lanceur.setContentView(fenetre.creerVue(lanceur));
		lanceur.fenetres.push(fenetre);
		WDFenetre.executer(fenetre::init);
	}

	public static void ferme(WDFenetre fenetre)
	{
		WDAbstractLanceur lanceur = lanceur();
		lanceur.fenetres.remove(fenetre);
		if (lanceur.fenetres.isEmpty())
		{
			WDProjet.getInstance().terminaisonCollections();
			lanceur.finish();
		}
		else
		{
			lanceur.setContentView(lanceur.fenetres.peek().getVue());
		}
	}

	/** 1: open, 8: not open. */
	public static WDObjet fenEtat(WDFenetre fenetre)
	{
		return new WDEntier4(lanceur().fenetres.contains(fenetre) ? 1 : 8);
	}
}
