/*
 * Manages the launcher's application state: one lazily created shared instance holds the
 * server-address structure and the local data directory path. fWD_ouvertureBase prepares the data
 * directory, points all HF files at it and creates any missing files; it retries once a structure
 * mismatch has been repaired through fWD_majBaseHF. The server address flows from the
 * mob_parametre file (fWD_initialiseParametre) or from a caller (fWD_setParametreDirecteSecurisee)
 * into the structure and then into the web-service client set up by fWD_initWebService.
 * fWD_erreurRenvoitInfo builds the error text that the other methods store or show.
 */
package com.fendenex.lanceurmobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIEncode;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIHash;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ws.WDWSManager;

class GWDCcApplicationLanceur extends WDClasse
{
	/**
	 * Static holder shared by every instance; fWD_getSingleton fills it with a new object the
	 * first time it finds it null.
	 */
	private static WDObjet mWD_s_SingleTonApplication = new WDInstanceDynamique(GWDCcApplicationLanceur.class);
	/**
	 * Holds the address structure; the constructor allocates it, and fWD_initWebService,
	 * fWD_initParametre and fWD_setParametreDirecteSecurisee read or write its address member.
	 */
	private WDObjet mWD_m_parametre_directeSecurisee = WDVarNonAllouee.ref;
	/**
	 * Data directory path, written by fWD_creerRepertoireLocal and then by fWD_ouvertureBase,
	 * which sets it to an empty string when hChangeRep fails.
	 */
	private WDObjet mWD_m_chemin_data = new WDChaineA();

	public GWDCcApplicationLanceur()
	{
		// Allocates the structure before the init/fin constructor calls; the finally block makes
		// sure finExecConstructeurClasse runs even if setValeur throws.
		mWD_m_parametre_directeSecurisee = new WDInstanceDynamique(
		GWDCstr_parametre_directeSecurisee.class);initExecConstructeurClasse();try{mWD_m_parametre_directeSecurisee.setValeur(new GWDCstr_parametre_directeSecurisee());}finally{finExecConstructeurClasse();}
	}

	@Override
	public WDProjet getProjet()
	{
		return GWDPLanceurMobile.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPLanceurMobile.getInstance();
	}

