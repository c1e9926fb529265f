// Stand-in for the runtime fr.pcsoft.wdjava: a window, its layout and its controls. A runtime error
// that the window's or a control's code lets out shows in an error dialog, and the app goes on.
package fr.pcsoft.wdjava.ui.champs.fenetre;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.ElementUI;
import fr.pcsoft.wdjava.ui.champs.Champ;

public abstract class WDFenetre extends ElementUI
{
	public final List<Champ> champs = new ArrayList<>();
	private final int layout;
	private View vue;

	protected WDFenetre(int layout)
	{
		this.layout = layout;
	}

	/** Inflates the layout and binds the controls to their views. */
	public View creerVue(Context contexte)
	{
		vue = LayoutInflater.from(contexte).inflate(layout, null);
		for (Champ champ : champs) champ.lier(vue);
		return vue;
	}

	public View getVue()
	{
		return vue;
	}

	/** The window's opening code. */
	public void init()
	{
	}

	public void checkOuverture()
	{
		if (WDAPIFenetre.fenEtat(this).opEgal(8, 0))
		{
			throw new WDException("La fen\u00eatre " + getClass().getSimpleName() + " n'est pas ouverte");
		}
	}

	public static void executer(Runnable code)
	{
		try
		{
			code.run();
		}
		catch (WDException e)
		{
			WDAPIDialogue.erreur(e.getMessage());
		}
	}
}
