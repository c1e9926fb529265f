/*
 * Prepares the local database when the window opens and prefills the address from the stored
 * mob_url_ws parameter. The scan button opens the scan window, which writes its decrypted result
 * back into this window's address field. The validate button hands the typed address to the
 * application object and tests it. Only when the test passes does it store the parameters and open
 * the settings menu.
 */
package com.fendenex.lanceurmobile.wdgen;

import com.fendenex.lanceurmobile.R;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.ui.champs.Champ;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * First connection: the server's address, read from the local database, typed or scanned, is
 * tested and then stored.
 */
public class GWDFFEN_PremiereConnexion extends WDFenetre
{
	public Champ mWD_SAI_ADRESSE = new Champ(this, R.id.SAI_ADRESSE);

	public Champ mWD_BTN_SCAN = new Champ(this, R.id.BTN_SCAN)
	{
		@Override
		protected void clic()
		{
			WDAPIFenetre.ouvre(GWDPLanceurMobile.getInstance().mWD_FEN_Scan_Parametrage);
		}
	};

	public Champ mWD_BTN_VALIDER = new Champ(this, R.id.BTN_VALIDER)
	{
		@Override
		protected void clic()
		{
			GWDCcApplicationLanceur application = GWDPLanceurMobile.vWD_wgpApplication.checkType(GWDCcApplicationLanceur.class);
			// The control itself is passed, not its text. testerConnexion takes no argument, so
			// the address has to be set before it runs.
			application.fWD_setParametreDirecteSecurisee(mWD_SAI_ADRESSE);
			// On failure nothing is stored and no other window opens, so the user stays here to
			// correct the address.
			if (application.fWD_testerConnexion().getBoolean())
			{
				application.fWD_initParametre();
				WDAPIFenetre.ouvre(GWDPLanceurMobile.getInstance().mWD_Fen_MenuParametrage);
			}
		}
	};

	public GWDFFEN_PremiereConnexion()
	{
		super(R.layout.fen_premiereconnexion);
	}

	@Override
	public void init()
	{
		GWDCcApplicationLanceur application = GWDPLanceurMobile.vWD_wgpApplication.checkType(GWDCcApplicationLanceur.class);
		// Installation and parameter setup run only when the database opens, and the address field
		// is read only after both have run.
		if (application.fWD_ouvertureBase().getBoolean())
		{
			application.fWD_installerBase();
			application.fWD_initialiseParametre();
			mWD_SAI_ADRESSE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("mob_parametre").getRubriqueSansCasseNiAccent("mob_url_ws"));
		}
	}
}
