// Stand-in for the runtime fr.pcsoft.wdjava: the base of the project's classes. A method's start
// clears ErreurDetectee.
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;

public abstract class WDClasse extends WDObjet
{
	public static class Membre
	{
		public WDObjet m_refMembre;
		public String m_strNomMembre;
		public boolean m_bStatique;
		public String m_strNomMembreWL;
		public boolean m_bSerialisable;
		public String m_strNomSerialisation;
		public String m_strMapping;
		public int m_nOptCopie;
		public int m_nOptCopieEltTableau;
	}

	public abstract WDProjet getProjet();

	public abstract IWDEnsembleElement getEnsemble();

	protected WDObjet getMembreByName(String nom)
	{
		return null;
	}

	protected boolean getMembreByIndex(int index, Membre membre)
	{
		return false;
	}

	protected WDPropriete getProprieteByName(String nom)
	{
		return null;
	}

	protected WDPropriete getProprieteByIndex(int index)
	{
		return null;
	}

	protected void destructeur()
	{
	}

	public int getModeContexteHF()
	{
		return 0;
	}

	protected static void initDeclarationClasse(String nom)
	{
	}

	protected static void finDeclarationClasse()
	{
	}

	protected static void initExecConstructeurClasse()
	{
	}

	protected static void finExecConstructeurClasse()
	{
	}

	protected static void initExecMethodeClasse(String nom)
	{
		ErreurDetectee.setValeur(false);
	}

	protected static void initExecMethodeStatiqueClasse(String nom, String classe)
	{
		ErreurDetectee.setValeur(false);
	}

	protected static void finExecMethodeClasse()
	{
	}
}
