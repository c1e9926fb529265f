// Stand-in for the runtime fr.pcsoft.wdjava: decryption; algorithm 1 is AES in CBC mode with PKCS#5
// padding, the key being the given bytes (32: AES-256) and the buffer the 16-byte IV followed by the
// cipher text. A buffer that doesn't decrypt raises a runtime error.
package fr.pcsoft.wdjava.api;

import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBuffer;

public final class WDAPICrypt
{
	public static WDObjet decrypteStandard(WDObjet buffer, WDObjet cle, int algorithme)
	{
		byte[] donnees = buffer.getDonneeBinaire();
		try
		{
			if (algorithme != 1 || donnees.length < 16) throw new GeneralSecurityException("buffer ou algorithme invalide");
			Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
			aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(cle.getDonneeBinaire(), "AES"), new IvParameterSpec(donnees, 0, 16));
			return new WDBuffer(aes.doFinal(Arrays.copyOfRange(donnees, 16, donnees.length)));
		}
		catch (GeneralSecurityException e)
		{
			throw new WDException("D\u00e9cryptage impossible : " + e.getMessage());
		}
	}
}
