/*
 * Gives ViewPager page changes a rotating 3D look. For each page within one position of the centre
 * it derives an angle, then computes a shift that offsets how far the rotated page appears to
 * move. It then rotates the page about its centre on the axis chosen by the field's vertical-swipe
 * setting. One Matrix, one Camera and one point buffer are reused across calls, so every call
 * shares that scratch state.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Classe permettant de générer (+/- fidèlement) l'animation lors du changement de page pour les fenêtres internes en mode
 * 3D.
 */
public class InternalWindowPageTransformer implements ViewPager.PageTransformer
{
   final WDChampFenetreInterneExt champ;
   private final Matrix matrix;
   private final Camera camera;
   private final float[] points;

   @Override
   public void transformPage( final View page, final float position )
   {
      // Pages more than one position away are skipped and keep whatever transform they last had.
      if( position >= -1 && position <= 1 )
      {
         // The angle grows linearly up to 30 degrees at the edges, with opposite signs on each
         // side: position -0.5 gives 15, and position 0.5 gives -15.
         final float rotate = ( position < 0 ) ? 30f * Math.abs( position ) : -30f * Math.abs( position );
         final float translate = computeTranslation( rotate, page.getWidth(), page.getHeight() );

         if( champ.isBalayageVertical() )
         {
            page.setTranslationY( translate );
         }
         else
         {
            page.setTranslationX( translate );
         }
         page.setPivotX( page.getWidth() * 0.5f );
         page.setPivotY( page.getHeight() * 0.5f );
         if( champ.isBalayageVertical() )
         {
            page.setRotationX( rotate );
         }
         else
         {
            page.setRotationY( rotate );
         }
      }      
   }

   protected final float computeTranslation( final float rotate, final int width, final int height )
   {
      // The camera rotates by the absolute angle, centred by translating half the size before and
      // after, and then projects the far corner (width, height). The gap between the original and
      // projected coordinate on the swipe axis, signed by the angle, is the translation.
      matrix.reset();
      camera.save();
      if( champ.isBalayageVertical() )
      {
         camera.rotateX( Math.abs( rotate ) );
      }
      else
      {
         camera.rotateY( Math.abs( rotate ) );
      }
      camera.getMatrix( matrix );
      camera.restore();

      matrix.preTranslate( -width * 0.5f, -height * 0.5f );
      matrix.postTranslate( width * 0.5f, height * 0.5f );
      points[0] = width;
      points[1] = height;
      matrix.mapPoints( points );
      return champ.isBalayageVertical() ? ( height - points[1] ) * ( rotate > 0.0f ? 1.0f : -1.0f ) : ( width - points[0] )
            * ( rotate > 0.0f ? 1.0f : -1.0f );
   }

   public InternalWindowPageTransformer( WDChampFenetreInterneExt pChamp )
   {
      super();
      champ = pChamp;
      matrix = new Matrix();
      camera = new Camera();
      points = new float[2];
   }

}
