// Stand-in for the runtime fr.pcsoft.wdjava: the project, which registers its collections, windows
// and associated files, and finds a global procedure by its name "Collection.procedure".
package fr.pcsoft.wdjava.core.application;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public abstract class WDProjet implements IWDEnsembleElement
{
	private static WDProjet ms_instance;
	private final List<WDCollProcAndroid> collections = new ArrayList<>();
	final List<WDFenetre> fenetres = new ArrayList<>();
	private final Map<String, Integer> fichiersAssocies = new HashMap<>();

	protected WDProjet()
	{
		ms_instance = this;
	}

	public static WDProjet getInstance()
	{
		return ms_instance;
	}

	protected void setLangueProjet(int[] langues, int[] alphabets, int langueDefaut, boolean unicode)
	{
	}

	protected void ajouterCollectionProcedures(WDCollProcAndroid collection)
	{
		collections.add(collection);
	}

	protected void ajouterFenetre(String nom, WDFenetre fenetre)
	{
		fenetres.add(fenetre);
	}

	protected void ajouterVariableGlobale(String nom, WDObjet valeur)
	{
	}

	protected void ajouterFichierAssocie(String chemin, int idRessource, String options)
	{
		fichiersAssocies.put(chemin, idRessource);
	}

	public int getIdFichierAssocie(String chemin)
	{
		Integer id = fichiersAssocies.get(chemin);
		if (id == null) throw new WDException("Fichier " + chemin + " absent des ressources");
		return id;
	}

	public int getInfoPlateforme(EWDInfoPlateforme type)
	{
		// Always 0 in this stub, whatever the type, where the runtime gives the platform's actual
		// sizes.
		return 0;
	}

	protected abstract void declarerRessources();

	public abstract void initClasses();

	public abstract void initCollections();

	public abstract void terminaisonCollections();

	public abstract void trtInitProjet();

	public abstract String getNomAnalyse();

	/** Runs the procedure "Collection.procedure" with these parameters. */
	public void executerProcedure(String nom, WDObjet[] parametres)
	{
		String[] parties = nom.split("\\.");
		for (WDCollProcAndroid collection : collections)
		{
			if (!collection.getNomCollection().equalsIgnoreCase(parties[0])) continue;
			for (Method methode : collection.getClass().getMethods())
			{
				if (methode.getName().equalsIgnoreCase("fWD_" + parties[1]) && methode.getParameterCount() == parametres.length)
				{
					try
					{
						methode.invoke(collection, (Object[]) parametres);
						return;
					}
					catch (InvocationTargetException e)
					{
						throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new WDException(e.getCause().toString());
					}
					catch (IllegalAccessException e)
					{
						throw new WDException(e.toString());
					}
				}
			}
		}
		throw new WDException("Proc\u00e9dure " + nom + " inconnue");
	}
}
