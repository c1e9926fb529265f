/*
 * Declares a WLanguage structure with one string member, the server address, which the application
 * class keeps in a member and reads to set up the web-service client and to fill the mob_parametre
 * record. Lookup by name or index exposes that member and passes anything else to the parent.
 */
package com.fendenex.lanceurmobile.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineA;

class GWDCstr_parametre_directeSecurisee extends WDStructure
{
	/**
	 * Starts as an empty string and is written by fWD_setParametreDirecteSecurisee.
	 */
	public WDObjet mWD_mbr_adresse_serveur = new WDChaineA();

	public GWDCstr_parametre_directeSecurisee()
	{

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
		// Matches only the exact lower-case name; any other name goes to the parent.
		if(strNomMembre.equals("mbr_adresse_serveur")){return mWD_mbr_adresse_serveur;}
		return super.getMembreByName(strNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int _nIndex, WDClasse.Membre _membre)
	{
		switch(_nIndex)
		{
			case 0:
				_membre.m_refMembre = mWD_mbr_adresse_serveur;
				_membre.m_strNomMembre = "mWD_mbr_adresse_serveur";
				_membre.m_bStatique = false;
				_membre.m_strNomMembreWL = "mbr_adresse_serveur";
				_membre.m_bSerialisable = true;
				_membre.m_strNomSerialisation = null;
				_membre.m_strMapping = null;
				_membre.m_nOptCopie = 0;
				_membre.m_nOptCopieEltTableau = 0;
				return true;
			default:
				// Index 0 is the address; higher indices are shifted down by 1, so index 1 reaches
				// the parent's index 0.
				return super.getMembreByIndex(_nIndex-1, _membre);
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

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}
}
