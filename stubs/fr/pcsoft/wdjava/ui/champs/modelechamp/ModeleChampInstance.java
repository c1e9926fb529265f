// Stand-in for the runtime fr.pcsoft.wdjava: a control made from a control template, on all plans.
package fr.pcsoft.wdjava.ui.champs.modelechamp;

import fr.pcsoft.wdjava.ui.champs.ChampMultiPlan;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class ModeleChampInstance extends ChampMultiPlan
{
	public ModeleChampInstance(WDFenetre fenetre, int id)
	{
		super(fenetre, id, 0);
	}

	/** Runs the template's global declarations. */
	public void executerDeclarationGlobales()
	{
		WDFenetre.executer(this::declarationGlobales);
	}

	/** The template's global declarations code. */
	protected void declarationGlobales()
	{
	}
}
