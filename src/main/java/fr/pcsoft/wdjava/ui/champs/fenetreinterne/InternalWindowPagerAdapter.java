/*
 * Feeds a ViewPager with pages built from file records for an internal-window field. Only three
 * live pages are kept, in the slots previous, current and next around the pager's current item.
 * Pages come from a PageRingBuffer, and the item count is that buffer's page count once it is
 * ready. instantiateItem tags the page's view with the page object, which lets isViewFromObject
 * and destroyItem find the view again. hide and release shift pages between the slots. The insert,
 * move, remove, refresh and visibility operations of InternalWindowHost raise an error instead of
 * acting.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.resources.messages.MessageCatalog;
import fr.pcsoft.wdjava.ui.activite.ActivityProvider;
import fr.pcsoft.wdjava.ui.utils.UiTasks;

final class InternalWindowPagerAdapter extends PagerAdapter implements InternalWindowHost {
   /**
    * Message key used by every operation that raises an error. It is computed once, when the class
    * loads.
    */
   private static final String ERROR_MESSAGE = decrypt(prepareKey(""));
   /**
    * The three slots, relative to the pager's current item. getChild, getItemPosition and
    * getSelectedChild look only at these slots.
    */
   LoadedPage previousPage = null;
   LoadedPage currentPage = null;
   LoadedPage nextPage = null;
   final WDChampFenetreInterneFichier fichier;
   /**
    * Lets the first request for position 0 take currentPage directly, and only once.
    */
   private boolean firstPageShown = false;
   /**
    * Owned by this adapter. layoutChildren disposes it and sets it to null.
    */
   private PageRingBuffer pageCache = new PageRingBuffer(this);

   @Override
   public void show() {
      // With every slot cleared, getItemPosition returns POSITION_NONE for every existing page, so
      // the pager drops those pages and instantiates them again.
      this.nextPage = this.previousPage = this.currentPage = null;
      this.notifyDataSetChanged();
   }

   final void refreshCache() {
      // Notifying after the reset makes the pager read getCount again from the emptied buffer.
      this.pageCache.reset();
      this.notifyDataSetChanged();
   }

   @Override
   public void layoutChildren() {
      // Each slot is recycled into the cache before the page is released. The cache itself is
      // disposed last, because the recycle calls still need it.
      if (this.previousPage != null) {
         this.pageCache.recycle(this.previousPage);
         this.previousPage.release();
         this.previousPage = null;
      }

      if (this.currentPage != null) {
         this.pageCache.recycle(this.currentPage);
         this.currentPage.release();
         this.currentPage = null;
      }

      if (this.nextPage != null) {
         this.pageCache.recycle(this.nextPage);
         this.nextPage.release();
         this.nextPage = null;
      }

      if (this.pageCache != null) {
         this.pageCache.dispose();
         this.pageCache = null;
      }

   }

   @Override
   public void release() {
      if (this.previousPage != null) {
         // The slots are read through fichier.adapter cast to this class. The cast throws
         // ClassCastException if that adapter has another type.
         this.nextPage = ((InternalWindowPagerAdapter)this.fichier.adapter).currentPage;
         this.currentPage = ((InternalWindowPagerAdapter)this.fichier.adapter).previousPage;
         this.previousPage = null;
      }

   }

   public final PageRingBuffer getCache() {
      return this.pageCache;
   }

   private InternalWindowPagerAdapter(WDChampFenetreInterneFichier fichier) {
      this.fichier = fichier;
   }

   @Override
   public void hide() {
      // Shifts the slots forward: previous takes the old current page, current takes the old next
      // page, and next becomes empty.
      if (this.nextPage != null) {
         this.previousPage = this.currentPage;
         this.currentPage = this.nextPage;
         this.nextPage = null;
      }

   }

   @Override
   public Object instantiateItem(ViewGroup container, int position) {
      // Returns null when the position is out of range or the pager has a negative current item.
      if (position >= 0 && position < this.getCount()) {
         int currentItem = this.fichier.pager.getCurrentItem();
         if (currentItem >= 0) {
            LoadedPage page = null;
            if (position == currentItem && position == 0 && !this.firstPageShown) {
               page = this.currentPage;
               this.firstPageShown = true;
            } else {
               // For example, with current item 4: position 3 loads the previous page, position 5
               // loads the next page, and any other position is loaded through loadAt and read
               // back from currentPage.
               if (position == currentItem - 1) {
                  page = this.pageCache.loadPrevious();
               } else if (position == currentItem + 1) {
                  page = this.pageCache.loadNext();
               } else {
                  this.pageCache.loadAt(position);
                  page = this.currentPage;
               }

               // The page is not available yet: retry later
               if (page == null) {
                  UiTasks.runLater(new DeferredPageTask(this));
                  return null;
               }
            }

            if (page != null) {
               // Placeholder view when the page has no internal window loaded
               if (page.getFenetreInterne() == null) {
                  container.addView(new LinearLayout(ActivityProvider.getCurrentActivity()));
               }

               // Relies on the page's view being the container's last child, either the
               // placeholder just added or the internal window's view. The tag links that view to
               // the page.
               container.getChildAt(container.getChildCount() - 1).setTag(page);
               // The page-shown callback fires only for the pager's current item, or when no item
               // is selected.
               if (this.fichier.pager.getCurrentItem() < 0 || this.fichier.pager.getCurrentItem() == position) {
                  this.fichier.onPageAffichee(page, false);
               }
            }

            return page;
         } else {
            return null;
         }
      } else {
         return null;
      }
   }

   @Override
   public int getItemPosition(Object object) {
      if (object instanceof PageItem) {
         // Pages outside the three slots get POSITION_NONE, so the pager destroys them after
         // notifyDataSetChanged.
         return object != this.previousPage && object != this.currentPage && object != this.nextPage ? POSITION_NONE : POSITION_UNCHANGED;
      } else {
         return POSITION_NONE;
      }
   }

   final void loadPage(String fichier, String rubrique, boolean premiere) {
      // The rubrique goes into the first two entries of the four-entry array, and the last two
      // entries are empty. premiere is passed on unchanged.
      this.pageCache.load(fichier, new String[]{rubrique, rubrique, "", ""}, "", premiere);
   }

   @Override
   public void insertChild(int index, PageItem item) {
      // Structural edits are not supported through this host, so each of them raises
      // ERROR_MESSAGE.
      WDErreurManager.raiseError(MessageCatalog.getMessage(ERROR_MESSAGE, new String[0]));
   }

   @Override
   public int getCount() {
      return this.getChildCount();
   }

   @Override
   public void destroyItem(ViewGroup container, int position, Object object) {
      if (object instanceof PageItem) {
         PageItem page = (PageItem)object;
         // A page with an internal window is unloaded through the field. Otherwise the placeholder
         // view found by its tag is removed and its tag cleared. Either way, the page then goes
         // back to the cache and is released.
         WDFenetreInterne fenetreInterne = page.getFenetreInterne();
         if (fenetreInterne != null) {
            this.fichier.dechargerFenetreInterne(fenetreInterne);
            page.setFenetreInterne(null);
         } else {
            View view = this.fichier.pager.findViewWithTag(page);
            if (view != null) {
               this.fichier.pager.removeView(view);
               view.setTag(null);
            }
         }

         if (page != null) {
            this.pageCache.recycle((LoadedPage)page);
            page.release();
         }
      }

   }

   @Override
   public int getChildCount() {
      // Reports zero items until the buffer is ready, so the pager sees an empty adapter while
      // pages load.
      return this.pageCache.isReady() ? this.pageCache.getPageCount() : 0;
   }

   @Override
   public PageItem getChild(int index) {
      // Only the current item and its two neighbours resolve. For example, with current item 2,
      // index 0 returns null.
      int currentItem = this.fichier.pager.getCurrentItem();
      if (index == currentItem) {
         return this.currentPage;
      } else {
         return index == currentItem - 1 ? this.previousPage : (index == currentItem + 1 ? this.nextPage : null);
      }
   }

   @Override
   public boolean isViewFromObject(View view, Object object) {
      // Matches by identity against the tag set in instantiateItem.
      return object instanceof LoadedPage && view.getTag() == object;
   }

   @Override
   public boolean isChildVisible(int index) {
      WDErreurManager.raiseError(MessageCatalog.getMessage(ERROR_MESSAGE, new String[0]));
      return false;
   }

   @Override
   public void moveChild(PageItem item, int index) {
      WDErreurManager.raiseError(MessageCatalog.getMessage(ERROR_MESSAGE, new String[0]));
   }

   /**
    * Delegates to the private constructor, which keeps only the field.
    */
   InternalWindowPagerAdapter(WDChampFenetreInterneFichier fichier, FenetreInterneMarker marker) {
      this(fichier);
   }

   @Override
   public PageItem getSelectedChild() {
      return this.currentPage;
   }

   @Override
   public void refresh() {
      WDErreurManager.raiseError(MessageCatalog.getMessage(ERROR_MESSAGE, new String[0]));
   }

   @Override
   public void removeChild(PageItem item) {
      WDErreurManager.raiseError(MessageCatalog.getMessage(ERROR_MESSAGE, new String[0]));
   }

   private static char[] prepareKey(String value) {
      char[] chars = value.toCharArray();
      // Only a one-character value is XORed with 0x12 first. Longer values pass through unchanged.
      if (chars.length == 1) {
         chars[0] ^= 0x12;
      }

      return chars;
   }

   // XOR with a five-character repeating key
   private static String decrypt(char[] chars) {
      int length = chars.length;
      int i = 0;

      // Rewrites the array in place, one character per step, using the key chosen by i % 5. The
      // result is interned.
      while(length > i) {
         char current = chars[i];
         char key;
         switch(i % 5) {
         case 0:
            key = '3';
            break;
         case 1:
            key = ')';
            break;
         case 2:
            key = 'T';
            break;
         case 3:
            key = '/';
            break;
         default:
            key = '\u0012';
         }

         chars[i] = (char)(key ^ current);
         ++i;
      }

      return (new String(chars)).intern();
   }
}
