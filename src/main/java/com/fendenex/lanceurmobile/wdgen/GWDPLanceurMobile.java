/*
 * Describes the launcher application project to the runtime base class. The constructor records
 * itself as the shared instance, then registers the global procedure collection, four windows
 * under their string names and one web service description. The window getters call checkOuverture
 * on the held window before returning it. trtInitProjet creates and publishes the global
 * application object, and declarerRessources maps design-time file paths to packaged Android
 * resource ids. The other overrides answer fixed configuration questions such as names, screen
 * metrics and behaviour flags, and the nested WDLanceur tells the generic launcher which project
 * class to build.
 */
package com.fendenex.lanceurmobile.wdgen;

import com.fendenex.lanceurmobile.R;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.ws.WDWSManager;

public class GWDPLanceurMobile extends fr.pcsoft.wdjava.core.application.WDProjet
{
	/**
	 * Set only by the constructor. getInstance returns null until a project has been built, and
	 * returns the most recently built one if there are several.
	 */
	private static GWDPLanceurMobile ms_instance = null;

	/**
	 * Each window object is created along with the project. The constructor registers these same
	 * field instances, so the getters and the runtime registry share them.
	 */
	public GWDFFEN_PremiereConnexion mWD_FEN_PremiereConnexion = new GWDFFEN_PremiereConnexion();
	public GWDFFEN_Scan_Parametrage mWD_FEN_Scan_Parametrage = new GWDFFEN_Scan_Parametrage();
	public GWDFFen_Telechargement mWD_Fen_Telechargement = new GWDFFen_Telechargement();
	public GWDFFen_MenuParametrage mWD_Fen_MenuParametrage = new GWDFFen_MenuParametrage();

	/**
	 * Holds the runtime's unallocated-variable reference until trtInitProjet replaces it, so code
	 * that reads it earlier sees that placeholder.
	 */
	public static WDObjet vWD_wgpApplication = WDVarNonAllouee.ref;

	public static GWDPLanceurMobile getInstance()
	{
		return ms_instance;
	}

	public GWDPLanceurMobile()
	{
		super();
	
		ms_instance = this;

		setLangueProjet(new int[]{1}, new int[]{0}, 1, false);
				ajouterCollectionProcedures(GWDCPProceduresGlobales.getInstance());
				// The string passed here is the name under which the runtime knows each window,
				// and it pairs with the matching field above.
				ajouterFenetre("FEN_PremiereConnexion", mWD_FEN_PremiereConnexion);
				ajouterFenetre("FEN_Scan_Parametrage", mWD_FEN_Scan_Parametrage);
				ajouterFenetre("Fen_Telechargement", mWD_Fen_Telechargement);
				ajouterFenetre("Fen_MenuParametrage", mWD_Fen_MenuParametrage);
		
		// Declares the web service by name with a design-time path to its description.
		// declarerRessources maps that same path to a packaged raw resource.
		WDWSManager.declarerWebService("WS_CodialMobile", "C:\\Mes Projets Mobile.Branches\\15.00N03\\LanceurMobile\\WS_CodialMobile__.wdsdl");
	}

	public GWDFFEN_PremiereConnexion getFEN_PremiereConnexion()
	{
		// checkOuverture runs on every call, before the window is handed out, so callers should go
		// through these getters rather than the public fields.
		mWD_FEN_PremiereConnexion.checkOuverture();
		return mWD_FEN_PremiereConnexion;
	}

	public GWDFFEN_Scan_Parametrage getFEN_Scan_Parametrage()
	{
		mWD_FEN_Scan_Parametrage.checkOuverture();
		return mWD_FEN_Scan_Parametrage;
	}

	public GWDFFen_Telechargement getFen_Telechargement()
	{
		mWD_Fen_Telechargement.checkOuverture();
		return mWD_Fen_Telechargement;
	}

	public GWDFFen_MenuParametrage getFen_MenuParametrage()
	{
		mWD_Fen_MenuParametrage.checkOuverture();
		return mWD_Fen_MenuParametrage;
	}

/**
 * Initialise les variables globales du projet
 */
	public void trtInitProjet()
	{

		// Order matters here: the dynamic wrapper is built for the application class, registered
		// under the global name, and only then given the class singleton as its value.
		vWD_wgpApplication = new WDInstanceDynamique ( GWDCcApplicationLanceur.class );
		super.ajouterVariableGlobale("wgpApplication",vWD_wgpApplication);
		vWD_wgpApplication.setValeur(GWDCcApplicationLanceur.fWD_getSingleton());

	}

	/**
	 * Its only job is to tell the generic launcher base which project class to instantiate.
	 */
	public static class WDLanceur extends WDAbstractLanceur
	{
		public WDLanceur()
		{
			super();
		}
	
		@Override
		public Class<? extends WDProjet> getClasseProjet()
		{
			return GWDPLanceurMobile.class;
		}
	}

	@Override 
	public int getInfoPlateforme(EWDInfoPlateforme type)
	{
		// Reports a fixed reference screen of 360 by 640 at 160 dpi, with a 48 action bar, title
		// and system bars of 25 and no bottom bar. Any other info type falls through to 0.
		switch(type)
		{
			case LARGEUR_ECRAN:
				return 360;
			case HAUTEUR_ECRAN:
				return 640;
			case HAUTEUR_ACTION_BAR:
				 return 48;
			case DPI_ECRAN:
				 return 160;
			case HAUTEUR_BARRE_TITRE:
				return 25;
			case HAUTEUR_BARRE_BAS:
				return 0;
			case HAUTEUR_BARRE_SYSTEME:
				return 25;
		}

		return 0;
	}

