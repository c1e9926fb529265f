/*
 * On validation, prepares the update, shows the loading label and hands the two checkbox states to
 * a global procedure run as a parallel task. The click returns at once while the download goes on
 * in the background.
 */
package com.fendenex.lanceurmobile.wdgen;

import com.fendenex.lanceurmobile.R;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.task.WDTacheParallele;
import fr.pcsoft.wdjava.ui.champs.Champ;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Download of the chosen apps, in a parallel task; LIB_CHARGEMENT shows while it runs.
 */
public class GWDFFen_Telechargement extends WDFenetre
{
	public Champ mWD_INT_STOCK = new Champ(this, R.id.INT_STOCK);
	public Champ mWD_INT_INTERVENTION = new Champ(this, R.id.INT_INTERVENTION);
	public Champ mWD_LIB_CHARGEMENT = new Champ(this, R.id.LIB_CHARGEMENT);

	public Champ mWD_BTN_VALIDER = new Champ(this, R.id.BTN_VALIDER)
	{
		@Override
		protected void clic()
		{
			// Preparation runs before the task starts, directly on the calling thread.
			GWDCPProceduresGlobales.InitUpadteAPK();
			mWD_LIB_CHARGEMENT.setProp(EWDPropriete.PROP_VISIBLE, true);
			WDTacheParallele.execute("Proc\u00e9duresGlobales.LanceTelechargement", new WDBooleen(mWD_INT_STOCK.getBoolean()), new WDBooleen(mWD_INT_INTERVENTION.getBoolean()));
		}
	};

	public GWDFFen_Telechargement()
	{
		super(R.layout.fen_telechargement);
	}
}
