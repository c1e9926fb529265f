/*
 * Visitor that pushes a fixed plan number into every visited field through majPlan and passes over
 * plain UI elements. Both visit methods return true.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import fr.pcsoft.wdjava.ui.ElementUI;
import fr.pcsoft.wdjava.ui.champs.Champ;
import fr.pcsoft.wdjava.ui.champs.ChampMultiPlan;
import fr.pcsoft.wdjava.ui.champs.ChampVisitor;

class PlanUpdateVisitor implements ChampVisitor {

	final PlanOwner owner;
	final int plan;

	@Override
	public boolean visitElement( ElementUI element )  {
		return true;
	}

	@Override
	public boolean visitChamp( Champ vChamp )  {
		((ChampMultiPlan) vChamp).majPlan(plan);
		return true;
	}

	PlanUpdateVisitor( PlanOwner pOwner, int pPlan )  {
		super();
		owner = pOwner;
		plan = pPlan;
	}
}
