/*
 * Base of the tests: before each one the storage card is marked mounted, since the database lives
 * on external storage. Helpers launch a fresh activity, type, click, read text, answer questions
 * and wait for background work, idling Robolectric's main looper so posted work runs. A local
 * server serves APK files from a temporary folder and is stopped after each test.
 */
package com.fendenex.lanceurmobile.wdgen;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import ws_codialmobile.Serveur;

/** Starts the app as its launcher does, with the storage card mounted, and drives its windows. */
@RunWith(RobolectricTestRunner.class)
public abstract class LanceurTest
{
	@Rule
	public TemporaryFolder dossier = new TemporaryFolder();
	protected HttpServer serveur;

	@Before
	public void monterCarte()
	{
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
	}

	@After
	public void arreterServeur()
	{
		if (serveur != null) serveur.stop(0);
	}

	/** The server's replacement, serving two small APK files; gives its address. */
	protected String demarrerServeur() throws Exception
	{
		// Two small files with different contents, so a test can tell which file was copied where.
		Files.write(new File(dossier.getRoot(), "Stocks.apk").toPath(), new byte[]{'P', 'K', 1, (byte) 0xE9});
		Files.write(new File(dossier.getRoot(), "Interventions.apk").toPath(), new byte[]{'P', 'K', 2});
		// Port 0 lets the system pick a free port, which is read back for the address.
		serveur = Serveur.demarrer(0, dossier.getRoot());
		return "http://127.0.0.1:" + serveur.getAddress().getPort();
	}

	protected static WDAbstractLanceur lancer()
	{
		// setup drives the activity through create, start and resume; each call makes a new
		// activity, so a later launch reads stored data again.
		return Robolectric.buildActivity(GWDPLanceurMobile.WDLanceur.class).setup().get();
	}

	protected static GWDPLanceurMobile projet()
	{
		return GWDPLanceurMobile.getInstance();
	}

	protected static GWDCcApplicationLanceur application()
	{
		return GWDPLanceurMobile.vWD_wgpApplication.checkType(GWDCcApplicationLanceur.class);
	}

	protected static void saisir(WDAbstractLanceur lanceur, int id, String texte)
	{
		((TextView) lanceur.findViewById(id)).setText(texte);
	}

	protected static void cliquer(WDAbstractLanceur lanceur, int id)
	{
		lanceur.findViewById(id).performClick();
		// Idling runs what the click posted to the main thread before the test goes on.
		shadowOf(Looper.getMainLooper()).idle();
	}

	protected static String texte(WDAbstractLanceur lanceur, int id)
	{
		return ((TextView) lanceur.findViewById(id)).getText().toString();
	}

	protected static boolean visible(WDAbstractLanceur lanceur, int id)
	{
		return lanceur.findViewById(id).getVisibility() == View.VISIBLE;
	}

	protected static String dernierMessage()
	{
		AlertDialog dialogue = ShadowAlertDialog.getLatestAlertDialog();
		return dialogue == null ? null : shadowOf(dialogue).getMessage().toString();
	}

	/** Taps Oui or Non in the next question, once it shows. */
	protected static void repondre(boolean oui)
	{
		new Handler(Looper.getMainLooper()).post(new Runnable()
		{
			// Tries are counted across re-posts: after 100 without a shown dialog, it stops
			// quietly.
			int essais;

			@Override
			public void run()
			{
				AlertDialog dialogue = ShadowAlertDialog.getLatestAlertDialog();
				// It re-posts itself until the dialog shows, so posting before a launch lets the
				// answer land during it.
				if (dialogue != null && dialogue.isShowing()) dialogue.getButton(oui ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
				else if (essais++ < 100) new Handler(Looper.getMainLooper()).post(this);
			}
		});
	}

	/** Lets the main thread run until the condition holds (30 s at most). */
	protected static void attendre(BooleanSupplier condition) throws InterruptedException
	{
		// 600 rounds of 50 ms make the 30 s; on timeout it returns without failing, and the
		// caller's assertions then report it.
		for (int i = 0; i < 600 && !condition.getAsBoolean(); i++)
		{
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
