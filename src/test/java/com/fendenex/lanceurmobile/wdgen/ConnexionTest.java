/*
 * Drives the first-connection window against three inputs: a local HTTP server, a port with
 * nothing listening, and scanned codes. Each test checks which window ends on top and what address
 * a new launch shows, that is, what was stored.
 */
package com.fendenex.lanceurmobile.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.fendenex.lanceurmobile.R;

import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.types.WDChaineA;

/** The first connection: the address tested on the server and stored, or scanned. */
public class ConnexionTest extends LanceurTest
{
	@Test
	public void validerStockeLAdresseEtOuvreLeMenu() throws Exception
	{
		String adresse = demarrerServeur();
		WDAbstractLanceur lanceur = lancer();
		saisir(lanceur, R.id.SAI_ADRESSE, adresse);
		cliquer(lanceur, R.id.BTN_VALIDER);
		assertSame(projet().mWD_Fen_MenuParametrage, lanceur.fenetres.peek());

		// An address that already holds the service's path reaches it too; a second record stays behind the first
		application().fWD_setParametreDirecteSecurisee(new WDChaineA(adresse + "/WS_CODIALMOBILE_WEB/awws/WS_CodialMobile.awws"));
		assertTrue(application().fWD_testerConnexion().getBoolean());
		application().fWD_initParametre();
		// The new launch shows the first address, not the one carrying the path.
		lanceur = lancer();
		assertEquals(adresse, texte(lanceur, R.id.SAI_ADRESSE));
	}

	@Test
	public void serveurInjoignable() throws Exception
	{
		int port;
		// Binding port 0 gets a free port from the system; closing it leaves nothing listening
		// there, so the connection is refused.
		try (ServerSocket libre = new ServerSocket(0))
		{
			port = libre.getLocalPort();
		}
		WDAbstractLanceur lanceur = lancer();
		saisir(lanceur, R.id.SAI_ADRESSE, "http://127.0.0.1:" + port);
		cliquer(lanceur, R.id.BTN_VALIDER);
		assertTrue(dernierMessage(), dernierMessage().contains("injoignable"));
		assertSame(projet().mWD_FEN_PremiereConnexion, lanceur.fenetres.peek());
		// A new launch shows an empty address, because the failed test stored nothing.
		assertEquals("", texte(lancer(), R.id.SAI_ADRESSE));
	}

	@Test
	public void scanDuCode() throws Exception
	{
		byte[] iv = new byte[16];
		new SecureRandom().nextBytes(iv);
		Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
		// SHA-256 gives a 32-byte key, so the cipher is AES-256.
		byte[] cle = MessageDigest.getInstance("SHA-256").digest("YOUR_DECRYPTION_KEY".getBytes(StandardCharsets.ISO_8859_1));
		aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(cle, "AES"), new IvParameterSpec(iv));
		byte[] chiffre = aes.doFinal("http://serveur.exemple:8080".getBytes(StandardCharsets.ISO_8859_1));
		// Code layout: the 16-byte IV, then the ciphertext. The 27-byte address pads to 32 bytes,
		// giving 48 bytes in all and 64 Base64 characters.
		byte[] code = new byte[16 + chiffre.length];
		System.arraycopy(iv, 0, code, 0, 16);
		System.arraycopy(chiffre, 0, code, 16, chiffre.length);

		WDAbstractLanceur lanceur = lancer();
		cliquer(lanceur, R.id.BTN_SCAN);
		// A text that doesn't decrypt: the error shows, the scan window stays on top and the
		// address isn't replaced.
		saisir(lanceur, R.id.SAI_CODE, "bWF1dmFpcyBjb2RlIGRlIHRlc3QgISEh");
		cliquer(lanceur, R.id.BTN_VALIDER);
		assertTrue(dernierMessage(), dernierMessage().startsWith("D\u00e9cryptage impossible"));
		assertSame(projet().mWD_FEN_Scan_Parametrage, lanceur.fenetres.peek());
		assertNotEquals("http://serveur.exemple:8080", projet().mWD_FEN_PremiereConnexion.mWD_SAI_ADRESSE.getString());

		saisir(lanceur, R.id.SAI_CODE, Base64.getEncoder().encodeToString(code));
		cliquer(lanceur, R.id.BTN_VALIDER);
		// The valid code closes the scan window, and its plain address lands in the first window's
		// field.
		assertSame(projet().mWD_FEN_PremiereConnexion, lanceur.fenetres.peek());
		assertEquals("http://serveur.exemple:8080", texte(lanceur, R.id.SAI_ADRESSE));
	}
}
