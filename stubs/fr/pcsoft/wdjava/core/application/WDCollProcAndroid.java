// Stand-in for the runtime fr.pcsoft.wdjava: a collection of global procedures. A procedure's
// start clears ErreurDetectee.
package fr.pcsoft.wdjava.core.application;

import android.content.Context;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.activite.ActivityProvider;

public abstract class WDCollProcAndroid
{
	public abstract WDProjet getProjet();

	public abstract IWDEnsembleElement getEnsemble();

	protected abstract String getNomCollection();

	public static Context getContexteApplication()
	{
		return ActivityProvider.getCurrentActivity().getApplicationContext();
	}

	public void initDeclarationCollection()
	{
	}

	protected static void finDeclarationCollection()
	{
	}

	public void initTerminaisonCollection()
	{
	}

	protected static void finTerminaisonCollection()
	{
	}

	public void initExecProcGlobale(String nom)
	{
		WDObjet.ErreurDetectee.setValeur(false);
	}

	protected static void finExecProcGlobale()
	{
	}
}
