// Stand-in for the runtime fr.pcsoft.wdjava: a control shown on one plan (layer) of its window, or on all.
package fr.pcsoft.wdjava.ui.champs;

import android.view.View;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class ChampMultiPlan extends Champ
{
	private final int plan;

	/** plan: the plan the control shows on, 0 for all. */
	public ChampMultiPlan(WDFenetre fenetre, int id, int plan)
	{
		super(fenetre, id);
		this.plan = plan;
	}

	/** Shows the control when the plan now shown is its own. */
	public void majPlan(int planActif)
	{
		getVue().setVisibility(plan == 0 || plan == planActif ? View.VISIBLE : View.GONE);
	}
}
