/*
 * Writes three one-line records to clients.txt in the app's files folder, builds a
 * WDChampFenetreInterneFichier over that path with FI_Fiche as its page class and a flip
 * animation, and shows the field's view. Each FI_Fiche copies its page's record into FI_NOM in
 * init, and the tests reach the field through champ.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.app.Activity;
import android.os.Bundle;

import com.fendenex.lanceurmobile.R;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.activite.ActivityProvider;
import fr.pcsoft.wdjava.ui.champs.ChampMultiPlan;
import fr.pcsoft.wdjava.ui.champs.modelechamp.ModeleChampInstance;

/** The library's start: a field in file mode over a data file of three records, a page (FI_Fiche) per record. */
public class ExempleFenetreInterne extends Activity {
   /**
    * Handed to the field as a class rather than an instance; being static, it can be created
    * without an enclosing activity.
    */
   public static class FI_Fiche extends WDFenetreInterne {
      final ModeleChampInstance FI_TITRE = new ModeleChampInstance(this, R.id.FI_TITRE) {
         @Override
         protected void declarationGlobales() {
            setValeur("Fiche");
         }
      };
      final ChampMultiPlan FI_NOM = new ChampMultiPlan(this, R.id.FI_NOM, 0);
      final ChampMultiPlan FI_NOTE = new ChampMultiPlan(this, R.id.FI_NOTE, 2);

      public FI_Fiche() {
         super(R.layout.fi_fiche);
      }

      @Override
      public void init() {
         // On the page for the second line of the file, FI_NOM then reads "Bruno", as J14 checks.
         FI_NOM.setValeur(getEnregistrement());
      }
   }

   WDChampFenetreInterneFichier champ;

   @Override
   protected void onCreate(Bundle etat) {
      super.onCreate(etat);
      ActivityProvider.setCurrentActivity(this);
      champ = new WDChampFenetreInterneFichier(this, FI_Fiche.class, ecrire("Alice\nBruno\nChloé\n"));
      // With false the flip turns pages around the vertical axis (rotationY); with true it turns
      // them around the horizontal one (rotationX), as J15 shows.
      champ.setAnimation(WDChampFenetreInterneExt.ANIMATION_FLIP, false);
      setContentView(champ.getVue());
   }

   /** Writes the data file: one record a line. */
   String ecrire(String enregistrements) {
      // Each call overwrites the same file, which J18 uses to swap in two new records.
      File fichier = new File(getFilesDir(), "clients.txt");
      try (FileWriter sortie = new FileWriter(fichier)) {
         sortie.write(enregistrements);
      } catch (IOException e) {
         throw new WDException(e.toString());
      }
      return fichier.getPath();
   }
}
