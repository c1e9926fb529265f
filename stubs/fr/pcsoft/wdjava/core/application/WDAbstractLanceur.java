// Stand-in for the runtime fr.pcsoft.wdjava: the launcher activity. It creates the project, lets it
// declare its resources, classes and collections, and opens its first window; every window of the
// project shows in this activity.
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.os.Bundle;
import android.os.StrictMode;

import java.util.ArrayDeque;
import java.util.Deque;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.ui.activite.ActivityProvider;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public abstract class WDAbstractLanceur extends Activity
{
	/** The open windows, the one shown on top. */
	public final Deque<WDFenetre> fenetres = new ArrayDeque<>();

	public abstract Class<? extends WDProjet> getClasseProjet();

	@Override
	protected void onCreate(Bundle etat)
	{
		super.onCreate(etat);
		// The project's code calls its web service from the main thread
		StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX);
		ActivityProvider.setCurrentActivity(this);
		WDProjet projet;
		try
		{
			projet = getClasseProjet().getDeclaredConstructor().newInstance();
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
		projet.declarerRessources();
		projet.initClasses();
		projet.initCollections();
		projet.trtInitProjet();
		WDAPIFenetre.ouvre(projet.fenetres.get(0));
	}
}
