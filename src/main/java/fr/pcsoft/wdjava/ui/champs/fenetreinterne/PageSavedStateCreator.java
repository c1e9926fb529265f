/*
 * Rebuilds PageSavedState from a parcel with the given class loader, and makes typed arrays of it,
 * for restoring the pager's saved state.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.os.Parcel;

import androidx.core.os.ParcelableCompatCreatorCallbacks;

final class PageSavedStateCreator implements ParcelableCompatCreatorCallbacks<PageSavedState> {
   @Override
   public PageSavedState createFromParcel(Parcel in, ClassLoader loader) {
      return new PageSavedState(in, loader);
   }

   @Override
   public PageSavedState[] newArray(int size) {
      return new PageSavedState[size];
   }
}
