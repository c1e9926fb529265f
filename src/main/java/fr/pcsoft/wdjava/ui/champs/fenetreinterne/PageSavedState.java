/*
 * Saved state for a paged view. It writes the selected item index and the nested pager state after
 * the parent view state, and reads them back in the same order. CREATOR builds instances from a
 * Parcel through PageSavedStateCreator wrapped by ParcelableCompat. encodedStrings is built once
 * at class load and is read only by toString.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.core.os.ParcelableCompat;

public class PageSavedState 
      extends 
         View.BaseSavedState
{
   private static final String[] encodedStrings = { decrypt( prepareChars( "" ) ), decrypt( prepareChars( "" ) ) };

   /**
    * The {@link Parcelable.Creator} for {@link PageSavedState}.
    */
   public static final Parcelable.Creator<PageSavedState> CREATOR = 
         ParcelableCompat.newCreator( new PageSavedStateCreator() );

   /**
    * The position of the current item selected.
    */
   int currentItem;

   /**
    * The current parcelled pager state.
    */
   Parcelable pagerState;

   /**
    * The ClassLoader to use when thawing this object.
    */
   ClassLoader classLoader;

   /**
    * XORs each character in place with a key chosen by its index modulo 5, so the caller's array
    * is overwritten, and returns the interned result.
    */
   private static String decrypt(final char[] pC) {
      final int l = pC.length;
      for(int i = 0; l > i; i++)
      {
         final char c = pC[i];
         char key = 61;
         switch (i % 5)
         {
            case 0:
               key = 34;
               break;
            case 1:
               key = 20;
               break;
            case 2:
               key = 126;
               break;
            case 3:
               key = 41;
               break;
            default:
               key = 120;
         }
         pC[i] = (char) (c ^ key);
      }
      return new String(pC).intern();
   }

   /**
    * Only a single-character input is XORed with 120 before decryption; inputs of any other length
    * pass through unchanged.
    */
   private static char[] prepareChars( final String pS ) {
      final char[] c = pS.toCharArray();
      if (c.length == 1) {
         c[0] ^= (char) 120;
      }
      return c;
   }

   @Override
   public String toString()
   {
      // Joins the second and first decoded strings around the identity hash in hex and the current
      // item.
      return encodedStrings[1] + Integer.toHexString(System.identityHashCode(this)) + 
            encodedStrings[0] + this.currentItem + ""; //$NON-NLS-1$
   }

   PageSavedState( final Parcel pIn, final ClassLoader pLoader )
   {
      super(pIn);
      ClassLoader cl = pLoader;
      // When no loader is supplied, this class's own loader is used, so pagerState can always be
      // read with a non-null loader.
      if( cl == null )
      {
         //Make sure ClassLoader is initialized
         cl = getClass().getClassLoader();
      }
      // The read order must match writeToParcel: parent state first, then currentItem, then
      // pagerState.
      this.currentItem = pIn.readInt();
      this.pagerState = pIn.readParcelable( cl );
      this.classLoader = cl;
   }

   /**
    * Used when saving. currentItem starts at 0 and pagerState at null until the owning view fills
    * them in.
    */
   public PageSavedState( final Parcelable superState )
   {
      super(superState);
   }

   @Override
   public void writeToParcel( final Parcel pOut, final int pFlags )
   {
      super.writeToParcel(pOut, pFlags);
      pOut.writeInt(this.currentItem);
      pOut.writeParcelable(this.pagerState, pFlags);
   }

}
