/*
 * Checks what the first start does with the local database on the emulated storage card. It
 * creates the database when absent. It updates an older structure after a question answered yes,
 * and refuses with a message on no. It also checks the error text built from VM or HF errors.
 */
package com.fendenex.lanceurmobile.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import java.io.File;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;

/** The local database, opened by the first window. */
public class BaseTest extends LanceurTest
{
	private static File base()
	{
		return new File(Environment.getExternalStorageDirectory(), "CodialMobileLanceur/DataCodialLanceur/lanceurmobile.db");
	}

	/** A data file of an older structure, without mob_url_ws. */
	private static void ancienneStructure()
	{
		base().getParentFile().mkdirs();
		SQLiteDatabase ancienne = SQLiteDatabase.openOrCreateDatabase(base(), null);
		// The table holds only its key column, so the start finds mob_url_ws missing and asks to
		// update.
		ancienne.execSQL("CREATE TABLE mob_parametre (idmob_parametre INTEGER PRIMARY KEY AUTOINCREMENT)");
		ancienne.close();
	}

	@Test
	public void premierDemarrageCreeLaBase()
	{
		WDAbstractLanceur lanceur = lancer();
		assertSame(projet().mWD_FEN_PremiereConnexion, lanceur.fenetres.peek());
		assertTrue(base().isFile());
		assertNull(dernierMessage());
	}

	@Test
	public void ancienneStructureMiseAJourSurOui()
	{
		ancienneStructure();
		// The answer is queued before the launch because the question shows during it.
		repondre(true);
		lancer();
		assertEquals(1, ShadowDialog.getShownDialogs().size());
		SQLiteDatabase base = SQLiteDatabase.openDatabase(base().getPath(), null, SQLiteDatabase.OPEN_READONLY);
		// The query fails with an exception unless the update added the column.
		base.rawQuery("SELECT mob_url_ws FROM mob_parametre", null).close();
		base.close();
	}

	@Test
	public void ancienneStructureRefuseeSurNon()
	{
		ancienneStructure();
		repondre(false);
		lancer();
		// Two dialogs: the question, then the message checked below.
		assertEquals(2, ShadowDialog.getShownDialogs().size());
		assertEquals("La mise \u00e0 jour des donn\u00e9es doit \u00eatre effectu\u00e9e pour que le site web fonctionne correctement", dernierMessage());
	}

	@Test
	public void texteDErreur()
	{
		lancer();
		// The label "L" heads the text, and the VM error "I" follows after a blank line.
		WDAPIVM.erreurDeclenche(1, "I");
		assertEquals("L:\r\n\r\nErreur :  I", GWDCcApplicationLanceur.fWD_erreurRenvoitInfo(new WDBooleen(false), new WDChaineA("L")).getString());
		// Without a VM error, the HF error's text
		WDAPIVM.erreurDeclenche(1, "");
		// Changing to a missing directory raises the HF error whose text is then returned.
		WDAPIHF.hChangeRep(new WDChaineA("*"), "/absent");
		assertEquals("Erreur :  Le r\u00e9pertoire /absent n'existe pas", GWDCcApplicationLanceur.fWD_erreurRenvoitInfo(new WDBooleen(false)).getString());
	}
}