	protected void declarerRessources()
	{
		// Each entry pairs a design-time path, some ending in a '?' suffix, with a generated
		// resource id. Several of the ids have names ending in _selector.
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile.Branches\\15.00N03\\LanceurMobile\\WS_CodialMobile__.wdsdl", R.raw.ws_codialmobile__, "");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile.Branches\\15.00N03\\LanceurMobile\\GABARITS\\WM\\CODIAL\\COD_BTN FONCE 100X30.PNG?E5", R.drawable.cod_btn_fonce_100x30_4_selector, "");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile.Branches\\15.00N03\\LanceurMobile\\ICONE\\CODMOB_SORTIE.PNG", R.drawable.codmob_sortie_5, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\15.00N03\\LANCEURMOBILE\\CODMOB_VALIDERQUITTER.PNG", R.drawable.codmob_validerquitter_6, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\15.00N03\\LANCEURMOBILE\\ICONE\\CODMOB_TESTER725X45.PNG?E5", R.drawable.codmob_tester725x45_7_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\15.00N03\\LANCEURMOBILE\\ICONE\\CODMOB-LANCEUR-APPLICATION.PNG", R.drawable.codmob_lanceur_application_8, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\15.00N03\\LANCEURMOBILE\\ICONE\\COD_MOB_APPLICATION-MISE-A-JOUR COPIE15X15.PNG", R.drawable.cod_mob_application_mise_a_jour_copie15x15_9, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\15.00N03\\LANCEURMOBILE\\ICONE\\COD_MOB_APPLICATION-MISE-A-JOUR-25X25.PNG", R.drawable.cod_mob_application_mise_a_jour_25x25_10, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\15.00N03\\LANCEURMOBILE\\ICONE\\COD_MOB_APPLICATION-NON-INSTALLEE COPIE15X15.PNG", R.drawable.cod_mob_application_non_installee_copie15x15_11, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\15.00N03\\LANCEURMOBILE\\ICONE\\COD_MOB_APPLICATION-NON-INSTALLEE-25X25.PNG", R.drawable.cod_mob_application_non_installee_25x25_12, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\15.00N03\\LANCEURMOBILE\\ICONE\\COD_MOB_APPLICATION-OK COPIE15X15.PNG", R.drawable.cod_mob_application_ok_copie15x15_13, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\15.00N03\\LANCEURMOBILE\\ICONE\\COD_MOB_APPLICATION-OK-25X25.PNG", R.drawable.cod_mob_application_ok_25x25_14, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\15.00N03\\LANCEURMOBILE\\ICONE\\COD_MOB_PARAMETRAGE725X45.PNG?E5", R.drawable.cod_mob_parametrage725x45_15_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\15.00N03\\LANCEURMOBILE\\ICONE\\COD_MOB_QUITTER.PNG?E5", R.drawable.cod_mob_quitter_16_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\15.00N03\\LANCEURMOBILE\\ICONE\\COD_MOB_SUPPRIMER725X45.PNG?E5", R.drawable.cod_mob_supprimer725x45_17_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\15.00N03\\LANCEURMOBILE\\ICONE\\COD_MOB_VALIDER.PNG?E5", R.drawable.cod_mob_valider_18_selector, "");
	}

	public void initClasses()
	{
		// The two classes are initialised in this fixed order.
		com.fendenex.lanceurmobile.wdgen.GWDCcApplicationLanceur.init();
		com.fendenex.lanceurmobile.wdgen.GWDCcClassJava.init();
	}

	public void initCollections()
	{
		// Paired with the term call in terminaisonCollections.
		GWDCPProceduresGlobales.init();
	}

	public void terminaisonCollections()
	{
		GWDCPProceduresGlobales.term();
	}

	public int getIdNomApplication()
	{
		return R.string.app_name;
	}

	public int getIdIconeApplication()
	{
		return R.drawable.logo_appli_mobile_lanceur_d_application_2;
	}

	public String getNomProjet()
	{
		return "LanceurMobile";
	}

	public String getVersionApplication()
	{
		return "";
	}

	public String getAdresseEmail()
	{
		return "";
	}

	public String getNomSociete()
	{
		return "SocieteExemple";
	}

	public String getNomConfiguration()
	{
		return "Application Android";
	}

	public String getNomAnalyse()
	{
		return "lanceurmobile";
	}

	public String getNomAPK()
	{
		return "LanceurMobile";
	}

	public String getFichierWDM()
	{
		// Returns null, so no WDM file is named for the project.
		return null;
	}

	public String getMotDePasseAnalyse()
	{
		return "";
	}

	public String getPackageRacine()
	{
		return "com.fendenex.lanceurmobile";
	}

	/**
	 * Each of the fixed flags below applies to the whole project; for example, the array flag
	 * returns true, so array assignment copies.
	 */
	public boolean isIgnoreErreurCertificatHTTPS()
	{
		return false;
	}

	public boolean isAffectationTableauParCopie()
	{
		return true;
	}

	public boolean isCreationAutoFichierDonnees()
	{
		return true;
	}

	public boolean isModeGestionFichierMultiUtilisateur()
	{
		return true;
	}

	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	public boolean isAssistanceAutoHFActive()
	{
		return true;
	}

	public boolean isModeAnsi()
	{
		return true;
	}

	public boolean isActiveThemeMaterialDesign()
	{
		return true;
	}

}
