// Stand-in for the runtime fr.pcsoft.wdjava: opens a file with the app associated with its type
// (an APK: the package installer), through the app's FileProvider.
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.content.Intent;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;

import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;

public final class WDAPIDiversSTD
{
	public static void lanceAppliAssociee(String chemin)
	{
		Context contexte = WDCollProcAndroid.getContexteApplication();
		String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(chemin).toLowerCase());
		Intent intent = new Intent(Intent.ACTION_VIEW)
			.setDataAndType(FileProvider.getUriForFile(contexte, contexte.getPackageName() + ".fichiers", new File(chemin)), type)
			.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
		contexte.startActivity(intent);
	}
}
