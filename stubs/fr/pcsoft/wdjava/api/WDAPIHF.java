// Stand-in for the runtime fr.pcsoft.wdjava: the HF data files over Android's SQLite. The analysis
// that the project names (getNomAnalyse) ships as a raw resource holding the SQL that creates its
// files; the database is <analysis>.db in the folder that hChangeRep sets (before it, the app's files
// folder). Each file has one record buffer. Error 70016: a file lacks an item that the analysis
// describes.
package fr.pcsoft.wdjava.api;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import java.io.File;
import java.text.Normalizer;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public final class WDAPIHF
{
	public static final int ERREUR_STRUCTURE = 70016;
	private static File repertoire;
	private static SQLiteDatabase base;
	private static int erreur;
	private static String erreurInfo = "";
	private static final Map<String, Fichier> fichiers = new LinkedHashMap<>();

	/** A data file and its record buffer, one item a column. */
	public static final class Fichier extends WDObjet
	{
		final String nom;
		final Map<String, WDChaineA> rubriques = new LinkedHashMap<>();
		String cle;

		Fichier(String nom)
		{
			this.nom = nom;
		}

		public WDObjet getRubriqueSansCasseNiAccent(String nom)
		{
			WDObjet rubrique = rubriques.get(sansCasseNiAccent(nom));
			if (rubrique == null) throw new WDException("Rubrique " + nom + " inconnue dans le fichier " + this.nom);
			return rubrique;
		}
	}

	private static String sansCasseNiAccent(String nom)
	{
		return Normalizer.normalize(nom, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase();
	}

	private static WDObjet resultat(boolean ok, int code, String info)
	{
		erreur = ok ? 0 : code;
		erreurInfo = ok ? "" : info;
		return new WDBooleen(ok);
	}

	/**
	 * The fichiers argument is ignored here, so the folder changes for every file of the analysis,
	 * unlike HChangeRep, which changes it only for the files it names.
	 */
	public static WDObjet hChangeRep(WDObjet fichiers, String chemin)
	{
		File dossier = new File(chemin);
		if (!dossier.isDirectory()) return resultat(false, 70001, "Le r\u00e9pertoire " + chemin + " n'existe pas");
		if (base != null) base.close();
		base = null;
		repertoire = dossier;
		return resultat(true, 0, "");
	}

	private static SQLiteDatabase base()
	{
		if (base == null)
		{
			Context contexte = WDCollProcAndroid.getContexteApplication();
			File dossier = repertoire != null ? repertoire : contexte.getFilesDir();
			base = SQLiteDatabase.openOrCreateDatabase(new File(dossier, WDProjet.getInstance().getNomAnalyse() + ".db"), null);
		}
		return base;
	}

	/** The analysis: its files as created in a database in memory. */
	private static SQLiteDatabase analyse()
	{
		Context contexte = WDCollProcAndroid.getContexteApplication();
		int id = contexte.getResources().getIdentifier(WDProjet.getInstance().getNomAnalyse(), "raw", contexte.getPackageName());
		SQLiteDatabase analyse = SQLiteDatabase.create(null);
		try (Scanner lecteur = new Scanner(contexte.getResources().openRawResource(id), "UTF-8").useDelimiter(";"))
		{
			while (lecteur.hasNext())
			{
				String sql = lecteur.next().trim();
				if (!sql.isEmpty()) analyse.execSQL(sql);
			}
		}
		return analyse;
	}

	/** Creates the missing files (repair: adds their missing items too, else error 70016). */
	private static WDObjet creer(boolean reparer)
	{
		try
		{
			try (SQLiteDatabase analyse = analyse(); Cursor tables = analyse.rawQuery("SELECT name, sql FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite_%'", null))
			{
				while (tables.moveToNext())
				{
					String table = tables.getString(0);
					Map<String, String> existantes = colonnes(base(), table, null);
					if (existantes.isEmpty()) base().execSQL(tables.getString(1));
					Fichier fichier = new Fichier(table);
					for (Map.Entry<String, String> colonne : colonnes(analyse, table, fichier).entrySet())
					{
						if (existantes.isEmpty() || existantes.containsKey(colonne.getKey())) continue;
						if (!reparer)
						{
							resultat(false, ERREUR_STRUCTURE, "Le fichier " + table + " ne correspond pas \u00e0 sa description : la rubrique " + colonne.getKey() + " est absente");
							throw new WDException(erreurInfo);
						}
						base().execSQL("ALTER TABLE " + table + " ADD COLUMN " + colonne.getKey() + " " + colonne.getValue());
					}
					fichiers.put(sansCasseNiAccent(table), fichier);
				}
			}
			return resultat(true, 0, "");
		}
		catch (SQLiteException e)
		{
			return resultat(false, 70002, e.getMessage());
		}
	}

	/** A table's columns and their types; with a file, its record buffer's items and key too. */
	private static Map<String, String> colonnes(SQLiteDatabase db, String table, Fichier fichier)
	{
		Map<String, String> colonnes = new LinkedHashMap<>();
		try (Cursor info = db.rawQuery("SELECT name, type, pk FROM pragma_table_info(?)", new String[]{table}))
		{
			while (info.moveToNext())
			{
				colonnes.put(info.getString(0), info.getString(1));
				if (fichier == null) continue;
				fichier.rubriques.put(sansCasseNiAccent(info.getString(0)), new WDChaineA());
				if (info.getInt(2) > 0) fichier.cle = info.getString(0);
			}
		}
		return colonnes;
	}

	/**
	 * The fichiers argument is ignored, so every file of the analysis is created when missing,
	 * whereas HCreationSiInexistant acts only on the files it names.
	 */
	public static WDObjet hCreationSiInexistant(WDObjet fichiers)
	{
		return creer(false);
	}

	/**
	 * The files, options, gauge and password are all ignored, so every file of the analysis is
	 * checked, whereas HModifieStructure updates only the files it names and follows its options.
	 */
	public static WDObjet hModifieStructure(WDObjet fichiers, int options, WDObjet jauge, String motDePasse)
	{
		return creer(true);
	}

	public static WDObjet hErreur()
	{
		return new WDEntier4(erreur);
	}

	public static WDObjet hErreurInfo()
	{
		return new WDChaineA(erreurInfo);
	}

	public static Fichier getFichierSansCasseNiAccent(String nom)
	{
		Fichier fichier = fichiers.get(sansCasseNiAccent(nom));
		if (fichier == null) throw new WDException("Fichier " + nom + " inconnu");
		return fichier;
	}

	public static WDObjet getRubriqueSansCasseNiAccent(String nom)
	{
		return new WDChaineA(sansCasseNiAccent(nom));
	}

	public static void hRaz(Fichier fichier)
	{
		for (WDChaineA rubrique : fichier.rubriques.values()) rubrique.setValeur("");
	}

	/** Adds the buffer as a new record; the automatic key gets its value. */
	public static WDObjet hAjoute(Fichier fichier)
	{
		ContentValues valeurs = new ContentValues();
		for (Map.Entry<String, WDChaineA> rubrique : fichier.rubriques.entrySet())
		{
			if (!rubrique.getKey().equalsIgnoreCase(fichier.cle)) valeurs.put(rubrique.getKey(), rubrique.getValue().getString());
		}
		long id = base().insert(fichier.nom, null, valeurs);
		if (fichier.cle != null) fichier.getRubriqueSansCasseNiAccent(fichier.cle).setValeur(String.valueOf(id));
		return resultat(id != -1, 70003, "Ajout impossible dans le fichier " + fichier.nom);
	}

	/** Reads the first record in the order of the given item into the buffer. */
	public static WDObjet hLitPremier(Fichier fichier, WDObjet rubrique)
	{
		fichier.getRubriqueSansCasseNiAccent(rubrique.getString());
		hRaz(fichier);
		try (Cursor curseur = base().query(fichier.nom, null, null, null, null, null, rubrique.getString(), "1"))
		{
			if (!curseur.moveToFirst()) return resultat(false, 0, "");
			for (int i = 0; i < curseur.getColumnCount(); i++)
			{
				fichier.getRubriqueSansCasseNiAccent(curseur.getColumnName(i)).setValeur(curseur.isNull(i) ? "" : curseur.getString(i));
			}
			return resultat(true, 0, "");
		}
	}
}
