// Stand-in for the runtime fr.pcsoft.wdjava: a procedure's parameter, copied and converted when
// local (type 1: boolean, 19: string), else the caller's own object.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;

public final class WDParametre
{
	public static WDObjet traiterParametre(WDObjet valeur, int rang, boolean local, int type)
	{
		if (!local) return valeur;
		WDObjet copie = type == 1 ? new WDBooleen() : new WDChaineA();
		copie.setValeur(valeur);
		return copie;
	}
}
