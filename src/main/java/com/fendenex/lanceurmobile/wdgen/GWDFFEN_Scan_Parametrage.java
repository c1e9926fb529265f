/*
 * Turns the code typed by a hand scanner into the first connection's address. The application
 * object decrypts the text of SAI_CODE, and the result goes straight into the other window's
 * address field, reached through the project instance. The scan window then closes and uncovers
 * that window.
 */
package com.fendenex.lanceurmobile.wdgen;

import com.fendenex.lanceurmobile.R;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.ui.champs.Champ;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Scan of the parameters: a hand scanner types the code into SAI_CODE; Valider decrypts it into the
 * first connection's address.
 */
public class GWDFFEN_Scan_Parametrage extends WDFenetre
{
	public Champ mWD_SAI_CODE = new Champ(this, R.id.SAI_CODE);

	public Champ mWD_BTN_VALIDER = new Champ(this, R.id.BTN_VALIDER)
	{
		@Override
		protected void clic()
		{
			GWDCcApplicationLanceur application = GWDPLanceurMobile.vWD_wgpApplication.checkType(GWDCcApplicationLanceur.class);
			// The scanned text is wrapped as a WDChaineA for decryption; the first window is not
			// reopened, only its field is changed.
			GWDPLanceurMobile.getInstance().getFEN_PremiereConnexion().mWD_SAI_ADRESSE.setValeur(application.fWD_decrypteBuffer(new WDChaineA(mWD_SAI_CODE.getString())));
			WDAPIFenetre.ferme(GWDPLanceurMobile.getInstance().mWD_FEN_Scan_Parametrage);
		}
	};

	public GWDFFEN_Scan_Parametrage()
	{
		super(R.layout.fen_scan_parametrage);
	}
}