	@Override
	protected WDObjet getMembreByName(String strNomMembre)
	{
		// Lookup uses exact equals on lower-case names, so a caller must pass the name already in
		// lower case.
		if(strNomMembre.equals("m_parametre_directesecurisee")){return mWD_m_parametre_directeSecurisee;}
		if(strNomMembre.equals("m_chemin_data")){return mWD_m_chemin_data;}
		if(strNomMembre.equals("s_singletonapplication")){return mWD_s_SingleTonApplication;}
		return super.getMembreByName(strNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int _nIndex, WDClasse.Membre _membre)
	{
		// Indices 0 to 2 map to this class's three members; any higher index is passed to the
		// parent shifted down by 3, so index 3 reaches the parent's index 0.
		switch(_nIndex)
		{
			case 0:
				_membre.m_refMembre = mWD_m_parametre_directeSecurisee;
				_membre.m_strNomMembre = "mWD_m_parametre_directeSecurisee";
				_membre.m_bStatique = false;
				_membre.m_strNomMembreWL = "m_parametre_directeSecurisee";
				_membre.m_bSerialisable = true;
				_membre.m_strNomSerialisation = null;
				_membre.m_strMapping = null;
				_membre.m_nOptCopie = 0;
				_membre.m_nOptCopieEltTableau = 0;
				return true;
			case 1:
				_membre.m_refMembre = mWD_m_chemin_data;
				_membre.m_strNomMembre = "mWD_m_chemin_data";
				_membre.m_bStatique = false;
				_membre.m_strNomMembreWL = "m_chemin_data";
				_membre.m_bSerialisable = true;
				_membre.m_strNomSerialisation = null;
				_membre.m_strMapping = null;
				_membre.m_nOptCopie = 0;
				_membre.m_nOptCopieEltTableau = 0;
				return true;
			case 2:
				_membre.m_refMembre = mWD_s_SingleTonApplication;
				_membre.m_strNomMembre = "mWD_s_SingleTonApplication";
				_membre.m_bStatique = true;
				_membre.m_strNomMembreWL = "s_SingleTonApplication";
				_membre.m_bSerialisable = true;
				_membre.m_strNomSerialisation = null;
				_membre.m_strMapping = null;
				_membre.m_nOptCopie = 0;
				_membre.m_nOptCopieEltTableau = 0;
				return true;
			default:
				return super.getMembreByIndex(_nIndex-3, _membre);
		}
	}

	@Override
	protected WDPropriete getProprieteByName(String _strNomPropriete)
	{
		return super.getProprieteByName(_strNomPropriete);
	}

	@Override
	protected WDPropriete getProprieteByIndex(int _nIndex)
	{
		return super.getProprieteByIndex(_nIndex+0);
	}

	public static void init()
	{
		// Registers the class under its WLanguage name; finDeclarationClasse must follow to close
		// the declaration.
		initDeclarationClasse("cApplicationLanceur");
		finDeclarationClasse();
	}

	public static WDObjet fWD_getSingleton()
	{
		initExecMethodeStatiqueClasse("GetSingleton","cApplicationLanceur");try  {
		if  (mWD_s_SingleTonApplication.isNull()) {
			mWD_s_SingleTonApplication.setValeur(new GWDCcApplicationLanceur());
		}
		return mWD_s_SingleTonApplication			;
		}
		finally
		{
		finExecMethodeClasse();
		}

	}

	/**
	 * Returns true only if the files could be opened or created; every failure path stores a
	 * message and shows it in one dialog at the end.
	 */
	public WDObjet fWD_ouvertureBase()
	{
		initExecMethodeClasse("ouvertureBase");try  {
		WDObjet wd_nEtatCarte= new WDEntier4();
		WDObjet wd_strChemin= new WDChaineA();
		WDObjet wd_strErreur= new WDChaineA();
		WDObjet wd_bOk= new WDBooleen();
		WDObjet wd_bContinue= new WDBooleen();
		wd_nEtatCarte.setValeur(WDAPISys.sysEtatCarteStockage());
		wd_bOk.setValeur(true);
		// Runs first so the storage directory exists before hChangeRep; it also sets
		// m_chemin_data, which the branch below then overwrites.
		this.fWD_creerRepertoireLocal();
		// A storage state of 1 uses the path on the storage card; any other state falls back to a
		// fixed Windows directory.
		if (WDAPISys.sysEtatCarteStockage().opEgal(1, 0))
		{
			wd_strChemin.setValeur( WDAPIChaine.chaineConstruit(new WDChaineA("%1/%2/%3/")  , new String[] {		      WDAPISys.sysRepCarteStockage().getString() ,		      "CodialMobileLanceur"  ,		      "DataCodialLanceur"})			);
			// "*" applies the directory change to all data files; if it fails, m_chemin_data is
			// cleared instead of keeping a path that is not in use.
			if (WDAPIHF.hChangeRep(new WDChaineA("*") ,wd_strChemin.getString()).getBoolean())
			{
				mWD_m_chemin_data.setValeur(wd_strChemin);
			}
			else
			{
				mWD_m_chemin_data.setValeur("");
			}
		}
		else
		{
			wd_strChemin.setValeur("C:\\export\\");
			if (WDAPIHF.hChangeRep(new WDChaineA("*") ,wd_strChemin.getString()).getBoolean())
			{
				mWD_m_chemin_data.setValeur(wd_strChemin);
			}
			else
			{
				mWD_m_chemin_data.setValeur("");
			}
		}

		// Retry the opening after an automatic structure update
		while (!wd_bContinue.opEgal(true, 0))
		{
			try{
				// Set true at the start of each pass, so the loop ends after this pass unless a
				// successful structure update sets it back to false.
				wd_bContinue.setValeur(true);
				// A false return without an exception is a plain failure: the message is kept and
				// no retry happens.
				if ( ! WDAPIHF.hCreationSiInexistant(		     new WDChaineA("*")).getBoolean())
				{
					wd_strErreur.setValeur( fWD_erreurRenvoitInfo(				    new WDBooleen(false) 				   ,new WDChaineA("Impossible d'ouvrir la base de donn\u00e9es") )				   )					;
					wd_bOk.setValeur(false);
				}
			}catch(WDException e){
				// Only a structure mismatch offers the automatic update; any other exception is
				// reported with the generic opening message.
				if (WDAPIHF.hErreur().opEgal(WDAPIHF.ERREUR_STRUCTURE, 0))
				{
					if (WDAPIDialogue.ouiNon(WDAPIChaine.chaineConstruit(new WDChaineA("Les fichiers ne correspondent pas \u00e0 leur description\r\nLancer la modification automatique des donn\u00e9es ?")).getString())						.getBoolean())
					{
						if (this.fWD_majBaseHF().getBoolean())
						{
							wd_bContinue.setValeur(false);
						}
						else
						{
							wd_strErreur.setValeur("La mise \u00e0 jour des donn\u00e9es n'a pas \u00e9t\u00e9 effectu\u00e9e") ;
							// When an error is flagged, its detail text is added on a new line;
							// passing false keeps fWD_erreurRenvoitInfo from showing its own
							// dialog.
							if (WDObjet.ErreurDetectee.getBoolean()) {
							   wd_strErreur.setValeur(wd_strErreur.opPlus(new WDChaineA("\r\n").opPlus(fWD_erreurRenvoitInfo(new WDBooleen(false)))));
							}
							wd_bOk.setValeur(false);
						}
					}
					else
					{
						wd_strErreur.setValeur("La mise \u00e0 jour des donn\u00e9es doit \u00eatre effectu\u00e9e pour que le site web fonctionne correctement");
						wd_bOk.setValeur(false);
					}
				}
				else
				{
					wd_strErreur.setValeur( fWD_erreurRenvoitInfo(				    new WDBooleen(false) 				   ,new WDChaineA("Erreur \u00e0 l'ouverture de la base de donn\u00e9es") )				   )					;
					wd_bOk.setValeur(false);
				}
			}finally{
				// Clears the exception state after each attempt so the next pass, or the caller,
				// does not see an exception that was already handled.
				WDException.reset();
			}
		}

		if (wd_bOk.opEgal(false, 0))
		{
			WDAPIDialogue.erreur(wd_strErreur.getString());
		}
		return wd_bOk			;
		}
		finally
		{
		finExecMethodeClasse();
		}

	}

	/**
	 * Builds the error text: detail from the VM, from HF or from the current exception, prefixed
	 * with "Erreur :  " and, if a label is given, placed after it. With label "L" and detail "D"
	 * the result is "L:\r\n\r\nErreur :  D". The text is always returned and shown only when
	 * bAfficheErr is true.
	 */
	public static WDObjet fWD_erreurRenvoitInfo(WDObjet param_bAfficheErr, WDObjet param_strLibelleErr, WDObjet param_bFromExeption)
	{
		initExecMethodeStatiqueClasse("ErreurRenvoitInfo","cApplicationLanceur");try  {
		WDObjet wd_strErreurInfo= new WDChaineA();
		WDObjet param_bAfficheErr$ = WDParametre.traiterParametre(param_bAfficheErr , 1 , true , 1);
		WDObjet param_strLibelleErr$ = WDParametre.traiterParametre(param_strLibelleErr , 2 , true , 19);
		WDObjet param_bFromExeption$ = WDParametre.traiterParametre(param_bFromExeption , 3 , true , 1);

		if (param_bFromExeption$.opEgal(false, 0))
		{
			// Outside an exception the VM error info is used first; HF error info is the fallback
			// when that is empty.
			wd_strErreurInfo.setValeur(WDAPIVM.erreurInfo())			   ;
			if (wd_strErreurInfo.opEgal("", 1))
			{
				wd_strErreurInfo.setValeur(WDAPIHF.hErreurInfo())				 ;
			}
		}
		else
		{
			wd_strErreurInfo.setValeur(WDAPIVM.exceptionInfo(19))			   ;
		}
		wd_strErreurInfo.setValeur( WDAPIChaine.chaineConstruit(new WDChaineA("Erreur :  %1")  , wd_strErreurInfo)		)		       ;
		if ( ! param_strLibelleErr$.opEgal("", 1))
		{
			wd_strErreurInfo.setValeur( WDAPIChaine.chaineConstruit(new WDChaineA("%1:\r\n\r\n%2")  , new String[] {		      param_strLibelleErr$.getString() ,		      wd_strErreurInfo.getString()})			);
		}
		if (param_bAfficheErr$.getBoolean())
		{
			if (param_bFromExeption$.opEgal(false, 0))
			{
				WDObjet wd_nErreurHF = WDAPIHF.hErreur();
				// HF errors 70010 and 70015 suppress the dialog, but the message is still
				// returned.
				if ( ! wd_nErreurHF.opEgal(70010, 0) && ! wd_nErreurHF.opEgal(70015, 0) )
				{
					WDAPIDialogue.erreur(wd_strErreurInfo.getString());
				}
			}
			else
			{
				WDAPIDialogue.erreur(wd_strErreurInfo.getString());
			}
		}
		return wd_strErreurInfo;
		}
		finally
		{
		finExecMethodeClasse();
		}

	}
	/**
	 * Defaults to showing the dialog, with an empty label and no exception source.
	 */
	public static WDObjet fWD_erreurRenvoitInfo()	{
			return fWD_erreurRenvoitInfo(new WDBooleen(true));
		}
	public static WDObjet fWD_erreurRenvoitInfo(WDObjet param_bAfficheErr)	{
			return fWD_erreurRenvoitInfo(param_bAfficheErr,new WDChaineA(""));
		}
	public static WDObjet fWD_erreurRenvoitInfo(WDObjet param_bAfficheErr,WDObjet param_strLibelleErr)	{
			return fWD_erreurRenvoitInfo(param_bAfficheErr,param_strLibelleErr,new WDBooleen(false));
		}

	/**
	 * Runs a structure update on all HF files and returns true on success; on failure it builds a
	 * message from either the false return or the exception and raises it as a WLanguage error
	 * before returning false.
	 */
	public WDObjet fWD_majBaseHF()
	{
		initExecMethodeClasse("majBaseHF");try  {
		WDObjet wd_strErreur= new WDChaineA();
		WDObjet wd_bOk= new WDBooleen();
		wd_bOk.setValeur(true);
		try{
			if ( ! WDAPIHF.hModifieStructure(	      new WDChaineA("*") 	      ,2,WDObjet.NULL				,"").getBoolean())
			{
				wd_strErreur.setValeur( fWD_erreurRenvoitInfo(				    new WDBooleen(false) 				   ,new WDChaineA("La modification des donn\u00e9es n'a pas \u00e9t\u00e9 effectu\u00e9e !") )				   )					;
				wd_bOk.setValeur(false);
			}
		}catch(WDException e) {
			wd_strErreur.setValeur( fWD_erreurRenvoitInfo(				    new WDBooleen(false) 				   ,new WDChaineA("La modification des donn\u00e9es n'a pas \u00e9t\u00e9 effectu\u00e9e !")				   ,new WDBooleen(true) )				   )					;
			wd_bOk.setValeur(false);
		}
		finally{
			// The exception is reset before erreurDeclenche below, so the error that is raised is
			// the only one left pending.
			WDException.reset();
		}

		if (wd_bOk.opEgal(false, 0))
		{
			WDAPIVM.erreurDeclenche(1				 ,wd_strErreur.getString());
		}
		return wd_bOk			;
		}
		finally
		{
		finExecMethodeClasse();
		}

	}

	/**
	 * Builds the data path on the storage card, stores it in m_chemin_data and creates it; the
	 * path is returned even when creation fails, after an error dialog.
	 */
	public WDObjet fWD_creerRepertoireLocal()
	{
		initExecMethodeClasse("creerRepertoireLocal");try  {
		WDObjet wd_bValide= new WDBooleen();
		WDObjet wd_strChemin= new WDChaineA();
		wd_strChemin.setValeur( WDAPIChaine.chaineConstruit(new WDChaineA("%1/%2/%3/")  , new String[] {		      WDAPISys.sysRepCarteStockage().getString() ,		      "CodialMobileLanceur"  ,		      "DataCodialLanceur"})			);
		mWD_m_chemin_data.setValeur(wd_strChemin)			;
		wd_bValide.setValeur( WDAPIFichier.fRepCree(mWD_m_chemin_data.getString())		)		    ;
		if (wd_bValide.opEgal(false, 0))
		{
			WDAPIDialogue.erreur(new WDChaineA("impossible de cr\u00e9er le r\u00e9pertoire ") . opPlus (mWD_m_chemin_data).getString());
		}
		return wd_strChemin;
		}
		finally
		{
		finExecMethodeClasse();
		}

	}

	/**
	 * Calls the web service's liveness method and returns its result; an error flagged by the call
	 * or an exception shows a dialog and returns false.
	 */
	public WDObjet fWD_testerConnexion()
	{
		initExecMethodeClasse("testerConnexion");try  {
		WDObjet wd_bOk= new WDBooleen();
		WDObjet wd_strError= new WDChaineA();

		try{
			wd_bOk.setValeur( WDWSManager.getClientWS("WS_CodialMobile" ,"WS_CodialMobile")		    .invoquerMethode("cWS_FCtEstEnVie"  ,null)		   );
			// Some failures set ErreurDetectee without throwing, so this check covers errors that
			// the catch below does not see.
			if (WDObjet.ErreurDetectee.opEgal(true, 0))
			{
				wd_strError.setValeur(WDAPIVM.erreurInfo())				  ;
				WDAPIDialogue.erreur(wd_strError.getString());
				return new WDBooleen(false);
			}
			return wd_bOk;
		}catch(WDException e) {
			wd_strError.setValeur(WDAPIVM.exceptionInfo(19))			   ;
			WDAPIDialogue.erreur(wd_strError.getString());
			return  new WDBooleen(false);
		}finally{
			WDException.reset();
		}
		}
		finally
		{
		finExecMethodeClasse();
		}

	}

	public void fWD_initWebService()
	{
		initExecMethodeClasse("InitWebService");try  {
		WDObjet wd_strAdresseWS= new WDChaineA();
		// The service path is appended only when the stored address does not already contain it,
		// so a full address is used as is and a bare host is completed.
		if (WDAPIChaine.contient((mWD_m_parametre_directeSecurisee.checkType(GWDCstr_parametre_directeSecurisee.class).mWD_mbr_adresse_serveur),		    new WDChaineA("/WS_CODIALMOBILE_WEB/awws/WS_CodialMobile.awws")).getBoolean())
		{
			wd_strAdresseWS.setValeur(mWD_m_parametre_directeSecurisee.checkType(GWDCstr_parametre_directeSecurisee.class).mWD_mbr_adresse_serveur)			  ;
		}
		else
		{
			wd_strAdresseWS.setValeur(mWD_m_parametre_directeSecurisee.checkType(GWDCstr_parametre_directeSecurisee.class).mWD_mbr_adresse_serveur.opPlus("/WS_CODIALMOBILE_WEB/awws/WS_CodialMobile.awws"))			  ;
		}
		// Applies the HTTP timeout before the client is configured.
		WDAPIHttp.HTTPTimeout(new WDEntier4(999999999));
		// These four settings target the same named client: its address, empty password and user,
		// and an ignore-error setting of 0.
		WDWSManager.getClientWS("WS_CodialMobile" ,"WS_CodialMobile").setProp(EWDPropriete.PROP_ADRESSE ,wd_strAdresseWS);
		WDWSManager.getClientWS("WS_CodialMobile" ,"WS_CodialMobile").setProp(EWDPropriete.PROP_MOTDEPASSE ,"");
		WDWSManager.getClientWS("WS_CodialMobile" ,"WS_CodialMobile").setProp(EWDPropriete.PROP_UTILISATEUR ,"");
		WDWSManager.getClientWS("WS_CodialMobile" ,"WS_CodialMobile").setProp(EWDPropriete.PROP_IGNOREERREUR ,0);
		}
		finally
		{
		finExecMethodeClasse();
		}

	}

	/**
	 * Only configures the web-service client; it always returns true.
	 */
	public WDObjet fWD_installerBase()
	{
		initExecMethodeClasse("installerBase");try  {

		this.fWD_initWebService();
		return  new WDBooleen(true);
		}
		finally
		{
		finExecMethodeClasse();
		}

	}

	public void fWD_initParametre()
	{
		initExecMethodeClasse("initParametre");try  {
		// hRaz resets the record buffer so that only mob_url_ws, set next, carries a value when
		// hAjoute writes the new record.
		WDAPIHF.hRaz(		      WDAPIHF.getFichierSansCasseNiAccent("mob_parametre")		    );
		WDAPIHF.getFichierSansCasseNiAccent("mob_parametre")		  .getRubriqueSansCasseNiAccent("mob_url_ws").setValeur(mWD_m_parametre_directeSecurisee.checkType(GWDCstr_parametre_directeSecurisee.class).mWD_mbr_adresse_serveur);
		WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("mob_parametre"));
		}
		finally
		{
		finExecMethodeClasse();
		}

	}

