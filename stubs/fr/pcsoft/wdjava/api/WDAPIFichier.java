// Stand-in for the runtime fr.pcsoft.wdjava: files and folders; fRepExe is the app's files folder.
// A failure is a non-fatal error (ErreurDetectee) and returns false.
package fr.pcsoft.wdjava.api;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;

public final class WDAPIFichier
{
	public static WDObjet fRepExe()
	{
		return new WDChaineA(WDCollProcAndroid.getContexteApplication().getFilesDir().getPath());
	}

	public static WDObjet fRepCree(String repertoire)
	{
		File dossier = new File(repertoire);
		if (dossier.isDirectory() || dossier.mkdirs()) return new WDBooleen(true);
		WDAPIVM.erreurDeclenche(0, "Impossible de cr\u00e9er " + repertoire);
		return new WDBooleen(false);
	}

	public static WDObjet fFichierExiste(String chemin)
	{
		return new WDBooleen(new File(chemin).isFile());
	}

	public static WDObjet fSupprime(String chemin)
	{
		// A failure only returns false here and raises no non-fatal error, unlike the runtime's
		// fSupprime, which sets ErreurDetectee.
		return new WDBooleen(new File(chemin).delete());
	}

	public static WDObjet fSauveBuffer(String chemin, WDObjet contenu)
	{
		try
		{
			Files.write(new File(chemin).toPath(), contenu.getDonneeBinaire());
			return new WDBooleen(true);
		}
		catch (IOException e)
		{
			WDAPIVM.erreurDeclenche(0, e.toString());
			return new WDBooleen(false);
		}
	}
}
