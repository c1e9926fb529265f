/*
 * Goes from the first window to the download window against the local server, then checks the
 * download itself. It covers the loading label, the window closing back to the menu, the toasts,
 * the files copied into the app's files directory, the install intents and the secure install
 * setting. These run with and without permission and server, and a last test checks the versions
 * the menu shows.
 */
package com.fendenex.lanceurmobile.wdgen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.provider.Settings;
import android.webkit.MimeTypeMap;
import android.widget.CheckBox;

import com.fendenex.lanceurmobile.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;

/** The settings menu and the download of the apps. */
public class TelechargementTest extends LanceurTest
{
	private WDAbstractLanceur ouvrirTelechargement(boolean stock, boolean intervention) throws Exception
	{
		WDAbstractLanceur lanceur = lancer();
		saisir(lanceur, R.id.SAI_ADRESSE, demarrerServeur());
		cliquer(lanceur, R.id.BTN_VALIDER);
		cliquer(lanceur, R.id.BTN_TELECHARGEMENT);
		((CheckBox) lanceur.findViewById(R.id.INT_STOCK)).setChecked(stock);
		((CheckBox) lanceur.findViewById(R.id.INT_INTERVENTION)).setChecked(intervention);
		// The label stays hidden until Valider is clicked.
		assertFalse(visible(lanceur, R.id.LIB_CHARGEMENT));
		return lanceur;
	}

	@Test
	public void telechargerLesDeuxApplications() throws Exception
	{
		// Maps the apk extension to the package MIME type, which the install intents are expected
		// to carry.
		shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("apk", "application/vnd.android.package-archive");
		WDAbstractLanceur lanceur = ouvrirTelechargement(true, true);
		cliquer(lanceur, R.id.BTN_VALIDER);
		assertTrue(visible(lanceur, R.id.LIB_CHARGEMENT));
		// The download runs in a parallel task, so the test waits until the download window is no
		// longer on top.
		attendre(() -> lanceur.fenetres.peek() != projet().mWD_Fen_Telechargement);

		assertSame(projet().mWD_Fen_MenuParametrage, lanceur.fenetres.peek());
		assertFalse(projet().mWD_Fen_Telechargement.mWD_LIB_CHARGEMENT.getVue().isShown());
		assertEquals("Fin de t\u00e9l\u00e9chargement des applications", ShadowToast.getTextOfLatestToast());
		// An ordinary app doesn't write the secure setting, and installs all the same
		assertEquals(0, Settings.Secure.getInt(lanceur.getContentResolver(), "install_non_market_apps", 0));
		assertArrayEquals(new byte[]{'P', 'K', 1, (byte) 0xE9}, Files.readAllBytes(new File(lanceur.getFilesDir(), "Stocks.apk").toPath()));
		assertArrayEquals(new byte[]{'P', 'K', 2}, Files.readAllBytes(new File(lanceur.getFilesDir(), "Interventions.apk").toPath()));
		// getNextStartedActivity returns the most recent intent first, hence Interventions.apk
		// before Stocks.apk.
		for (String apk : new String[]{"Interventions.apk", "Stocks.apk"}) // the latest first
		{
			Intent installation = shadowOf(lanceur.getApplication()).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, installation.getAction());
			assertEquals("application/vnd.android.package-archive", installation.getType());
			assertTrue(installation.getData().toString(), installation.getData().getPath().endsWith(apk));
		}
	}

	@Test
	public void connexionPerdue() throws Exception
	{
		WDAbstractLanceur lanceur = ouvrirTelechargement(false, true);
		// The server stops after the address test has passed, so only the download fails.
		serveur.stop(0);
		// With this permission the code writes 1 into install_non_market_apps, as checked below.
		shadowOf(lanceur.getApplication()).grantPermissions(Manifest.permission.WRITE_SECURE_SETTINGS);
		cliquer(lanceur, R.id.BTN_VALIDER);
		attendre(() -> lanceur.fenetres.peek() != projet().mWD_Fen_Telechargement);

		// The window closes once an app was chosen, downloaded or not, as the code says
		assertSame(projet().mWD_Fen_MenuParametrage, lanceur.fenetres.peek());
		assertTrue(ShadowToast.showedToast("Non connect\u00e9, veuillez vous assurer que la connexion fonctionne"));
		// Two toasts in all; only the not-connected one is checked by its text.
		assertEquals(2, ShadowToast.shownToastCount());
		assertFalse(new File(lanceur.getFilesDir(), "Interventions.apk").exists());
		assertEquals(1, Settings.Secure.getInt(lanceur.getContentResolver(), "install_non_market_apps"));
	}

	@Test
	public void versionsInstallees() throws Exception
	{
		PackageInfo stocks = new PackageInfo();
		stocks.packageName = "com.exemple.stocks";
		stocks.versionName = "3.2";
		stocks.applicationInfo = new ApplicationInfo();
		stocks.applicationInfo.packageName = stocks.packageName;
		stocks.applicationInfo.nonLocalizedLabel = "Stocks";
		// This first launch only supplies the package manager; the fake app is found by its label
		// "Stocks".
		shadowOf(lancer().getPackageManager()).installPackage(stocks);

		WDAbstractLanceur lanceur = lancer();
		saisir(lanceur, R.id.SAI_ADRESSE, demarrerServeur());
		cliquer(lanceur, R.id.BTN_VALIDER);
		assertEquals("3.2", texte(lanceur, R.id.LIB_STOCK));
		// No app labelled Interventions is installed, so its version is empty.
		assertEquals("", texte(lanceur, R.id.LIB_INTERVENTION));
	}
}
