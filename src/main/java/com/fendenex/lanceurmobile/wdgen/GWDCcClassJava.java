/*
 * Declares an empty WLanguage class with no members or properties of its own: it registers under
 * its name, belongs to the launcher project, and passes every member and property lookup to the
 * parent class unchanged.
 */
package com.fendenex.lanceurmobile.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;

class GWDCcClassJava extends WDClasse
{

	public GWDCcClassJava()
	{
		// Nothing runs between the two calls, so construction only opens and closes the
		// constructor context.
		initExecConstructeurClasse();finExecConstructeurClasse();
	}

	@Override
	public WDProjet getProjet()
	{
		return GWDPLanceurMobile.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPLanceurMobile.getInstance();
	}

	@Override
	protected WDObjet getMembreByName(String strNomMembre)
	{
		return super.getMembreByName(strNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int _nIndex, WDClasse.Membre _membre)
	{
		switch(_nIndex)
		{
			default:
				// With no members of its own, indices reach the parent without any shift.
				return super.getMembreByIndex(_nIndex-0, _membre);
		}
	}

	@Override
	protected WDPropriete getProprieteByName(String _strNomPropriete)
	{
		return super.getProprieteByName(_strNomPropriete);
	}

	@Override
	protected WDPropriete getProprieteByIndex(int _nIndex)
	{
		return super.getProprieteByIndex(_nIndex+0);
	}

	public static void init()
	{
		// Registers the class name; finDeclarationClasse must follow to close the declaration.
		initDeclarationClasse("cClassJava");
		finDeclarationClasse();

	}

	@Override
	protected void destructeur()
	{
	}
	@Override
	public int getModeContexteHF()
	{
		return 1;
	}
}