	/**
	 * Decodes the passed text, hashes a fixed string to get the key bytes, and returns the result
	 * of decrypteStandard on the decoded bytes.
	 */
	public WDObjet fWD_decrypteBuffer(WDObjet param_strPassePhrase)
	{
		initExecMethodeClasse("DecrypteBuffer");try  {
		WDObjet wd_TBuffer= new WDBuffer();
		WDObjet wd_tKey= new WDBuffer();
		WDObjet param_strPassePhrase$ = WDParametre.traiterParametre(param_strPassePhrase , 1 , false , 19);
		// The decoded value replaces the parameter's content, so the binary data on the next line
		// comes from the decoded form.
		param_strPassePhrase$.setValeur( WDAPIEncode.decode(param_strPassePhrase$		    ,2)		  );
		wd_TBuffer.setValeur(param_strPassePhrase$.getDonneeBinaire());
		wd_tKey.setValeur( WDAPIHash.hashChaine(0				,new WDChaineA("YOUR_DECRYPTION_KEY"))		    .getDonneeBinaire()		    );
		return	WDAPICrypt.decrypteStandard(wd_TBuffer		   ,wd_tKey		   ,1);
		}
		finally
		{
		finExecMethodeClasse();
		}

	}

	public void fWD_initialiseParametre()
	{
		initExecMethodeClasse("initialiseParametre");try  {

		// Reads the first mob_parametre record by idmob_parametre; its stored URL then goes
		// through fWD_setParametreDirecteSecurisee, which also reconfigures the web service.
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("mob_parametre")				,WDAPIHF.getRubriqueSansCasseNiAccent("idmob_parametre"));
		this.fWD_setParametreDirecteSecurisee(WDAPIHF.getFichierSansCasseNiAccent("mob_parametre")				  .getRubriqueSansCasseNiAccent("mob_url_ws"));
		}
		finally
		{
		finExecMethodeClasse();
		}

	}

	public void fWD_setParametreDirecteSecurisee(WDObjet param_strUrlWS)
	{
		initExecMethodeClasse("setParametreDirecteSecurisee");try  {
		WDObjet param_strUrlWS$ = WDParametre.traiterParametre(param_strUrlWS , 1 , true , 19);

		// When the structure is null nothing changes, and the web service is not reconfigured
		// either.
		if (mWD_m_parametre_directeSecurisee.isNotNull())
		{
			mWD_m_parametre_directeSecurisee.checkType(GWDCstr_parametre_directeSecurisee.class).mWD_mbr_adresse_serveur.setValeur(param_strUrlWS$);
			this.fWD_initWebService();
		}
		}
		finally
		{
		finExecMethodeClasse();
		}

	}

	@Override
	protected void destructeur()
	{
	}
	@Override
	public int getModeContexteHF()
	{
		// Returns the HF context mode 1, the same value the other two classes here return.
		return 1;
	}
}
