// Stand-in for the runtime fr.pcsoft.wdjava: hashes; algorithm 0 is SHA-256 of the string's bytes.
package fr.pcsoft.wdjava.api;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBuffer;

public final class WDAPIHash
{
	public static WDObjet hashChaine(int algorithme, WDObjet chaine)
	{
		try
		{
			// Only algorithm 0 here; the runtime's HashChaîne offers several algorithms.
			if (algorithme != 0) throw new NoSuchAlgorithmException(String.valueOf(algorithme));
			return new WDBuffer(MessageDigest.getInstance("SHA-256").digest(chaine.getDonneeBinaire()));
		}
		catch (NoSuchAlgorithmException e)
		{
			throw new WDException("Hash non support\u00e9 : " + e.getMessage());
		}
	}
}
