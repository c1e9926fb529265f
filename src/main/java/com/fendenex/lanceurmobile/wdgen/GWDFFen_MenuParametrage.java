/*
 * Settings menu reached after a successful connection test. On init each label gets the installed
 * version of the app with that label, empty when none is installed. The download button opens the
 * download window on top.
 */
package com.fendenex.lanceurmobile.wdgen;

import com.fendenex.lanceurmobile.R;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.ui.champs.Champ;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Settings menu: the installed versions of the two apps, and their download.
 */
public class GWDFFen_MenuParametrage extends WDFenetre
{
	public Champ mWD_LIB_STOCK = new Champ(this, R.id.LIB_STOCK);
	public Champ mWD_LIB_INTERVENTION = new Champ(this, R.id.LIB_INTERVENTION);

	public Champ mWD_BTN_TELECHARGEMENT = new Champ(this, R.id.BTN_TELECHARGEMENT)
	{
		@Override
		protected void clic()
		{
			WDAPIFenetre.ouvre(GWDPLanceurMobile.getInstance().mWD_Fen_Telechargement);
		}
	};

	public GWDFFen_MenuParametrage()
	{
		super(R.layout.fen_menuparametrage);
	}

	@Override
	public void init()
	{
		mWD_LIB_STOCK.setValeur(GWDCPProceduresGlobales.GetVersionInstallee("Stocks"));
		mWD_LIB_INTERVENTION.setValeur(GWDCPProceduresGlobales.GetVersionInstallee("Interventions"));
	}
}
