// Stand-in for the runtime fr.pcsoft.wdjava: decoding; type 2 is Base64.
package fr.pcsoft.wdjava.api;

import java.util.Base64;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBuffer;

public final class WDAPIEncode
{
	public static WDObjet decode(WDObjet texte, int type)
	{
		// Only type 2 here; the runtime's Décode knows several encodings.
		if (type != 2) throw new WDException("Type d'encodage " + type + " non support\u00e9");
		try
		{
			return new WDBuffer(Base64.getMimeDecoder().decode(texte.getDonneeBinaire()));
		}
		catch (IllegalArgumentException e)
		{
			throw new WDException("D\u00e9codage impossible : " + e.getMessage());
		}
	}
}
