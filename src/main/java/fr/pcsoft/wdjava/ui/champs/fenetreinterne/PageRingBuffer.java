/*
 * Holds every line of the data file in memory as the records. Beside them it keeps up to three
 * loaded pages, sorted by position in a list searched by binary search. Each load or recycle
 * realigns the adapter's three page slots with the pager's current item, so a slot is null
 * whenever its position isn't loaded. The pager and the field's chargerFenetreInterne, which
 * builds each new page's window, are both reached through adapter.fichier.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

/**
 * The pages loaded from the data file (a text file, one record a line): the current page and its neighbours, three at
 * most, in order of position. The adapter's previous, current and next pages follow the pager's current item.
 */
final class PageRingBuffer {
   private static final PositionComparator ORDRE = new PositionComparator();
   private final InternalWindowPagerAdapter adapter;
   private final ArrayList<PageInfo> pages = new ArrayList<>(3);
   /**
    * One key object is reused by every search; only its position is set, just before each
    * binarySearch.
    */
   private final PageInfo cle = new PageInfo();
   private ArrayList<String> records;
   private String fichier;

   PageRingBuffer(InternalWindowPagerAdapter adapter) {
      this.adapter = adapter;
   }

   /** Reads the data file, and loads its first page when premiere. */
   void load(String fichier, String[] rubriques, String filtre, boolean premiere) {
      // The file name is kept so that reset can read the file again.
      this.fichier = fichier;
      this.reset();
      // With an empty file nothing is loaded and the adapter's three slots stay null.
      if (premiere && this.getPageCount() > 0) {
         this.loadAt(0);
      }
   }

   void reset() {
      this.records = new ArrayList<>();
      try (BufferedReader lecteur = new BufferedReader(new FileReader(this.fichier))) {
         for (String ligne; (ligne = lecteur.readLine()) != null; ) {
            this.records.add(ligne);
         }
      } catch (IOException e) {
         WDErreurManager.raiseError(e.toString());
      }
      // Pages from the earlier read are dropped before realigning, so every slot is null until
      // loadAt runs again.
      this.pages.clear();
      this.align();
   }

   boolean isReady() {
      return this.records != null;
   }

   int getPageCount() {
      return this.records.size();
   }

   LoadedPage loadPrevious() {
      return this.loadAt(this.adapter.fichier.pager.getCurrentItem() - 1);
   }

   LoadedPage loadNext() {
      return this.loadAt(this.adapter.fichier.pager.getCurrentItem() + 1);
   }

   /** The page at this position, loaded if missing; null while three are loaded: not ready until one leaves. */
   LoadedPage loadAt(int position) {
      int i = this.indexOf(position);
      // A missing position is loaded only while fewer than three pages are held. When the position
      // is absent, binarySearch returns -(insertion point) - 1, so inserting at -i - 1 keeps the
      // list sorted: with positions 3 and 5 held, loadAt(4) gets -2 and inserts at index 1.
      if (i < 0 && this.pages.size() < 3) {
         PageInfo info = new PageInfo();
         info.position = position;
         info.page = new LoadedPage(this.records.get(position));
         this.pages.add(-i - 1, info);
         this.adapter.fichier.chargerFenetreInterne((LoadedPage)info.page);
      }
      this.align();
      return this.pageAt(position);
   }

   void recycle(LoadedPage page) {
      // Walks backwards so that removing an entry doesn't shift the ones still to check; entries
      // are matched by identity.
      for (int i = this.pages.size() - 1; i >= 0; --i) {
         if (this.pages.get(i).page == page) {
            this.pages.remove(i);
         }
      }
      this.align();
   }

   void dispose() {
      this.pages.clear();
      this.records = null;
   }

   /** Sets the adapter's previous, current and next pages around the pager's current item. */
   void align() {
      int courant = this.adapter.fichier.pager.getCurrentItem();
      this.adapter.previousPage = this.pageAt(courant - 1);
      this.adapter.currentPage = this.pageAt(courant);
      this.adapter.nextPage = this.pageAt(courant + 1);
   }

   private int indexOf(int position) {
      this.cle.position = position;
      return Collections.binarySearch(this.pages, this.cle, ORDRE);
   }

   private LoadedPage pageAt(int position) {
      int i = this.indexOf(position);
      return i < 0 ? null : (LoadedPage)this.pages.get(i).page;
   }
}
