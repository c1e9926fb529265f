/*
 * Launches the app and prints the top window's class and each control's resource name and text for
 * inspection. It then checks that the first window fills the activity's content. It also checks
 * that closing windows unstacks them until the activity finishes.
 */
package com.fendenex.lanceurmobile.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.ui.champs.Champ;

/**
 * The start: the launcher activity creates the project, which opens its first window; prints the
 * open window and its controls. Run: mvn -q test -Dtest=Demarrage
 */
public class Demarrage extends LanceurTest
{
	@Test
	public void demarrer()
	{
		WDAbstractLanceur lanceur = lancer();
		System.out.println("Fen\u00eatre ouverte : " + lanceur.fenetres.peek().getClass().getSimpleName());
		for (Champ champ : lanceur.fenetres.peek().champs)
		{
			System.out.println("  " + lanceur.getResources().getResourceEntryName(champ.getVue().getId()) + " = \"" + champ.getString() + "\"");
		}
		assertSame(projet().mWD_FEN_PremiereConnexion, lanceur.fenetres.peek());
		// The top window's view is the first child of the activity's content frame.
		assertSame(projet().mWD_FEN_PremiereConnexion.getVue(), contenu(lanceur));
		assertTrue(GWDPLanceurMobile.vWD_wgpApplication.isNotNull());

		// Closing a window brings back the one under it; closing the last ends the app
		cliquer(lanceur, com.fendenex.lanceurmobile.R.id.BTN_SCAN);
		WDAPIFenetre.ferme(projet().mWD_FEN_Scan_Parametrage);
		assertSame(projet().mWD_FEN_PremiereConnexion.getVue(), contenu(lanceur));
		assertFalse(lanceur.isFinishing());
		WDAPIFenetre.ferme(projet().mWD_FEN_PremiereConnexion);
		assertTrue(lanceur.isFinishing());
		// The closed window's state is read after the activity finishes and is expected to be 8.
		assertEquals(8, WDAPIFenetre.fenEtat(projet().mWD_FEN_PremiereConnexion).getInt());
	}

	private static View contenu(WDAbstractLanceur lanceur)
	{
		// android.R.id.content is the frame holding the view set as the activity's content.
		return ((ViewGroup) lanceur.findViewById(android.R.id.content)).getChildAt(0);
	}
}
