/*
 * Global procedures that download the Stocks and Interventions APK files from a web service, save
 * them in the executable directory and hand each one to the system to open, then update or close
 * the download window. The public entry is fWD_lanceTelechargement, which runs the requested
 * downloads one after another on the calling thread and then schedules majIhm on the main thread.
 * Each WinDev-style procedure brackets its body with initExecProcGlobale and finExecProcGlobale on
 * the shared singleton. GetVersionInstallee reads an installed app's version by its label, and
 * InitUpadteAPK may enable installs from outside the store.
 */
package com.fendenex.lanceurmobile.wdgen;

import android.Manifest;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIEncode;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.task.WDTacheParallele;
import fr.pcsoft.wdjava.ws.WDWSManager;

import java.util.List;

public class GWDCPProceduresGlobales
extends WDCollProcAndroid {
    /**
     * Single shared instance that every static procedure uses to open and close its execution
     * context, and that init and term declare and release.
     */
    private static final GWDCPProceduresGlobales ms_instance = new GWDCPProceduresGlobales();

    @Override
    public WDProjet getProjet() {
        return GWDPLanceurMobile.getInstance();
    }

    @Override
    public IWDEnsembleElement getEnsemble() {
        return GWDPLanceurMobile.getInstance();
    }

    @Override
    protected String getNomCollection() {
        return "Proc\u00e9duresGlobales";
    }

    public static final GWDCPProceduresGlobales getInstance() {
        return ms_instance;
    }

    /**
     * Declaration must be opened on the instance before the collection-wide finish call closes it.
     */
    public static void init() {
        ms_instance.initDeclarationCollection();
        GWDCPProceduresGlobales.finDeclarationCollection();
    }

    /**
     * Same open-then-finish order as init, for termination.
     */
    public static void term() {
        ms_instance.initTerminaisonCollection();
        GWDCPProceduresGlobales.finTerminaisonCollection();
    }

    /**
     * Runs without the initExecProcGlobale bracket, so it may be called outside any procedure
     * context; the setting is only ever set to 1 here, never cleared.
     */
    public static void InitUpadteAPK() {
        // Only a system app may write a secure setting; any other installs through the package
        // installer, which asks the user.
        if (GWDCPProceduresGlobales.getContexteApplication().checkSelfPermission(Manifest.permission.WRITE_SECURE_SETTINGS) == PackageManager.PERMISSION_GRANTED) {
            Settings.Secure.putInt(GWDCPProceduresGlobales.getContexteApplication().getContentResolver(), "install_non_market_apps", 1);
        }

    }


    /**
     * Both arguments are processed as booleans; each true flag triggers its download in order, and
     * the combined result decides whether majIhm closes the window.
     */
    static public void fWD_lanceTelechargement(WDObjet valparamStock, WDObjet valparamIntervention) {
        ms_instance.initExecProcGlobale("LanceTelechargement");

        // Déclaration des paramètres locaux
        WDObjet local_valparamStock = valparamStock;
        WDObjet local_valparamIntervention = valparamIntervention;

        try {
            // Déclaration des locales
            WDObjet local_appEnCours = new WDBooleen();

            WDVarNonAllouee local_tabTaches = WDVarNonAllouee.ref;
            // Traiter les parametres
            local_valparamStock = WDParametre.traiterParametre(local_valparamStock, 1, true, 1);
            local_valparamIntervention = WDParametre.traiterParametre(local_valparamIntervention, 2, true, 1);
            // Starts false so majIhm gets true only when at least one download was actually
            // requested.
            local_appEnCours.setValeur(false);
            // Tableau de tâches parallèles
            new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur() {
                public int getTypeWL() {
                    return 111;
                }

                public boolean isDynamique() {
                    return false;
                }

                public Class getClasseWD() {
                    return WDTacheParallele.class;
                }

                public WDObjet creerInstance() {
                    return new WDTacheParallele();
                }
            });
            // When both flags are true, the stock download completes (or fails with its toast)
            // before the intervention download starts, as both run on this thread.
            if (local_valparamStock
                    .opEgal(true, 0)) {
                fWD_lanceTelechargementStock();
                local_appEnCours.setValeur(true);
            }
            if (local_valparamIntervention
                    .opEgal(true, 0)) {
                fWD_lanceTelechargementIntervention();
                local_appEnCours.setValeur(true);
            }


            // Gives the runtime a pause of 1000 before the end toast and the window update.
            WDAPIVM.multitache(new WDEntier4(1000));


            WDAPIToast.toastAffiche("Fin de t\u00e9l\u00e9chargement des applications", 1);

            // The procedure is named by collection and procedure name as a string, so renaming the
            // collection or majIhm breaks this call silently; appEnCours is passed as its close
            // flag.
            WDAPIVM.executeThreadPrincipal(new WDChaineA("Proc\u00e9duresGlobales.majIhm"), new WDObjet[]{local_appEnCours});
        } finally {
            // Exit procedure
            finExecProcGlobale();
        }
    }


    /**
     * Expected to run on the main thread because it touches window controls. The loading label is
     * hidden unless the window state equals 8, and the window is then closed when the flag is
     * true.
     */
    static public void fWD_majIhm(WDObjet valparamFermer) {
        ms_instance.initExecProcGlobale("majIhm");

        // Déclaration des paramètres locaux
        WDObjet local_valparamFermer = valparamFermer;

        try {
            // Traiter les parametres
            local_valparamFermer = WDParametre.traiterParametre(local_valparamFermer, 1, true, 1);
            if (WDAPIFenetre.fenEtat(GWDPLanceurMobile.getInstance().mWD_Fen_Telechargement).opDiff(8)) {
                GWDPLanceurMobile.getInstance().getFen_Telechargement().mWD_LIB_CHARGEMENT.setProp(EWDPropriete.PROP_VISIBLE, false);
            }
            if (local_valparamFermer
                    .opEgal(true, 0)) {
                WDAPIFenetre.ferme(GWDPLanceurMobile.getInstance().mWD_Fen_Telechargement);
            }
        } finally {
            // Exit procedure
            finExecProcGlobale();
        }
    }

    /**
     * Returns the versionName of an installed app whose visible label equals nameapk exactly, or
     * an empty string when none matches.
     */
    static public String GetVersionInstallee(String nameapk) {
        String version = "";
        PackageInfo packageInfoApk;

        PackageManager pm = GWDCPProceduresGlobales.getContexteApplication().getPackageManager();
        List<ApplicationInfo> listApp = pm.getInstalledApplications(PackageManager.GET_META_DATA);

        try {
            // Scans every installed app; if several share the label, the last one listed wins.
            for (ApplicationInfo app : listApp) {

                packageInfoApk = pm.getPackageInfo(app.packageName, 0);

                // Package info is fetched before this test for every app, so any exception there
                // ends the whole scan and keeps only matches found before it.
                if (pm.getApplicationLabel(app).toString().compareTo(nameapk) == 0) {

                    version = packageInfoApk.versionName;
                }

            }
        } catch (Exception e) {
            // On garde la version trouvée jusqu'ici
        }
        return version;
    }


    /**
     * Downloads the APK for service id 1 into Stocks.apk in the executable directory and opens it
     * with its associated application.
     */
    static public void fWD_lanceTelechargementStock() {
        ms_instance.initExecProcGlobale("LanceTelechargementStock");

        try {
            // Déclaration des locales
            WDObjet local_Image = new WDBuffer();

            WDObjet local_fluxTxt = new WDChaineA();
            try {
                // Deleting the old file first makes the existence check after saving reflect only
                // this download.
                if (WDAPIFichier.fFichierExiste(WDAPIChaine.completeRep(WDAPIFichier.fRepExe().getString()).opPlus("Stocks.apk").getString()).getBoolean()) {
                    WDAPIFichier.fSupprime(WDAPIChaine.completeRep(WDAPIFichier.fRepExe().getString()).opPlus("Stocks.apk").getString());
                }
                // The service returns the APK as text, which is decoded with mode 2 into binary on
                // the next line.
                local_fluxTxt.setValeur(WDWSManager.getClientWS("WS_CodialMobile","WS_CodialMobile").invoquerMethode("cWs_FctGetAPK", new WDEntier4(1)));
                local_Image.setValeur(WDAPIEncode.decode(local_fluxTxt, 2).getDonneeBinaire());
                WDAPIFichier.fSauveBuffer(WDAPIChaine.completeRep(WDAPIFichier.fRepExe().getString()).opPlus("Stocks.apk").getString(), local_Image);
                // The file is opened only if the save produced it; a failed save skips the launch
                // without a message.
                if (WDAPIFichier.fFichierExiste(WDAPIChaine.completeRep(WDAPIFichier.fRepExe().getString()).opPlus("Stocks.apk").getString()).getBoolean()) {
                    WDAPIDiversSTD.lanceAppliAssociee(WDAPIChaine.completeRep(WDAPIFichier.fRepExe().getString()).opPlus("Stocks.apk").getString());
                }
            } catch (WDException e) {
                // Any WinDev error from the service call, decoding or file steps lands here and is
                // reported as a connection problem.
                WDAPIToast.toastAffiche("Non connect\u00e9, veuillez vous assurer que la connexion fonctionne", 1);
            } finally {
                // Clears the error state so a caught failure does not leak into the caller or the
                // next download.
                WDException.reset();
            }

        } finally {
            // Exit procedure
            finExecProcGlobale();
        }
    }


    /**
     * Same sequence as the stock download, using service id 2 and the file Interventions.apk.
     */
    static public void fWD_lanceTelechargementIntervention() {
        ms_instance.initExecProcGlobale("LanceTelechargementIntervention");

        try {
            // Déclaration des locales
            WDObjet local_Image = new WDBuffer();

            WDObjet local_fluxTxt = new WDChaineA();
            try {
                if (WDAPIFichier.fFichierExiste(WDAPIChaine.completeRep(WDAPIFichier.fRepExe().getString()).opPlus("Interventions.apk").getString()).getBoolean()) {
                    WDAPIFichier.fSupprime(WDAPIChaine.completeRep(WDAPIFichier.fRepExe().getString()).opPlus("Interventions.apk").getString());
                }
                // Id 2 selects the Interventions package; the result is decoded with the same mode
                // as the stock download.
                local_fluxTxt.setValeur(WDWSManager.getClientWS("WS_CodialMobile","WS_CodialMobile").invoquerMethode("cWs_FctGetAPK", new WDEntier4(2)));
                local_Image.setValeur(WDAPIEncode.decode(local_fluxTxt, 2).getDonneeBinaire());
                WDAPIFichier.fSauveBuffer(WDAPIChaine.completeRep(WDAPIFichier.fRepExe().getString()).opPlus("Interventions.apk").getString(), local_Image);
                if (WDAPIFichier.fFichierExiste(WDAPIChaine.completeRep(WDAPIFichier.fRepExe().getString()).opPlus("Interventions.apk").getString()).getBoolean()) {
                    WDAPIDiversSTD.lanceAppliAssociee(WDAPIChaine.completeRep(WDAPIFichier.fRepExe().getString()).opPlus("Interventions.apk").getString());
                }
            } catch (WDException e) {
                WDAPIToast.toastAffiche("Non connect\u00e9, veuillez vous assurer que la connexion fonctionne", 1);
            } finally {
                WDException.reset();
            }

        } finally {
            // Exit procedure
            finExecProcGlobale();
        }
    }

}
