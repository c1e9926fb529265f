// Stand-in for the runtime fr.pcsoft.wdjava: string functions.
package fr.pcsoft.wdjava.api;

import java.io.File;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;

public final class WDAPIChaine
{
	/** Puts the parameters in place of %1, %2... */
	public static WDObjet chaineConstruit(WDObjet format, String... parametres)
	{
		String resultat = format.getString();
		for (int i = parametres.length; i > 0; i--) resultat = resultat.replace("%" + i, parametres[i - 1]);
		return new WDChaineA(resultat);
	}

	public static WDObjet chaineConstruit(WDObjet format, WDObjet parametre)
	{
		return chaineConstruit(format, parametre.getString());
	}

	public static WDObjet contient(WDObjet chaine, WDObjet recherche)
	{
		return new WDBooleen(chaine.getString().contains(recherche.getString()));
	}

	/** Adds the separator at the end of a folder's path when it lacks it. */
	public static WDObjet completeRep(String repertoire)
	{
		return new WDChaineA(repertoire.endsWith(File.separator) ? repertoire : repertoire + File.separator);
	}
}
